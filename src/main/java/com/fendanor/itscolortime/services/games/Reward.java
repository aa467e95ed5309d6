/*
 * Declares four reward constants; none carries fields or behaviour beyond its name.
 */
package com.fendanor.itscolortime.services.games;

public enum Reward {
	PREMIUM_UPGRADE, POINTS_50, POINTS_100, POINTS_123
}
