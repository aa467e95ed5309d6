// Stand-in for libGDX's Timer.Task (obfuscated as com.badlogic.gdx.utils.bv).
package com.badlogic.gdx.utils;

/**
 * Has no cancel method, unlike libGDX's Timer.Task.
 */
public abstract class bv implements Runnable {
    /** executeTimeMillis: next due time in bu's frame clock (0 after cancel) */
    public long b_3;
    /** repeatCount: -1 cancelled / not scheduled, -2 forever, 0 = last run */
    public int d_3 = -1;
    public long intervalMillis;

    public abstract void run();
}
