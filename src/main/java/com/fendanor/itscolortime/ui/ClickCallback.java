/*
 * Callback that AnimationResetTask invokes through a PulseButton's listener field when that field
 * is set.
 */
package com.fendanor.itscolortime.ui;

public interface ClickCallback
{
    void onClick();
}
