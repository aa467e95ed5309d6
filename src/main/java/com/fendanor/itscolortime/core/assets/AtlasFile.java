/*
 * Names the single texture atlas, GAME, by its asset path.
 */
package com.fendanor.itscolortime.core.assets;

public enum AtlasFile
{
    GAME("images/game.atlas");


    public final String path;

    private AtlasFile(final String path) {
        this.path = path;
    }
}
