// Stand-in for libGDX's scene2d Value.Fixed (obfuscated as com.badlogic.gdx.e.a.b.ab).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class ab extends Value {
    public final float value;

    public ab(float value) {
        this.value = value;
    }

    @Override
    public float get(b_2 context) {
        return value;
    }
}
