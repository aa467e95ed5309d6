/*
 * Text lookup, score sharing and store links the shared code asks the platform for.
 */
package com.fendanor.itscolortime.services.storage;

public interface Sharing {

	/**
	 * Strings are looked up by int rather than by name.
	 */
	public String getString(int id);

	public void shareScore(int score, String screenshotPath);

	public void showMoreGames();

	public void rateApp();

}
