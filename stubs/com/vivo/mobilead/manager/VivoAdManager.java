package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

/** Stand-in for the store's ad SDK (ads are not served here): initialising only records the media ID. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.i("VivoAdManager", "init: " + mediaId);
    }
}
