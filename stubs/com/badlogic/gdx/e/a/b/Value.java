// Stand-in for libGDX's scene2d Value (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public abstract class Value {
    public abstract float get(b_2 context);
}
