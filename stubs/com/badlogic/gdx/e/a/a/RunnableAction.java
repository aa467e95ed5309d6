// Stand-in for libGDX's scene2d RunnableAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class RunnableAction extends a_2 {
    public Runnable runnable;
    public boolean ran;

    @Override
    public boolean a(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }
}
