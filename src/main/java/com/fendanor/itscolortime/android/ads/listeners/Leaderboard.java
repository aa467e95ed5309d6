package com.fendanor.itscolortime.android.ads.listeners;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.services.games.ScoreAchievement;

import java.util.EnumMap;

/**
 * One pending score per leaderboard. After a submission, syncAll sets the score back to -1 to mean
 * nothing is pending.
 */
public enum Leaderboard {

    HIGH_SCORE(ScoreAchievement.HIGH_SCORE);
    private static EnumMap byType = new EnumMap(ScoreAchievement.class);
    public int score;                         // Score not yet submitted; negative when nothing is pending
    boolean dirty;                            // Flag to indicate that we want to re-save data
    int nameResId = R.string.leaderboard_high_score;    // API Name of the Leaderboard
    public int prefKeyResId = R.string.pref_high_score;       // Preference key
    private ScoreAchievement type;

    static {
        for (Leaderboard e : values()) {
            byType.put(e.type, e);
        }
    }

    Leaderboard(ScoreAchievement type) {
        this.type = type;
    }

    /**
     * Every change marks the entry dirty, including the -1 reset after submission, so saveAll
     * stores it too.
     */
    public final void setScore(int score) {
        this.score = score;
        this.dirty = true;
    }
}
