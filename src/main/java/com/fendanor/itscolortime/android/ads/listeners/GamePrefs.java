/*
 * Saves pending achievement and leaderboard state to the activity's private preferences,
 * encrypting each value through an Encryptor. saveAll walks all three enums, writes only the items
 * flagged dirty, and applies them as one batch edit. readInt reverses the encoding for integer
 * values.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.fendanor.itscolortime.android.ads.crypto.Encryptor;

public final class GamePrefs {

    public Encryptor store;

    public GamePrefs(Activity activity) {
        this.store = new Encryptor(activity);
    }

    /**
     * Integers are stored as their decimal text, encrypted under the given key.
     */
    private String encodeInt(String key, int value) {
        return store.encrypt(key, String.valueOf(value));
    }

    public final int readInt(String key, String encryptedInt) {
        int result;

        try {
            result = Integer.parseInt(store.decrypt(key, encryptedInt));
        } catch (Throwable t) {
            // A value that fails to decrypt or parse reads as 0, so a damaged entry counts as
            // nothing pending.
            result = 0;
        }

        return result;
    }

    public final void saveAll(Activity activity) {
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        for (Leaderboard item : Leaderboard.values()) {
            if (item.dirty) {
                String prefKey = activity.getString(item.prefKeyResId);
                // The encryption key is the preference name plus the package name, but the entry
                // is stored under the plain preference name. A reader must pass this same composed
                // key to readInt.
                prefKey = prefKey + activity.getPackageName();
                editor.putString(activity.getString(item.prefKeyResId), encodeInt(prefKey, item.score));
            }
        }

        for (PointsAchievement item : PointsAchievement.values()) {
            if (item.dirty) {
                String prefKey = activity.getString(item.prefKeyResId);
                prefKey = prefKey + activity.getPackageName();
                // Unlock flags are saved as the text of the boolean rather than through encodeInt.
                editor.putString(activity.getString(item.prefKeyResId), store.encrypt(prefKey, String.valueOf(item.unlocked)));
            }
        }

        for (GamesAchievement item : GamesAchievement.values()) {
            if (item.dirty) {
                String prefKey = activity.getString(item.prefKeyResId);
                prefKey = prefKey + activity.getPackageName();
                editor.putString(activity.getString(item.prefKeyResId), encodeInt(prefKey, item.pendingUnlocks));
            }
        }
        // apply() commits the whole batch to memory at once and writes it to disk in the
        // background.
        editor.apply();
    }
}
