/*
 * Drives SplashActivity through consent, login, the real-name check and the splash ad to the
 * hand-off to MainActivity. The account stub keeps its callbacks in public static fields and the
 * splash stub exposes its listener, so tests report SDK results straight to the activity. The
 * start helpers build the activity with setup, optionally storing the agreement flag first.
 * tapLatest runs the main looper after each tap because the stubs post their reports to it.
 */
package com.belrario.hcrzzyc2.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Kept so a test can drive later lifecycle steps such as destroy.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Test
    public void firstRunAgreesLogsInShowsSplashAdThenStartsMain() {
        start();
        Dialog consent = ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.pri_alert_dialog_message)).getText();
        ClickableSpan link = policyLink(consent);
        // The first clickable span must cover exactly the 《隐私保护指引》 words.
        assertEquals("《隐私保护指引》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        consent.findViewById(R.id.pri_alert_dialog_yes).performClick();
        // Agreeing stores the flag that later runs read to skip the consent dialog.
        assertTrue(SdCard.getBoolean(splash, "agreement"));
        assertFalse(consent.isShowing());
        assertLoginShown();

        tapLatest(AlertDialog.BUTTON_POSITIVE);
        // The idle after the login tap runs the posted real-name report and the ad's posted load,
        // which adds the ad view as the container's only child.
        assertEquals(1, container().getChildCount());
        // Ten seconds passes the stub's 5000 ms show time, so the time-over report starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertMainStarted();
    }

    @Test
    public void declineFinishesWithoutAgreement() {
        start();
        // This button declines: the splash finishes and the flag stays unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.pri_alert_dialog_pri).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SdCard.getBoolean(splash, "agreement"));
    }

    @Test
    public void laterRunOpensLoginAtOnce() {
        startAgreed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertLoginShown();
    }

    @Test
    public void policyLinkOpensWebDialogThatClosesBackToConsent() {
        start();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Calling the span's onClick stands in for a touch on the link text.
        policyLink(consent).onClick(consent.findViewById(R.id.pri_alert_dialog_message));

        Dialog web = ShadowDialog.getLatestDialog();
        WebView webView = web.findViewById(R.id.priv_web);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/source/privacy/隐私政策.docx"));
        web.findViewById(R.id.sure).performClick();
        assertFalse(web.isShowing());
        assertTrue(consent.isShowing());
    }

    @Test
    public void cancelledLoginAsksAgainAndLogoutLogsInAgain() {
        startAgreed();
        tapLatest(AlertDialog.BUTTON_NEGATIVE);
        AlertDialog mustLogin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您必须登录账号，才能继续游戏", shadowOf(mustLogin).getMessage().toString());
        tapLatest(AlertDialog.BUTTON_POSITIVE);
        // Tapping the positive button must open a new login dialog rather than reuse an old one.
        assertNotSame(mustLogin, ShadowAlertDialog.getLatestAlertDialog());
        assertLoginShown();

        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        // Reporting a logout through the stub's static field must open a fresh login dialog.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertNotSame(login, ShadowAlertDialog.getLatestAlertDialog());
        assertLoginShown();
    }

    @Test
    public void realNameStatusesToastAskAgainOrStop() {
        startAgreed();
        // fillRealNameInfo stores each callback it is given here; the verified status the stub
        // posts has already run in startAgreed's idle.
        FillRealNameCallback first = VivoUnionSDK.realNameCallback;
        first.onRealNameStatus(2);
        assertEquals("实名认证失败,请完成实名认证再进入游戏", ShadowToast.getTextOfLatestToast());
        // Statuses 2 and 3 each ask again, so a new callback is registered each time; status 4
        // only toasts, so the callback stays the same.
        FillRealNameCallback second = VivoUnionSDK.realNameCallback;
        assertNotSame(first, second);
        second.onRealNameStatus(3);
        FillRealNameCallback third = VivoUnionSDK.realNameCallback;
        assertNotSame(second, third);

        third.onRealNameStatus(4);
        assertEquals("vivo服务安全插件版本不支持（需要大于等于5.3.0.0）", ShadowToast.getTextOfLatestToast());
        assertSame(third, VivoUnionSDK.realNameCallback);
        // Status 5 shows a dialog but does not finish the splash.
        third.onRealNameStatus(5);
        assertEquals("请您在VIVO手机上运行本游戏",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void skipStartsMain() {
        loggedIn();
        ArrayList<View> skip = new ArrayList<>();
        container().findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        // Skip removes the ad view and starts MainActivity at once, without waiting for the show
        // time to end.
        skip.get(0).performClick();
        assertEquals(0, container().getChildCount());
        assertMainStarted();
    }

    @Test
    public void failedAdStartsMain() {
        loggedIn();
        // Reads the private field by name, so renaming it breaks this test.
        UnifiedVivoSplashAd ad = ReflectionHelpers.getField(splash, "mVivoSplashAd");
        // Any error reported through the ad's public listener must still hand over to
        // MainActivity.
        ad.listener.onAdFailed(new VivoAdError(40218, "no ad"));
        assertMainStarted();
    }

    @Test
    public void backIsConsumedAndDestroyBeforeTimeOverStartsNothing() {
        loggedIn();
        // Both down and up are sent, and the activity must not finish on back.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());

        // Destroying before the show time ends must stop the ad timer, so no activity starts even
        // after ten seconds.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private void start() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
    }

    private void startAgreed() {
        // An activity that is only built, not created, serves as the context that writes the flag
        // before the tested activity is set up.
        SdCard.putBoolean(Robolectric.buildActivity(SplashActivity.class).get(), "agreement", true);
        start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loggedIn() {
        startAgreed();
        tapLatest(AlertDialog.BUTTON_POSITIVE);
    }

    private static ClickableSpan policyLink(Dialog consent) {
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.pri_alert_dialog_message)).getText();
        // Takes the first clickable span; a message without one throws here.
        return text.getSpans(0, text.length(), ClickableSpan.class)[0];
    }

    private static void tapLatest(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoginShown() {
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(login.isShowing());
        assertEquals("登录", login.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", login.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    private ViewGroup container() {
        return splash.findViewById(R.id.container_splash_ad_view);
    }

    private void assertMainStarted() {
        // Reading the next intent removes it from the shadow's queue; with none it is null and
        // this throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
