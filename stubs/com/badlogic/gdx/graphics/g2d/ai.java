// Stand-in for libGDX's TextureRegion (obfuscated as com.badlogic.gdx.graphics.g2d.ai): u, v = region width/height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;

public class ai {
    public u texture;
    public int x, y;
    public int u, v;

    public ai(u texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

    public ai(u texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        // Kept as given; libGDX stores the absolute size and flips for negatives.
        this.u = width;
        this.v = height;
    }
}
