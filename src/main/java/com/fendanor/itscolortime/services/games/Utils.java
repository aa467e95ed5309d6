/*
 * Final utility holder that currently declares no members at all.
 */
package com.fendanor.itscolortime.services.games;

public final class Utils {
}
