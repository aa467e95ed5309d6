/*
 * Passes the public color to its actor through b on each a call, and always returns true.
 */
package com.fendanor.itscolortime.effects;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.graphics.b;

public class ApplyColorAction extends a_2 {
    public b color;

    @Override
    public final boolean a(float delta)
    {
        actor.b(color);
        return true;
    }
}
