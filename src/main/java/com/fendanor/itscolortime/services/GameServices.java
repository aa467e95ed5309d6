package com.fendanor.itscolortime.services;

/**
 * Sign-in, leaderboard and achievement calls that the shared game code makes.
 */
public interface GameServices {

	public void signIn();

	public void signOut();

	public void showLeaderboards();

	public void showAchievements();

	public boolean isSignedIn();

}
