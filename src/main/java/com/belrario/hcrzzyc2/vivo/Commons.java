/*
 * Constant identifiers for the vivo SDKs, the analytics key, and the ad position IDs.
 * SplashActivity reads APP_ID, UMKEY and MediaID during SDK setup, and SPLASH when it requests the
 * splash ad.
 */
package com.belrario.hcrzzyc2.vivo;

public class Commons {
    public final static String APP_ID = "YOUR_VIVO_APP_ID";//VIVO开发者平台上面的APPID
    public final static String UMKEY = "YOUR_UMENG_APP_KEY";//友盟统计的key

    //VIVO广告id
    public final static String MediaID = "YOUR_VIVO_MEDIA_ID";//媒体id
    public final static String BANNER = "YOUR_BANNER_POSITION_ID";//广告位ID
    public final static String INTER = "YOUR_INTERSTITIAL_POSITION_ID";//广告位ID
    public final static String ICON = "YOUR_ICON_POSITION_ID";//广告位ID
    public final static String VIDEO = "YOUR_VIDEO_POSITION_ID";//广告位ID
    public final static String SPLASH = "YOUR_SPLASH_POSITION_ID";//广告位ID
    public final static String INTERAD = "YOUR_INTERSTITIAL_AD_POSITION_ID";//广告位ID


    public static final String BANNERAD = "YOUR_BANNER_AD_POSITION_ID";//广告位ID

}
