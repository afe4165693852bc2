/*
 * Checks AdManager's helpers under Robolectric: a saved id lands in a preferences file named after
 * its key, under that same key; "inter1" and "adscounter" read back fixed defaults before any
 * save; and a key with no default, such as "sensiCount", reads back null even right after a save.
 * isOnline is checked before and after the shadow network is removed.
 */
package com.syvitro.sensibooster.maxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syvitro.sensibooster.maxpro.Ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context app = Screens.app();

    @Test
    public void savedIdsAreReadBackWithDefaultsBeforeAndNullForUnlistedKeys() {
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", AdManager.AdsshowPreferences(app, "inter1"));
        assertEquals("0", AdManager.AdsshowPreferences(app, "adscounter"));

        AdManager.AdsSavePreferences(app, "inter1", "unit-1");
        AdManager.AdsSavePreferences(app, "sensiCount", "5");

        assertEquals("unit-1", AdManager.AdsshowPreferences(app, "inter1"));
        assertEquals("unit-1", app.getSharedPreferences("inter1", Context.MODE_PRIVATE).getString("inter1", null));
        assertNull(AdManager.AdsshowPreferences(app, "sensiCount"));
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        assertTrue(new AdManager().isOnline(app));
        Screens.offline();
        assertFalse(new AdManager().isOnline(app));
    }
}
