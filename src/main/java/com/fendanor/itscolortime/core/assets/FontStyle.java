/*
 * Gives each text style its source font and size; all four share fonts/font.ttf and differ only in
 * size.
 */
package com.fendanor.itscolortime.core.assets;

public enum FontStyle
{
    LOGO("fonts/font.ttf", 120),
    TITLE("fonts/font.ttf", 76),
    WIN("fonts/font.ttf", 170),
    SCORE("fonts/font.ttf", 84);

    final String fontPath;
    final int fontSize;

    private FontStyle(final String fontPath, final int fontSize) {
        this.fontPath = fontPath;
        this.fontSize = fontSize;
    }

    /**
     * Gives only the registration name, such as LOGO.ttf; the file actually read is fontPath.
     */
    public final String getFileName() {
        return name() + ".ttf";
    }
}
