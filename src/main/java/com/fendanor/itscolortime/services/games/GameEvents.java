package com.fendanor.itscolortime.services.games;

/**
 * Game lifecycle and score events that are reported to the platform.
 */
public interface GameEvents {

	void onScore(int scoreToAdd);

	boolean isEnabled();

	void onGameStart();

	void onGameOver();

	void onReset();

}
