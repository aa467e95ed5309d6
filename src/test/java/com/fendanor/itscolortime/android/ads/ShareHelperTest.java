/*
 * Checks that ShareHelper, built on a bare Robolectric activity, turns the StringKey ids for the
 * hint, best and new-best texts into their English strings, and that an id beyond its table throws
 * instead of returning a default.
 */
package com.fendanor.itscolortime.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.fendanor.itscolortime.platform.text.StringKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void textIdsGiveHintBestAndNewBest() {
        ShareHelper share = new ShareHelper(Robolectric.buildActivity(Activity.class).get());
        assertEquals("Tap the ball\nthat matches the board", share.getString(StringKey.HINT.id));
        assertEquals("Best", share.getString(StringKey.BEST.id));
        assertEquals("New best!", share.getString(StringKey.NEW_BEST.id));
        // Id 4 lies past the end of the lookup table, so getString indexes out of range rather
        // than falling back to any text.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> share.getString(4));
    }
}
