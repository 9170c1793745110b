/*
 * Checks that MainActivity shows the float icon on its screen and the interstitial in a dialog. It
 * also checks that back opens an exit dialog whose cancel leaves the game running.
 */
package com.belrario.hcrzzyc2.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsFloatIconAndInterstitialAndBackAsksToExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both ad stubs post their ready report, so the looper must run before anything shows.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        ArrayList<View> floatIcon = new ArrayList<>();
        // Only the content view is searched, so the one 广告 found is the float icon; the
        // interstitial's placeholder lives in the dialog's own window.
        content.findViewsWithText(floatIcon, "广告", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, floatIcon.size());
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        ArrayList<View> close = new ArrayList<>();
        interstitial.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, close.size());

        // Counted first so the check below proves back shows exactly one new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Tapping 取消 must dismiss the dialog without finishing the activity.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
