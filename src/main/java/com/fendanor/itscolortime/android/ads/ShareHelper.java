/*
 * Opens store pages, shares a score with an image, and maps numeric text ids to string resources,
 * all through the given activity. Store links go through openUrl, which tries a market: URI, then
 * the matching web URL, and finally posts ToastOnFailure to the UI thread. shareScore builds a
 * localized message and sends it together with the image file through a chooser started for a
 * result under requestCode.
 */
package com.fendanor.itscolortime.android.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.services.storage.Sharing;

import java.io.File;

/**
 * Sharing implementation whose methods open store pages, share a score, and look up strings, all
 * through the held activity.
 */
public final class ShareHelper implements Sharing {

    /**
     * Passed to startActivityForResult, so the activity's result callback receives this code when
     * the chooser returns.
     */
    public static int requestCode = 777;

    Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only ActivityNotFoundException triggers the fallback; any other exception from startActivity
     * propagates to the caller.
     */
    private void openUrl(final String marketUrl, final String backupUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketUrl));

            // FLAG_INCLUDE_STOPPED_PACKAGES exists from API 11 (Honeycomb) on, so older releases
            // get only NEW_TASK and CLEAR_TOP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            else
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
            try {
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(backupUrl));
                // The web fallback never adds FLAG_INCLUDE_STOPPED_PACKAGES, whatever the API
                // level.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignore2) {
                // runOnUiThread lets the toast show even when openUrl was called off the UI
                // thread.
                activity.runOnUiThread(new ToastOnFailure(this));
            }
        }
    }

    @Override
    public String getString(int id) {
        // id must be between 1 and TextIdSwitch.cases.length; 0 or a larger value throws
        // ArrayIndexOutOfBoundsException. A table entry other than 1, 2 or 3 yields empty_string.
        String result;
        // text ids are 1-based; the table maps each one to its branch below
        switch (TextIdSwitch.cases[id - 1]) {
            case 1:
                result = activity.getString(R.string.HINT);
                break;
            case 2:
                result = activity.getString(R.string.HIGH_SCORE);
                break;
            case 3:
                result = activity.getString(R.string.NEW_HIGH_SCORE);
                break;
            default:
                result = activity.getString(R.string.empty_string);
                break;
        }
        return result;
    }

    @Override
    public void rateApp() {
        // The market: link is handled by a store app. The https link for the same package is used
        // when no app accepts it.
        String url = "market://details?id=" + activity.getPackageName();
        String backup = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        openUrl(url, backup);
    }

    @Override
    public void shareScore(int score, String path) {
        String appName = activity.getString(R.string.app_name);

        StringBuilder text = new StringBuilder();
        // For score 120 the text is Look_at_my_score, then " - 120 ", in, the quoted app name and
        // "! ", then can_you_beat_it, a newline and the store link for this package.
        text.append(activity.getString(R.string.Look_at_my_score)).append(" - ").append(score).append(" ").append(activity.getString(R.string.in)).append(" \"").append(appName).append("\"! ").append(activity.getString(R.string.can_you_beat_it)).append("\n").append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName());
        // Uri.fromFile builds a file URI from the given path without checking that the file
        // exists.
        Uri pathToImageFile = Uri.fromFile(new File(path));

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        sendIntent.putExtra(Intent.EXTRA_STREAM, pathToImageFile);
        // The MIME type declares a PNG image, so path is expected to point to one.
        sendIntent.setType("image/png");

        try {
            // Any failure to start the chooser is swallowed, so the call returns with no feedback.
            activity.startActivityForResult(Intent.createChooser(sendIntent, activity.getString(R.string.Share)), requestCode);
        } catch (Exception e) {
            //no op
        }
    }

    @Override
    public void showMoreGames() {
        // Searches the store by publisher name, using the same market-then-web fallback as
        // rateApp.
        String url = "market://search?q=pub:Dana Example";
        String backup = "http://play.google.com/store/search?q=pub:Dana Example";

        openUrl(url, backup);
    }
}
