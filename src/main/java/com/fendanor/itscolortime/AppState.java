/*
 * Holds one global flag that the launcher sets true on resume and false on pause.
 */
package com.fendanor.itscolortime;

public final class AppState {

	public static boolean active;

}
