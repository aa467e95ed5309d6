/*
 * When the a() callback fires, starts the given animation on the static banner. It first sets the
 * banner's listener to null, so this listener detaches after its first call.
 */
package com.fendanor.itscolortime.android.ads;

import android.view.animation.Animation;

import com.google.android.gms.ads.a_2;

/**
 * Запускает анимацию баннера после загрузки рекламы
 */
public final class AnimatingAdListener extends a_2 {

    final InterstitialAds manager;
    final Animation animation;

    public AnimatingAdListener(InterstitialAds manager, Animation animation) {
        this.manager = manager;
        this.animation = animation;
    }

    @Override
    public void a() {
        super.a();
        InterstitialAds.bannerAd.setAdListener(null);
        InterstitialAds.bannerAd.startAnimation(animation);
    }
}
