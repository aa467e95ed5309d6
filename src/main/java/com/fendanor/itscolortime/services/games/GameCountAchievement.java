/*
 * Five constants named for game counts from 10 to 1000, carrying no data.
 */
package com.fendanor.itscolortime.services.games;

public enum GameCountAchievement {
	GAMES_10, GAMES_50, GAMES_100, GAMES_500, GAMES_1000;

}
