/*
 * Runnable that openUrl posts to the UI thread after both store intents fail; it shows the
 * couldnt_launch_market text as a short toast on the helper's activity.
 */
package com.fendanor.itscolortime.android.ads;

import android.widget.Toast;

import com.fendanor.itscolortime.R;

/**
 * Сообщение о том, что не удалось открыть магазин приложений
 */
final class ToastOnFailure implements Runnable {

    final ShareHelper shareHelper;

    ToastOnFailure(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void run() {
        Toast.makeText(shareHelper.activity, shareHelper.activity.getText(R.string.couldnt_launch_market), Toast.LENGTH_SHORT).show();
    }

}
