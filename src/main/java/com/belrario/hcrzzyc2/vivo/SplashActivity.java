/*
 * Launch activity that gates entry to MainActivity. It first asks for privacy consent unless the
 * stored flag is set, then sets up analytics and the vivo SDKs, starts login, and asks for
 * real-name verification. Only a successful login fetches the splash ad, and MainActivity starts
 * only from the ad's skip, time-over or failure callbacks, so every path to the game passes
 * through consent and login.
 */
package com.belrario.hcrzzyc2.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    private ViewGroup splashAdView;
    private View adView;
    private UnifiedVivoSplashAd mVivoSplashAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_layout);
        // Container that receives the splash ad view once it is ready.
        splashAdView = findViewById(R.id.container_splash_ad_view);
        //是否同意隐私协议
        boolean isAgree = SdCard.getBoolean(SplashActivity.this, "agreement");
        if (!isAgree) {
            PrivateService privateService = new PrivateService(SplashActivity.this, new TermsofServiceListener() {
                @Override
                public void onAgree() {
                    // The flag is stored before login starts, so later launches skip the consent
                    // dialog even if login is abandoned.
                    SdCard.putBoolean(SplashActivity.this, "agreement", true);
                    UserLogin();
                }

                @Override
                public void onCancel() {
                    // Declining finishes this activity without setting up any SDK.
                    finish();
                }
            });
            privateService.showPrivate();
        } else {
            UserLogin();
        }

    }

    /**
     * Sets up analytics, then the union SDK, then the ad manager, and only then calls login and
     * registers the account callback. Real-name verification is requested right after, without
     * waiting for the login result.
     */
    private void UserLogin() {
        UMConfigure.init(this, Commons.UMKEY, "VIVO", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        VivoUnionSDK.initSdk(this, Commons.APP_ID, false);//初始化vivo接口
        VivoAdManager.getInstance().init(getApplication(), Commons.MediaID);//VIVO广告初始化

        //登录
        VivoUnionSDK.login(this);
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authtoken, String username) {
                // A login success is the only trigger for the splash ad, and so for reaching
                // MainActivity.
                SplashActivity.this.fetchSplashAD();
                Log.w(TAG, "onVivoAccountLogin: 登录成功");

            }

            @Override
            public void onVivoAccountLogout(int i) {
                // On logout, login is started again immediately, so the player cannot stay logged
                // out.
                VivoUnionSDK.login(SplashActivity.this);
                Log.w(TAG, "onVivoAccountLogout: 退出登录");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // The dialog cannot be dismissed. The player must either retry login or quit the
                // process.
                new AlertDialog.Builder(SplashActivity.this).setTitle("提示").setMessage("您必须登录账号，才能继续游戏").setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(SplashActivity.this);

                    }
                }).setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SplashActivity.this.finish();
                        System.exit(0);
                    }
                }).setCancelable(false).show();
                Log.w(TAG, "onVivoAccountLoginCancel: 取消登录");
            }
        });

        //实名认证
        realName();

    }

    /**
     * Opens the SDK's real-name flow and handles the returned status. Status 2, failure by the
     * message shown, and status 3, unknown, call realName again and reopen the flow. Status 4 only
     * shows a toast. Status 5 shows a dialog that exits the app. Any other status does nothing.
     */
    private void realName() {
        VivoUnionSDK.fillRealNameInfo(this, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                switch (status) {
                    case 2:
                        Toast.makeText(SplashActivity.this, "实名认证失败,请完成实名认证再进入游戏", Toast.LENGTH_SHORT).show();
                        SplashActivity.this.realName();
                        break;
                    case 3:
                        Log.w(TAG, "onRealNameStatus: 实名状态未知，重新拉起实名认证");
                        SplashActivity.this.realName();
                        break;
                    case 4:
                        Toast.makeText(SplashActivity.this, "vivo服务安全插件版本不支持（需要大于等于5.3.0.0）", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this).setTitle("提示").setMessage("请您在VIVO手机上运行本游戏").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                SplashActivity.this.finish();
                                System.exit(0);
                            }
                        }).setCancelable(false).create();
                        dialog.show();
                        break;
                }


            }
        });

    }

    /**
     * Finishing after the launch removes the splash screen from the back stack.
     */
    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void fetchSplashAD() {
        AdParams.Builder builder = new AdParams.Builder(Commons.SPLASH);
        // Waits up to 3000 ms for an ad before the SDK reports a result.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setSplashOrientation(2);

        mVivoSplashAd = new UnifiedVivoSplashAd(this, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                Log.w(TAG, "onAdReady: =============" + view);
                if (view == null) {
                    return;
                }
                // The ad view replaces any earlier child and is kept in adView so the skip and
                // time-over handlers can remove it.
                splashAdView.setVisibility(View.VISIBLE);
                splashAdView.removeAllViews();
                splashAdView.addView(view);
                adView = view;
            }

            @Override
            public void onAdSkip() {
                Log.w(TAG, "onAdSkip: ===========");
                // Skip and time-over clean up in the same way. They remove the ad view only if one
                // was shown, then always move on to MainActivity.
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                    splashAdView.removeView(adView);
                    splashAdView.setVisibility(View.GONE);
                    adView = null;
                }
                startMain();

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                Log.w(TAG, "onAdFailed: splashAd is Fail ===" + vivoAdError.getMsg() + "==code ===" + vivoAdError.getCode());
                // A failed ad goes straight to MainActivity, so a missing ad never blocks entry.
                startMain();
            }

            @Override
            public void onAdTimeOver() {
                Log.w(TAG, "onAdTimeOver: ===========");
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                    splashAdView.removeView(adView);
                    splashAdView.setVisibility(View.GONE);
                    adView = null;
                }
                startMain();

            }
        }, builder.build());

        mVivoSplashAd.loadAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and ignored, so the player cannot leave during the consent, login or
        // splash stages.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad object exists only after login succeeded, so it may still be null here.
        if (mVivoSplashAd != null) {
            mVivoSplashAd.destroy();
        }


    }
}
