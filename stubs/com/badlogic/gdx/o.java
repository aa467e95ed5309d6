// Stand-in for libGDX's InputProcessor (obfuscated as com.badlogic.gdx.o); screen coords in pixels, y down.
package com.badlogic.gdx;

/**
 * Only three methods; libGDX's interface has more.
 */
public interface o {
    boolean a(int keycode);
    boolean touchDown(int screenX, int screenY, int pointer, int button);
    boolean touchUp(int screenX, int screenY, int pointer, int button);
}
