package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the store's ad SDK: what a splash ad reports. */
public interface UnifiedVivoSplashAdListener {
    void onAdReady(View view);

    void onAdSkip();

    void onAdShow();

    void onAdClick();

    void onAdFailed(VivoAdError error);

    void onAdTimeOver();
}
