/*
 * Declares a single constant, HIGH_SCORE, with no fields or methods.
 */
package com.fendanor.itscolortime.services.games;

public enum ScoreAchievement {

	HIGH_SCORE
}
