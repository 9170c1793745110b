/*
 * Unlike the SDK's class, it ignores the params with their position ID and never reports
 * onAdFailed.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/** Stand-in for the store's ad SDK (no ad is fetched): a plain dialog with a placeholder and a 关闭 control. */
public class UnifiedVivoInterstitialAd {
    private static final int WIDTH_PX = 280;
    private static final int HEIGHT_PX = 200;

    private final UnifiedVivoInterstitialAdListener listener;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(Placeholder.of(activity), WIDTH_PX, HEIGHT_PX);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAdClose();
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        listener.onAdShow();
    }
}
