// Stand-in for libGDX's Files (type of Gdx.files): internal files = the APK's assets, a writable dir.
package com.badlogic.gdx;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class Files {
    public final Context context;

    public Files(Context context) { this.context = context; }

    /** Writable directory path ending in "/". */
    public String a() { return context.getFilesDir().getAbsolutePath() + "/"; }

    /** Reads an internal file (from the APK's assets); a missing file throws an IOException. */
    public byte[] read(String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) { return in.readAllBytes(); }
    }
}
