package com.fendanor.itscolortime.services.games;

/**
 * Games-service calls: score, sign-in, leaderboards and achievements.
 */
public interface GameServices {

	void submitScore(int score);

	boolean isSignedIn();

	void signIn();

	void showLeaderboards();

	void showAchievements();

}
