/*
 * Enum of named colours, each built by passing a six-digit hex string to b.a and exposed through
 * the public color field. Seven of these colours are also gathered into a static accent list, and
 * randomAccent picks from that list.
 */
package com.fendanor.itscolortime.effects;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.a_2;

public enum MaterialColor
{

    RED(b.a("F44336")),
    PINK(b.a("E91E63")),
    PURPLE(b.a("9C27B0")),
    DEEP_PURPLE(b.a("673AB7")),
    INDIGO(b.a("3F51B5")),
    BLUE(b.a("2196F3")),
    LIGHT_BLUE(b.a("03A9F4")),
    CYAN(b.a("00BCD4")),
    TEAL(b.a("009688")),
    GREEN(b.a("4CAF50")),
    LIGHT_GREEN(b.a("8BC34A")),
    LIME(b.a("CDDC39")),
    YELLOW(b.a("FFEB3B")),
    AMBER(b.a("FFC107")),
    ORANGE(b.a("FF9800")),
    DEEP_ORANGE(b.a("FF5722")),
    BROWN(b.a("795548")),
    GREY(b.a("9E9E9E")),
    BLUE_GREY(b.a("607D8B")),
    BLACK(b.a("000000")),
    WHITE(b.a("FFFFFF")),
    WHITY(b.a("FAFAFA"));

    public final b color;
    /**
     * Enum constants are initialised before other static fields, so each .color read here is
     * already set when this list is built.
     */
    private static final a_2 accents = new a_2(new b[]
    {
            PINK.color,
            YELLOW.color,
            DEEP_ORANGE.color,
            GREEN.color,
            LIGHT_BLUE.color,
            INDIGO.color,
            PURPLE.color,
    });

    private MaterialColor(b color)
    {
        this.color = color;
    }

    // Random accent colour, or null when there are none
    public static b randomAccent()
    {
        a_2 list = accents;
        // The null branch applies only when list.b is 0. Otherwise list.b - 1 is the bound passed
        // to ab.b, and the result indexes list.a.
        return (b) (list.b == 0 ? null : list.a[ab.b(list.b - 1)]);
    }
}
