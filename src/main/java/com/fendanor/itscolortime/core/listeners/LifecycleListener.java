/*
 * Pause and resume callbacks that ListenerRegistry relays to its lifecycle listeners.
 */
package com.fendanor.itscolortime.core.listeners;

public interface LifecycleListener {

    public void pause();

    public void resume();
}
