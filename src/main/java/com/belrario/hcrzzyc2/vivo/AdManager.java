/*
 * Keeps one shared instance that shows two kinds of ad. UnifiedFloatIcon builds a float icon ad
 * for the activity passed in, while loadInterstitial builds an interstitial for the activity
 * stored by initContext. Each call creates a fresh ad object, stores it in a field and starts its
 * load. The listener shows the ad from that field once it reports ready, and a failure is only
 * logged.
 */
package com.belrario.hcrzzyc2.vivo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * The game's in-play ads: the float icon and the interstitial, each shown as soon as it is ready.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AdManager instance = new AdManager();
    private Context context;
    /**
     * Set only by initContext; loadInterstitial passes it to the ad, so it is null there until
     * initContext has run.
     */
    private Activity activity;
    private UnifiedVivoFloatIconAd floatIconAd;
    private UnifiedVivoInterstitialAd interstitialAd;

    public static AdManager getInstance() {
        return instance;
    }

    public void initContext(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void UnifiedFloatIcon(final Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Commons.ICON);
        floatIconAd = new UnifiedVivoFloatIconAd(activity, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // The field is read here, not a local, and it is already assigned because loadAd
                // is called only after the constructor has returned.
                floatIconAd.showAd(activity);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // No retry follows, so the icon simply stays absent.
                Log.w(TAG, "onAdFailed: floatIcon is Fail ===" + vivoAdError.getMsg() + "==code ===" + vivoAdError.getCode());
            }
        }, builder.build());
        floatIconAd.loadAd();
    }

    public void loadInterstitial() {
        AdParams.Builder builder = new AdParams.Builder(Commons.INTER);
        // Unlike UnifiedFloatIcon, this uses the stored activity rather than one passed in.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                interstitialAd.showAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.w(TAG, "onAdFailed: interstitial is Fail ===" + vivoAdError.getMsg() + "==code ===" + vivoAdError.getCode());
            }

            @Override
            public void onAdClose() {

            }
        }, builder.build());
        interstitialAd.loadAd();
    }
}
