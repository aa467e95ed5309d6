/*
 * Android activity that hosts the game and reaches platform services through a PlatformBridge made
 * in the constructor. onCreate builds the games API client and restores leaderboard and
 * achievement state from the activity's private preferences. It then starts in-app billing setup,
 * builds the banner and interstitial ads, and shows the game view with the banner over it in a
 * fullscreen RelativeLayout. onStart and onStop connect and disconnect the games client, onResume
 * and onPause set and clear AppState.active, and onDestroy tears down the billing helper. Request
 * 9001 results reset sign-in state, and every result is passed on to billing.
 */
package com.fendanor.itscolortime.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.fendanor.itscolortime.AppState;
import com.fendanor.itscolortime.ColorTimeGame;
import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.android.ads.AdEventListener;
import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.ads.AnimatingAdListener;
import com.fendanor.itscolortime.android.ads.listeners.GamePrefs;
import com.fendanor.itscolortime.android.ads.listeners.GamesAchievement;
import com.fendanor.itscolortime.android.ads.listeners.GamesClient;
import com.fendanor.itscolortime.android.ads.listeners.Leaderboard;
import com.fendanor.itscolortime.android.ads.listeners.PointsAchievement;
import com.fendanor.itscolortime.android.billing.BillingManager;
import com.fendanor.itscolortime.android.billing.InventoryRefreshListener;
import com.fendanor.itscolortime.android.billing.PurchaseTracker;
import com.fendanor.itscolortime.android.iab.BillingServiceConnection;
import com.fendanor.itscolortime.android.iab.IabHelper;
import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.OnIabSetupFinishedListener;
import com.fendanor.itscolortime.android.platform.PlatformBridge;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.badlogic.gdx.backends.android.a_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.internal.at;
import com.google.android.gms.games.c_2;

public class AndroidLauncher extends a_2 {

	/**
	 * Shared by the game, which receives it as its Platform, and by PurchaseTracker, which holds
	 * it as manager.
	 */
	private final PlatformBridge bridge;

	public AndroidLauncher() {
		// PurchaseTracker.instance must exist before the bridge is assigned to its manager field
		// below.
		PurchaseTracker.instance = new PurchaseTracker();
		ListenerRegistry.instance = new ListenerRegistry();
		bridge = new PlatformBridge(this);
		PurchaseTracker.instance.manager = bridge;
	}

	@Override
	protected final void onActivityResult(final int request,
			final int response, final Intent data) {
		super.onActivityResult(request, response, data);
		GamesClient gamesClient = bridge.gamesClient;
		// 9001: Play Games sign-in request
		if (request == 9001) {
			// Clearing both flags lets a later attempt start sign-in again. Only a successful
			// result reconnects.
			gamesClient.resolvingError = false;
			gamesClient.signInRequested = false;
			if (response == Activity.RESULT_OK) {
				gamesClient.apiClient.connect();
			}
		}
		// Every result, including a sign-in one, reaches the billing helper; the null check skips
		// this once onDestroy has cleared the helper.
		BillingManager billing = bridge.billing;
		if (billing.helper != null) {
			billing.helper.handleActivityResult(request, response, data);
		}
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GamesClient gamesClient = bridge.gamesClient;
		i builder = new i(gamesClient.activity);
		at.a(gamesClient, "Listener must not be null");
		builder.c.add(gamesClient);
		at.a(gamesClient, "Listener must not be null");
		builder.d.add(gamesClient);
		i apiBuilder = builder.a(c_2.c);
		Scope scope = c_2.b;
		at.a(scope, "Scope must not be null");
		apiBuilder.a.add(scope);
		// onStart and onStop use apiClient without a null check, so it has to be built here in
		// onCreate, which Android runs before them.
		gamesClient.apiClient = apiBuilder.b();

		// Restore the locally saved leaderboard and achievement state
		GamePrefs gamePrefs = gamesClient.prefs;
		Activity activity = gamesClient.activity;
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		for (Leaderboard leaderboard : Leaderboard.values()) {
			// Each value is looked up under the resource string, and readInt then takes that
			// string with the package name appended as its key; a restored score of 0 becomes -1,
			// and any other score is kept as read.
			String string = preferences.getString(activity.getString(leaderboard.prefKeyResId), "");
			leaderboard.score = gamePrefs.readInt(activity.getString(leaderboard.prefKeyResId) + activity.getPackageName(), string);
			if (leaderboard.score == 0) {
				leaderboard.score = -1;
			}
		}
		for (PointsAchievement achievement : PointsAchievement.values()) {
			String string = preferences.getString(activity.getString(achievement.prefKeyResId), "");
			String key = activity.getString(achievement.prefKeyResId) + activity.getPackageName();
			// Unlocked only when the decrypted text equals "true" exactly; any other text leaves
			// it locked, and decrypt must not return null here.
			achievement.unlocked = gamePrefs.store.decrypt(key, string).equals("true");
		}
		for (GamesAchievement achievement : GamesAchievement.values()) {
			String string = preferences.getString(activity.getString(achievement.prefKeyResId), "");
			// Uses the same key scheme as the leaderboards, but a restored 0 stays 0 here.
			achievement.pendingUnlocks = gamePrefs.readInt(activity.getString(achievement.prefKeyResId) + activity.getPackageName(), string);
		}

		BillingManager billing = bridge.billing;
		billing.helper = new IabHelper(billing.activity, "YOUR_BASE64_PUBLIC_KEY");
		IabHelper helper = billing.helper;
		OnIabSetupFinishedListener setupListener = new InventoryRefreshListener(billing);
		// checkNotDisposed runs first, and a helper whose setupDone is already true throws before
		// any bind is tried.
		helper.checkNotDisposed();
		if (helper.setupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		helper.logDebug("Starting in-app billing setup.");
		// The connection is stored on the helper before binding, so onDestroy unbinds the same
		// object; it also receives setupListener for the setup result.
		helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// The intent is limited to the store package. If nothing resolves, the listener gets
		// result 3 at once and no bind happens.
		intent.setPackage("com.android.vending");
		if (!helper.context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
			helper.context.bindService(intent, helper.serviceConnection, Context.BIND_AUTO_CREATE);
		} else {
			setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
		}

		// Banner and interstitial live in static fields of InterstitialAds, so the pause, resume
		// and destroy hooks reach them directly and null-check them.
		InterstitialAds ads = bridge.ads;
		(InterstitialAds.bannerAd = new com.google.android.gms.ads.g(InterstitialAds.activity))
				.setAdSize(f_2.g);
		InterstitialAds.bannerAd.setAdUnitId(InterstitialAds.activity.getString(R.string.banner_ad_unit_id));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		InterstitialAds.bannerAd.setLayoutParams(params);
		// The banner starts hidden. The two-second slide-in animation is handed to its ad listener.
		InterstitialAds.bannerAd.setVisibility(View.GONE);
		// Color 0 is fully transparent in Android ARGB, so no backdrop is drawn behind the ad.
		InterstitialAds.bannerAd.setBackgroundColor(0);
		Animation animation = AnimationUtils.loadAnimation(InterstitialAds.activity,
				R.anim.abc_slide_in_bottom);
		animation.setDuration(2000L);
		InterstitialAds.bannerAd.setAdListener(new AnimatingAdListener(ads, animation));
		InterstitialAds.adRequest = new e_2().a();
		(InterstitialAds.interstitialAd = new com.google.android.gms.ads.h(InterstitialAds.activity))
				.a(InterstitialAds.activity.getString(R.string.interstitial_ad_unit_id));
		InterstitialAds.interstitialAd.a(new AdEventListener(ads));

		// Android accepts this only before content is set, so it precedes setContentView; a
		// failure is caught so the fullscreen flags and layout are still applied.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception ex) {
			b("AndroidApplication",
					"Content already displayed, cannot request FEATURE_NO_TITLE",
					ex);
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FLAG_FORCE_NOT_FULLSCREEN keeps it from overriding the fullscreen flag set just
		// above.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		com.badlogic.gdx.backends.android.e config = new com.badlogic.gdx.backends.android.e();
		config.h = false;
		config.i = false;
		config.k = true;
		// The game view is added first and the banner second, so RelativeLayout draws the banner
		// on top of the game.
		final RelativeLayout layout = new RelativeLayout(this);
		layout.addView(a(new ColorTimeGame(bridge), config));
		layout.addView(InterstitialAds.bannerAd);
		setContentView(layout);
	}

	@Override
	protected final void onDestroy() {
		BillingManager billing = bridge.billing;
		// Unbinds only when a connection was made and the context remains, then drops every
		// reference and nulls billing.helper so onActivityResult stops forwarding.
		if (billing.helper != null) {
			IabHelper helper = billing.helper;
			helper.logDebug("Disposing.");
			helper.setupDone = false;
			if (helper.serviceConnection != null) {
				helper.logDebug("Unbinding from service.");
				if (helper.context != null) {
					helper.context.unbindService(helper.serviceConnection);
				}
			}
			helper.disposed = true;
			helper.context = null;
			helper.serviceConnection = null;
			helper.service = null;
			helper.purchaseListener = null;
			billing.helper = null;
		}
		if (InterstitialAds.bannerAd != null) {
			InterstitialAds.bannerAd.a();
		}
		// The superclass teardown runs only after billing and the banner are handled.
		super.onDestroy();
	}

	@Override
	protected final void onPause() {
		if (InterstitialAds.bannerAd != null) {
			InterstitialAds.bannerAd.b();
		}
		// Cleared before super.onPause and set again after super.onResume, so the flag is false
		// while the activity is paused.
		AppState.active = false;
		super.onPause();
	}

	@Override
	protected final void onResume() {
		super.onResume();
		if (InterstitialAds.bannerAd != null) {
			InterstitialAds.bannerAd.c();
		}
		AppState.active = true;
	}

	@Override
	protected final void onStart() {
		super.onStart();
		// Connects on every start; onStop disconnects only when the client reports it is
		// connected.
		bridge.gamesClient.apiClient.connect();
	}

	@Override
	protected final void onStop() {
		super.onStop();
		GamesClient gamesClient = bridge.gamesClient;
		if (gamesClient.apiClient.isConnected()) {
			gamesClient.apiClient.disconnect();
		}
	}

}
