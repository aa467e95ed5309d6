// Stand-in for libGDX's TextureAtlas.AtlasRegion (obfuscated as com.badlogic.gdx.graphics.g2d.ad).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;

public class ad extends ai {
    public String name;

    public ad(u texture, int x, int y, int width, int height, String name) {
        super(texture, x, y, width, height);
        this.name = name;
    }
}
