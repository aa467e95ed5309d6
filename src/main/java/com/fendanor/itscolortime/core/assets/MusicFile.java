/*
 * Music tracks by path; the path field here is private.
 */
package com.fendanor.itscolortime.core.assets;

public enum MusicFile
{
    MUSIC("music/music.ogg");

    private final String path;

    private MusicFile(final String path) {
        this.path = path;
    }
}
