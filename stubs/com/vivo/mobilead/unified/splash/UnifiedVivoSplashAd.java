package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/**
 * Stand-in for the store's ad SDK (no ad is fetched): a placeholder ad with a 跳过 control is
 * ready at once, and its time is over after SHOW_MILLIS unless it is skipped or destroyed.
 */
public class UnifiedVivoSplashAd {
    static final long SHOW_MILLIS = 5000;

    public final UnifiedVivoSplashAdListener listener;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            FrameLayout adView = new FrameLayout(activity);
            adView.addView(Placeholder.of(activity));
            Button skip = new Button(activity);
            skip.setText("跳过");
            skip.setOnClickListener(v -> {
                handler.removeCallbacksAndMessages(null);
                listener.onAdSkip();
            });
            adView.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            listener.onAdReady(adView);
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
