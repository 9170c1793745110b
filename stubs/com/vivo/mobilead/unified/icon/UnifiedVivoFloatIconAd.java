/*
 * Unlike the SDK's class, it ignores the params with their position ID and never reports
 * onAdFailed.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/** Stand-in for the store's ad SDK (no ad is fetched): a small placeholder icon on the activity's screen. */
public class UnifiedVivoFloatIconAd {
    private static final int SIZE_PX = 120;

    private final UnifiedVivoFloatIconAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoFloatIconAd(Activity activity, UnifiedVivoFloatIconAdListener listener, AdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void showAd(Activity activity) {
        activity.addContentView(Placeholder.of(activity),
                new FrameLayout.LayoutParams(SIZE_PX, SIZE_PX, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }
}
