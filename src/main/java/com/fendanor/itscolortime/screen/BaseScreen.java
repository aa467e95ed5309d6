package com.fendanor.itscolortime.screen;

/**
 * Contract every screen implements: setup, per-frame render, resize, hiding and disposal.
 */
public abstract class BaseScreen {
    public abstract void initialize();

    public abstract com.badlogic.gdx.o getStage();

    public abstract void render(float delta);

    public abstract void dispose();

    public abstract void resize(int width, int height);

    public abstract void hide();
}
