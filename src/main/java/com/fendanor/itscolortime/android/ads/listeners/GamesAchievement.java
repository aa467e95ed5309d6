/*
 * Lists the games-played achievements and carries, for each one, the count of plays not yet sent.
 * Each constant is tied to a name string, a preference key and a GameCountAchievement type.
 * GamesClient.submitScore adds one to every constant per game, syncAll sends the count and zeroes
 * it, and GamePrefs saves it when the entry is dirty.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.services.games.GameCountAchievement;

import java.util.EnumMap;

public enum GamesAchievement {

    GAMES_10(R.string.achievement_10_games, R.string.pref_achievement_10_games, GameCountAchievement.GAMES_10),
    GAMES_50(R.string.achievement_50_games, R.string.pref_achievement_50_games, GameCountAchievement.GAMES_50),
    GAMES_100(R.string.achievement_100_games, R.string.pref_achievement_100_games, GameCountAchievement.GAMES_100),
    GAMES_500(R.string.achievement_500_games, R.string.pref_achievement_500_games, GameCountAchievement.GAMES_500),
    GAMES_1000(R.string.achievement_1000_games, R.string.pref_achievement_1000_games, GameCountAchievement.GAMES_1000);
    private static EnumMap byType = new EnumMap(GameCountAchievement.class);
    public int pendingUnlocks;         // Increments not yet sent to the games service
    /**
     * Set whenever pendingUnlocks changes, so that GamePrefs.saveAll rewrites this entry.
     */
    boolean dirty;
    int nameResId;              // API Name of the Achievement
    public int prefKeyResId;    // Preference key
    private GameCountAchievement type;


    static {
        // This runs after all constants are built and after byType is created, so every constant
        // is in the map once the class is loaded.
        for (GamesAchievement e : values()) {
            byType.put(e.type, e);
        }
    }

    GamesAchievement(int nameResId, int prefKeyResId, GameCountAchievement type) {
        this.nameResId = nameResId;
        this.prefKeyResId = prefKeyResId;
        this.type = type;
    }
}
