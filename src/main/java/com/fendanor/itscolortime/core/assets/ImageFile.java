/*
 * Image assets by path, fetched through AssetLoader.getImage.
 */
package com.fendanor.itscolortime.core.assets;

public enum ImageFile {

    LOGO("images/logo.png"),
    NOISE("images/noise.png");

    public final String path;

    ImageFile(final String path) {
        this.path = path;
    }
}
