/*
 * Presses menu buttons in the Robolectric app and checks what each press changes. Every test
 * builds a new Game brought to the menu, takes the GameScreen from Game.screen() and presses
 * through game.press. It then reads shared state: Settings.instance, the region Game.icon finds on
 * a bubble, the static c.played list, and Robolectric's log, toast and started-activity records.
 * Those records pile up across presses, so a test clears c.played or ShadowLog just before the
 * press it checks. 360dp by 640dp at xxhdpi, a factor of 3, is a 1080 by 1920 pixel screen.
 */
package com.fendanor.itscolortime.screen;

import static com.fendanor.itscolortime.core.assets.TextureId.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.b.c;
import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.android.ads.listeners.GamesClient;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.settings.Settings;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** The four menu bubbles and the share button, pressed on the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MenuButtonsTest {

    @Test
    public void soundBubbleTogglesSoundAndItsIcon() {
        Game game = new Game().toMenu();
        GameScreen s = Game.screen();
        c.played.clear();
        game.press(s.bubble1);
        assertFalse(Settings.instance.soundEnabled);
        assertSame(Game.region(SOUND_BUTTON_OFF), Game.icon(s.bubble1));
        // The first press was made with sound still on, so it records exactly one click: a list
        // holding only CLICK's path.
        assertEquals(Collections.singletonList(SoundEffect.CLICK.path), c.played);
        c.played.clear();
        game.press(s.bubble1);
        assertTrue(Settings.instance.soundEnabled);
        assertSame(Game.region(SOUND_BUTTON_ON), Game.icon(s.bubble1));
        // Made with sound off, the second press records nothing, although it turns sound back on.
        assertTrue(c.played.isEmpty());
    }

    @Test
    public void adsBubbleTriesThePurchaseThenOpensMoreGames() throws Exception {
        Game game = new Game().toMenu();
        GameScreen s = Game.screen();
        ShadowLog.clear();
        // InAppBillingService answers every buy request with response code 4, and the billing
        // helper logs that under the IabHelper tag as Item unavailable.
        game.press(s.bubble2);
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream()
                .anyMatch(l -> l.msg.endsWith("Unable to buy item, Error response: Item unavailable")));
        // The failed buy leaves ads enabled and no async billing operation in progress.
        assertFalse(game.bridge().ads.adsDisabled || game.bridge().billing.helper.asyncInProgress);
        assertSame(Game.region(ADS_BUTTON), Game.icon(s.bubble2));
        assertNull(shadowOf(game.launcher).getNextStartedActivity());

        // Firing DISABLE_ADS straight into the listener registry swaps the bubble to the
        // more-games icon without any purchase.
        ListenerRegistry.instance.onEvent(NonConsumableProduct.DISABLE_ADS);
        assertSame(Game.region(MORE_GAMES_BUTTON), Game.icon(s.bubble2));
        game.press(s.bubble2);
        assertEquals("market://search?q=pub:Dana Example", shadowOf(game.launcher).getNextStartedActivity().getDataString());
    }

    @Test
    public void trophyBubbleAlternatesScreensAndSignsInWhenSignedOut() throws Exception {
        Game game = new Game().toMenu();
        GameScreen s = Game.screen();
        ShadowActivity activity = shadowOf(game.launcher);
        // While signed in, presses alternate: the first starts the achievements action and leaves
        // the achievement icon, and the next starts the leaderboards action and leaves the
        // leaderboard icon.
        game.press(s.bubble3);
        assertEquals(Games.Achievements.ACTION, activity.getNextStartedActivity().getAction());
        assertSame(Game.region(ACHIEVEMENT_BUTTON), Game.icon(s.bubble3));
        game.press(s.bubble3);
        assertEquals(Games.Leaderboards.ACTION, activity.getNextStartedActivity().getAction());
        assertSame(Game.region(LEADERBOARD_BUTTON), Game.icon(s.bubble3));

        GamesClient client = game.bridge().gamesClient;
        // With the api client disconnected, the press starts nothing, marks signInClicked instead,
        // and the client ends up connected again.
        client.apiClient.disconnect();
        game.press(s.bubble3);
        assertNull(activity.getNextStartedActivity());
        assertTrue(client.signInClicked);
        assertTrue(client.apiClient.isConnected());
    }

    @Test
    public void rateBubbleOpensMarketThenWebThenToast() {
        Game game = new Game().toMenu();
        GameScreen s = Game.screen();
        ShadowActivity activity = shadowOf(game.launcher);
        String page = "details?id=" + game.launcher.getPackageName();
        game.press(s.bubble4);
        assertEquals("market://" + page, activity.getNextStartedActivity().getDataString());

        // From here Robolectric throws ActivityNotFoundException for any intent that no installed
        // activity resolves, so the market URI fails; with no browser either, the press ends in
        // the couldnt_launch_market toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        game.press(s.bubble4);
        assertNull(activity.getNextStartedActivity());
        assertEquals(game.launcher.getString(R.string.couldnt_launch_market), ShadowToast.getTextOfLatestToast());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registering a browser for the web URI lets the same press fall back from the failing
        // market URI to this web page.
        shadowOf(game.launcher.getPackageManager()).addResolveInfoForIntent(web, browser);
        game.press(s.bubble4);
        assertEquals(web.getData(), activity.getNextStartedActivity().getData());
    }

    @Test
    public void shareWritesScreenshotAndStartsChooser() throws Exception {
        Game game = new Game().toMenu();
        Settings.instance.highScore = 42;
        game.press(Game.screen().shareButton);
        // The screenshot goes to a fixed file name in the app's files dir, and its first eight
        // bytes must be the PNG signature.
        File png = new File(game.launcher.getFilesDir(), "Score_Screenshot.png");
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10},
                Arrays.copyOf(Files.readAllBytes(png.toPath()), 8));
        Intent chooser = shadowOf(game.launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent carries the score
        // text and a file URI to the screenshot.
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(target.getStringExtra(Intent.EXTRA_TEXT).contains(" - 42 "));
        assertEquals(Uri.fromFile(png), target.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
