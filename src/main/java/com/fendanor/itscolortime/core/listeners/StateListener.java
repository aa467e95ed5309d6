/*
 * Show and hide callbacks, relayed by ListenerRegistry to its state listeners.
 */
package com.fendanor.itscolortime.core.listeners;

public interface StateListener {

    public void show();

    public void hide();
}
