/*
 * Checks SdCard's typed getters and setters: on a fresh application, missing keys read false, 0
 * and the empty string, and each value put reads back unchanged.
 */
package com.belrario.hcrzzyc2.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdCardTest {

    @Test
    public void valuesRoundTripAndMissingKeysReadDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(SdCard.getBoolean(context, "flag"));
        assertEquals(0, SdCard.getInt(context, "level"));
        assertEquals("", SdCard.getString(context, "name"));

        // Robolectric gives each test a new application, so these writes do not carry into other
        // tests.
        SdCard.putBoolean(context, "flag", true);
        SdCard.putInt(context, "level", 7);
        SdCard.putString(context, "name", "player");
        assertTrue(SdCard.getBoolean(context, "flag"));
        assertEquals(7, SdCard.getInt(context, "level"));
        assertEquals("player", SdCard.getString(context, "name"));
    }
}
