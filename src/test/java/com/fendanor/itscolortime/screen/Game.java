/*
 * Test driver shared by the screen and billing tests. It registers the billing service on
 * Robolectric's package manager, launches AndroidLauncher, and steps the main looper in slices of
 * at most 16 ms, so game frames and posted work run. The static helpers reach into the running
 * game through TransitionManager's screen cache and reflection on private fields, so they work
 * only after a Game has been built in the current test. Touches go through the real game view as
 * MotionEvents, and print dumps the visible actor tree as text for assertions.
 */
package com.fendanor.itscolortime.screen;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.fendanor.itscolortime.android.AndroidLauncher;
import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.core.TransitionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the game as a player would: launches AndroidLauncher, plays frames on the main looper and
 * touches actors on the screen.
 */
public final class Game {
    /**
     * Kept so tests can drive pause, resume, stop and destroy on the same activity.
     */
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;

    public Game() {
        this(new InAppBillingService());
    }

    /** Installs the store's billing service stand-in on the device as package com.android.vending, then launches. */
    public Game(InAppBillingService store) {
        // The bind intent's action, the service component and its intent filter are all
        // registered. This makes the launcher's bind request for that action in
        // com.android.vending get answered with the given store object.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName service = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addServiceIfNotPresent(service);
        device.addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, service, store);
        set(com.fendanor.itscolortime.ui.PulseButton.class, null, "animating", false);
        // PulseButton's static animating flag is reset to false just before, because a static
        // field keeps its value from one game to the next. setup runs the activity through
        // Robolectric's full start sequence, so the splash screen is live when the constructor
        // returns.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
    }

    /** AndroidLauncher's private PlatformBridge. */
    public com.fendanor.itscolortime.android.platform.PlatformBridge bridge() throws ReflectiveOperationException {
        return (com.fendanor.itscolortime.android.platform.PlatformBridge) get(launcher, "bridge");
    }

    public static com.fendanor.itscolortime.ui.PulseButton adsBubble() {
        // Read from whichever GameScreen is cached right now, so it needs a launched game that has
        // reached the menu.
        return screen().bubble2;
    }

    /** Plays frames for the given seconds of game time. */
    public static void idle(float seconds) {
        // For example, 0.1 s becomes 100 ms and runs as six 16 ms steps plus one 4 ms step. The
        // float-to-long cast truncates, so under 1 ms nothing runs.
        for (long left = (long) (seconds * 1000); left > 0; left -= 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, left)));
        }
    }

    /** Plays frames until the condition holds, giving worker threads real time too. */
    public static void idleUntil(BooleanSupplier condition) {
        // Wall-clock limit of 30 s, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            idle(0.016f);
            // Idling the looper only advances Robolectric's simulated clock. The 1 ms real sleep
            // gives worker threads, such as billing queries, time to make progress.
            try { Thread.sleep(1); } catch (InterruptedException ex) { throw new AssertionError(ex); }
        }
    }

    public static GameScreen screen() {
        // The GAME ScreenType ordinal is the key in TransitionManager's screen cache.
        return (GameScreen) TransitionManager.instance.screens.a(ScreenType.GAME.ordinal());
    }

    /** True once the intro has played: the game screen takes input, all bubbles are in and the banner shows. */
    public static boolean menuReady() {
        // TransitionManager.instance is null before launch and after destroy, so it is checked
        // first. bubble4 is checked because it is built last among the bubbles.
        GameScreen screen = TransitionManager.instance == null ? null : screen();
        return screen != null && screen.bubble4 != null && com.badlogic.gdx.g.d.getInputProcessor() == screen.stage2
                && screen.bubble4.q_2 == 1f && screen.board.q_2 == 1f
                && InterstitialAds.bannerAd.getVisibility() == View.VISIBLE;
    }

    public Game toMenu() {
        idleUntil(Game::menuReady);
        return this;
    }

    /** Touches the centre of the actor through the game view, then lets the press play out. */
    public void touch(b_2 actor) {
        // The actor's centre is taken from half its m and n and mapped to stage coordinates. Its y
        // is then subtracted from g.b.b() to give the view coordinate the MotionEvent needs.
        float[] p = actor.localToStage(actor.m / 2, actor.n / 2);
        float y = com.badlogic.gdx.g.b.b() - p[1];
        View view = launcher.getGameView();
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one point, so the gesture is a tap. Its effects play
        // out only when frames are idled afterwards.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p[0], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p[0], y, 0));
    }

    /** Touches a button and plays its press animation to the end (0.4 s). */
    public void press(b_2 button) {
        touch(button);
        // 0.5 s covers the 0.4 s animation with spare frame slices.
        idle(0.5f);
    }

    /** Touches the play board and plays the countdown until the round is timed. */
    public GameScreen startRound() {
        GameScreen screen = screen();
        touch(screen.board);
        // Touching the board starts the countdown. Waiting on timing plays it through, since
        // CountdownTask sets timing only after GO has shown.
        idleUntil(() -> screen.timing);
        return screen;
    }

    /** The first ball whose colour equals the board's, or, with match false, the first that differs. */
    public static b_2 ball(boolean match) {
        GameScreen screen = screen();
        // Balls are scanned in gameGroup child order up to colors.b, so the same round always
        // yields the same ball. If no ball qualifies, the test fails.
        for (int i = 0; i < screen.colors.b; i++) {
            b_2 ball = ((com.badlogic.gdx.e.a.b.a) screen.gameGroup.v.a(i)).w;
            if (ball.t_2.equals(screen.board.t_2) == match) return ball;
        }
        throw new AssertionError("no such ball");
    }

    public static String text(com.fendanor.itscolortime.ui.ColorLabel label) {
        // The text is the first child's b_5, turned into a String for comparison with what the
        // screen shows.
        return ((com.badlogic.gdx.e.a.b.c) label.getChildren().a(0)).b_5.toString();
    }

    /** The name of the icon region that a button's overlay actor draws, if any. */
    static String iconText(b_2 actor) {
        // Only actors whose class is named OverlayActor are asked for an overlay field. Other
        // actors, and an overlay that is null, add no icon text.
        Object region = actor.getClass().getSimpleName().equals("OverlayActor") ? get(actor, "overlay") : null;
        return region == null ? "" : " icon " + ((com.badlogic.gdx.graphics.g2d.ad) region).name;
    }

    static String kind(b_2 actor) {
        String name = actor.getClass().getName();
        // Game classes print their own simple name. Classes in that library package are named
        // through the switch, and any name not listed prints as Group.
        if (!name.startsWith("com.badlogic.gdx.e.a.")) return actor.getClass().getSimpleName();
        switch (actor.getClass().getSimpleName()) {
            case "l": return "Stack";
            case "m": return "Table";
            case "b": return "Image";
            case "c": return "Label";
            default: return "Group";
        }
    }

    /** Prints each visible actor under the group: kind, stage position, colour and text. */
    public static void print(e group, String indent, StringBuilder out) {
        for (Object child : group.getChildren()) {
            b_2 actor = (b_2) child;
            // Actors with i false are skipped together with all their children.
            if (!actor.i) continue;
            float[] p = actor.localToStage(0, 0);
            // One line per actor: the stage position of its local origin, m and n scaled by q_2
            // and r, its t_2, then either the quoted b_5 of a library label or the overlay icon
            // name.
            out.append(String.format("%s%s at (%.0f, %.0f) size %.0fx%.0f colour %s%s%n", indent,
                    kind(actor), p[0], p[1], actor.m * actor.q_2, actor.n * actor.r,
                    actor.t_2, actor instanceof com.badlogic.gdx.e.a.b.c
                            ? " text \"" + ((com.badlogic.gdx.e.a.b.c) actor).b_5 + "\"" : iconText(actor)));
            // Groups recurse with two more spaces of indent, so the output mirrors the tree's
            // nesting.
            if (actor instanceof e) print((e) actor, indent + "  ", out);
        }
    }

    /** A field by reflection: get(o, name) reads it, set(type, o, name, v) writes it (o null for a static). */
    public static Object get(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's runtime class, so a field declared in a
            // superclass ends in an AssertionError. set takes the declaring type instead, which
            // lets it reach static and inherited fields.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException ex) { throw new AssertionError(ex); }
    }

    public static void set(Class<?> type, Object o, String name, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException ex) { throw new AssertionError(ex); }
    }

    /** The icon a PulseButton shows, and the atlas region of a texture id. */
    public static Object icon(com.fendanor.itscolortime.ui.PulseButton button) {
        // Two reflective reads: the button's overlay field, then that object's own overlay field.
        return get(get(button, "overlay"), "overlay");
    }

    public static Object region(com.fendanor.itscolortime.core.assets.TextureId id) {
        // Relies on AssetLoader.instance, which a launched game sets.
        return com.fendanor.itscolortime.core.assets.AssetLoader.instance.getTextureRegion(id);
    }
}
