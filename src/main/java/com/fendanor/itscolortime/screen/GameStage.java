/*
 * Stage subclass for GameScreen that watches key presses. For the two listed key codes it restarts
 * the round and shows the title when the screen is paused, and otherwise calls
 * com.badlogic.gdx.g.a.e(). Every key is still passed to the parent, and the parent's result is
 * returned.
 */
package com.fendanor.itscolortime.screen;

import com.badlogic.gdx.graphics.g2d.a;

final class GameStage extends com.badlogic.gdx.e.a.j {
    final GameScreen screen;

    GameStage(GameScreen screen, com.badlogic.gdx.utils.c.c viewport, a batch) {
        super(viewport, batch);
        this.screen = screen;
    }

    @Override
    public boolean a(int keyCode) {
        // back key or escape
        if (keyCode == 4 || keyCode == 131) {
            if (screen.paused) {
                screen.restart();
                screen.showTitle();
            } else {
                com.badlogic.gdx.g.a.e();
            }
        }

        return super.a(keyCode);
    }
}
