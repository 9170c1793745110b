/*
 * Runs the app's first launch end to end and prints what a player would see. It builds the
 * manifest's launcher activity, taps through the consent and login dialogs and lets the splash ad
 * run out. It then builds the activity the splash started and prints its screen and top dialog.
 * Each dialog is fetched as the latest shown right after the step that opens it, so the steps must
 * keep this order.
 */
package com.belrario.hcrzzyc2.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: Robolectric hosts the app and this class does the system's part, walking the first
 * run as a new user would. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void firstRun() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; with none it is null and the next line
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launching " + launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // Setup has already shown the consent dialog, so it is the latest one.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("Consent dialog: " + text(consent, R.id.pri_alert_dialog_message));
        System.out.println("Tapping " + text(consent, R.id.pri_alert_dialog_yes));
        consent.findViewById(R.id.pri_alert_dialog_yes).performClick();

        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Login dialog: " + shadowOf(login).getMessage());
        System.out.println("Tapping " + login.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks posted by the login step before the splash container is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        System.out.println("Splash ad container holds: " + describe(container));
        // Ten seconds passes the splash stub's 5000 ms show time, so its time-over report fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Robolectric only records the started intent, so the next activity is built by hand from
        // it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Screen of " + main.getClass().getSimpleName() + ": "
                + describe((ViewGroup) main.getWindow().getDecorView().findViewById(android.R.id.content)));
        System.out.println("Dialog on top: " + describe((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)));
        System.out.println("On top: " + main.getClass().getName());
    }

    private static CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    /** The views below a group, with the word of each that shows one. */
    private static String describe(ViewGroup group) {
        // For a frame holding a placeholder and a skip button this gives [ TextView "广告" Button
        // "跳过" ].
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            out.append(' ').append(child.getClass().getSimpleName());
            // Buttons are TextViews too, so they print their label and are not descended into.
            if (child instanceof TextView) {
                out.append(" \"").append(((TextView) child).getText()).append('"');
            } else if (child instanceof ViewGroup) {
                out.append(describe((ViewGroup) child));
            }
        }
        return out.append(" ]").toString();
    }
}
