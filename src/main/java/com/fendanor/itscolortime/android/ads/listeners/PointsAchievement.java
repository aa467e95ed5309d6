/*
 * Lists the one-time achievements: the premium upgrade and three score thresholds. Each constant
 * is tied to a name string, a preference key, a toast string and a Reward type. unlocked marks an
 * unlock not yet sent; GamesClient sets and clears it, GamePrefs saves it when the entry is dirty,
 * and fromType maps a Reward to its constant.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.services.games.Reward;

import java.util.EnumMap;

public enum PointsAchievement {

    PREMIUM_UPGRADE(R.string.achievement_premium_upgrade, R.string.pref_achievement_premium_upgrade, R.string.achievement_premium_upgrade_toast_text, Reward.PREMIUM_UPGRADE),
    POINTS_50(R.string.achievement_50_points, R.string.pref_achievement_50_points, R.string.achievement_50_points_toast_text, Reward.POINTS_50),
    POINTS_100(R.string.achievement_100_points, R.string.pref_achievement_100_points, R.string.achievement_100_points_toast_text, Reward.POINTS_100),
    POINTS_123(R.string.achievement_123_points, R.string.pref_achievement_123_points, R.string.achievement_123_points_toast_text, Reward.POINTS_123);
    private static EnumMap byType = new EnumMap(Reward.class);
    public boolean unlocked;                    // Unlock not yet sent to the games service
    boolean dirty;                            // Flag to indicate that we want to resave data
    int nameResId;                              // API Name of the Achievement
    public int prefKeyResId;                    // Preference key
    private int toastResId;
    private Reward type;


    static {
        // This runs after the constants and byType are initialized, so fromType works once the
        // class is loaded.
        for (PointsAchievement e : values()) {
            byType.put(e.type, e);
        }
    }

    PointsAchievement(int nameResId, int prefKeyResId, int toastResId, Reward type) {
        this.nameResId = nameResId;
        this.prefKeyResId = prefKeyResId;
        this.toastResId = toastResId;
        this.type = type;
    }

    /**
     * Returns null for a Reward that has no constant here; each of the four types listed above has
     * one.
     */
    public static PointsAchievement fromType(Reward type) {
        return (PointsAchievement) byType.get(type);
    }

    /**
     * Every change, including clearing the flag after an upload, marks the entry dirty so the next
     * save rewrites it.
     */
    public final void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        this.dirty = true;
    }
}
