// Stand-in for libGDX's scene2d TextureRegionDrawable (obfuscated as com.badlogic.gdx.e.a.c.h).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.ai;

public class h implements Drawable {
    public ai region;

    public h(ai region) {
        this.region = region;
    }

    @Override
    public float getMinWidth() {
        // Read live from the region; libGDX stores the size when the region is set.
        return region.u;
    }

    @Override
    public float getMinHeight() {
        return region.v;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height) {
        batch.a(region, x, y, width, height);
    }
}
