package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the store's account SDK (sign-in is not rebuilt here): plain dialogs take the
 * player's answers and report them to the callbacks, which it holds in these fields.
 */
public class VivoUnionSDK {
    /** Status that the real-name check reports for a verified account. */
    private static final int REAL_NAME_VERIFIED = 0;

    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i("VivoUnionSDK", "initSdk: " + appId);
    }

    /** The dialog reports to whichever callback is registered when it is tapped. */
    public static void login(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("vivo账号").setMessage("登录vivo账号")
                .setPositiveButton("登录", (dialog, which) -> accountCallback.onVivoAccountLogin(
                        UUID.randomUUID().toString(), UUID.randomUUID().toString(), "vivo"))
                .setNegativeButton("取消", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
                .setCancelable(false).show();
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRealNameStatus(REAL_NAME_VERIFIED));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .setCancelable(false).show();
    }
}
