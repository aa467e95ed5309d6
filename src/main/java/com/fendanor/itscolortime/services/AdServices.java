/*
 * Ad controls the shared game code calls; the platform decides how each is done.
 */
package com.fendanor.itscolortime.services;

/**
 * Banner and interstitial ad calls that the shared game code makes.
 */
public interface AdServices {

	public void loadBanner();

	public void showBanner();

	public void requestInterstitial();

	public void showInterstitial();

	public boolean isAdsDisabled();

}
