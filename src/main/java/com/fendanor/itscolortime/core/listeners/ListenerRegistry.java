/*
 * Forwards each call to one of three lists in list order: show and hide go to stateListeners,
 * pause and resume go to lifecycleListeners, and each onEvent overload goes to eventListeners.
 * Because it implements all three listener interfaces itself, one instance can be passed wherever
 * any of those listeners is expected. Only event listeners are added through a method here.
 */
package com.fendanor.itscolortime.core.listeners;

import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;
import com.badlogic.gdx.utils.a_2;

public final class ListenerRegistry implements LifecycleListener, StateListener, EventListener {

    private final a_2 stateListeners = new a_2(0);

    private final a_2 eventListeners = new a_2(0);

    /**
     * Public, so callers add lifecycle listeners to it directly.
     */
    public final a_2 lifecycleListeners = new a_2(0);

    public static ListenerRegistry instance;


    @Override
    public final void hide() {
        for (final StateListener stl : (Iterable<StateListener>) stateListeners) {
            stl.hide();
        }
    }

    @Override
    public final void pause() {
        for (final LifecycleListener ll : (Iterable<LifecycleListener>) lifecycleListeners) {
            ll.pause();
        }
    }

    @Override
    public final void onEvent(final ConsumableProduct event) {
        for (final EventListener el : (Iterable<EventListener>) eventListeners) {
            el.onEvent(event);
        }
    }

    @Override
    public final void onEvent(final NonConsumableProduct event) {
        for (final EventListener el : (Iterable<EventListener>) eventListeners) {
            el.onEvent(event);
        }
    }

    @Override
    public final void onEvent(final SubscriptionProduct event) {
        for (final EventListener el : (Iterable<EventListener>) eventListeners) {
            el.onEvent(event);
        }
    }
    
    /**
     * Adds listener and returns true only when eventListeners.b(listener) is false; otherwise it
     * leaves the list unchanged and returns false.
     */
    public final boolean register(final EventListener listener) {
        if (!this.eventListeners.b(listener)) {
            this.eventListeners.a(listener);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void resume() {
        for (final LifecycleListener ll : (Iterable<LifecycleListener>) lifecycleListeners) {
            ll.resume();
        }
    }

    @Override
    public final void show() {
        for (final StateListener stl : (Iterable<StateListener>) stateListeners) {
            stl.show();
        }
    }
}
