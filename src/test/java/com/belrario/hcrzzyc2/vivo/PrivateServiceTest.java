/*
 * Checks that PrivateServiceOther loads the given URL in a dialog closed by its sure button. It
 * also checks that with a null activity neither class shows a dialog nor calls the listener.
 */
package com.belrario.hcrzzyc2.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivateServiceTest {

    @Test
    public void otherShowsGivenPageAndSureClosesIt() {
        // A plain activity is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PrivateServiceOther(activity).showPrivWebContent("https://example.com/terms");
        Dialog web = ShadowDialog.getLatestDialog();
        assertEquals("https://example.com/terms", shadowOf((WebView) web.findViewById(R.id.priv_web)).getLastLoadedUrl());
        web.findViewById(R.id.sure).performClick();
        assertFalse(web.isShowing());
    }

    @Test
    public void withoutActivityNothingOpens() {
        new PrivateServiceOther(null).showPrivWebContent("https://example.com/terms");
        // Either callback firing fails the test, as nothing should be asked without an activity.
        new PrivateService(null, new TermsofServiceListener() {
            @Override
            public void onAgree() {
                fail();
            }

            @Override
            public void onCancel() {
                fail();
            }
        }).showPrivate();
        // Robolectric clears shown dialogs between tests, so null means none opened here.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
