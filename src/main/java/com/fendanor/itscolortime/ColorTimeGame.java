/*
 * Sets up the game at start and saves its settings. a() loads the sound, high-score and
 * fast-frame-rate values from preferences into the shared Settings instance. It then builds the
 * asset manager and creates the AssetLoader, SoundPlayer and TransitionManager singletons. Last,
 * it starts the splash-screen transition. b() writes the same three settings back under the keys
 * that a() reads them from.
 */
package com.fendanor.itscolortime;

import com.fendanor.itscolortime.core.SoundPlayer;
import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.screen.BaseScreen2;
import com.fendanor.itscolortime.screen.ScreenType;
import com.fendanor.itscolortime.services.Platform;
import com.fendanor.itscolortime.settings.Settings;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.freetype.b;
import com.badlogic.gdx.graphics.g2d.freetype.e;
import com.badlogic.gdx.graphics.u;

public final class ColorTimeGame extends BaseScreen2 {

	public ColorTimeGame(final Platform bridge) {
		super(bridge);
	}

	@Override
	public final void a() {
		super.a();
		com.badlogic.gdx.g.a.c();
		com.badlogic.gdx.g.d.c();
		Settings settings = Settings.instance;
		// Missing keys fall back to sound on and fast off; highscore is read without a default
		// argument.
		settings.soundEnabled = settings.preferences.b("sound", true);
		settings.highScore = settings.preferences.a("highscore");
		settings.highFrameRate = settings.preferences.b("fast", false);
		f assetManager = new f();

        (AssetLoader.instance = new AssetLoader()).game = this;
        AssetLoader.instance.assetManager = assetManager;
        u.a(assetManager);
        assetManager.a(AssetLoader.instance);

        Class<b> fontClass = b.class;
        com.badlogic.gdx.a.a.a.a resolver = new com.badlogic.gdx.a.a.a.a();
        assetManager.a(fontClass, new e(resolver));
        // Both loader registrations share one resolver; the second is bound to the ".ttf" suffix.
        assetManager.a(com.badlogic.gdx.graphics.g2d.b.class, ".ttf", new com.badlogic.gdx.graphics.g2d.freetype.f(resolver));

		SoundPlayer.instance = new SoundPlayer();
        (TransitionManager.instance = new TransitionManager()).game = this;

        // setPriority can throw SecurityException; the empty catch lets startup go on at the
        // current priority.
        try {
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        } catch (Exception e) {
        }

        // Runs last, after AssetLoader, SoundPlayer and TransitionManager all exist.
        TransitionManager.instance.startTransition(ScreenType.SPLASH, null);
	}

	@Override
	public final void b() {
		super.b();
		Settings settings = Settings.instance;
		settings.preferences.a("sound", settings.soundEnabled);
		settings.preferences.a("highscore", settings.highScore);
		settings.preferences.a("fast", settings.highFrameRate);
		settings.preferences.a();
	}

}
