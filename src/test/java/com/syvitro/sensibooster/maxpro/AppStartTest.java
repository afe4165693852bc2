/*
 * Starts the app through the launch intent, as Android does, and checks what start-up leaves
 * behind: the application class, the first screen with its start button, and the ad unit ids and
 * counters it has stored. The second test points the "firebase.database.file" property at a
 * temporary JSON file whose adscount is 2.5, and expects the stored counter to keep its default.
 * The earlier property value is put back in finally so later tests read the same database.
 */
package com.syvitro.sensibooster.maxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvitro.sensibooster.maxpro.Ads.AdManager;
import com.syvitro.sensibooster.maxpro.Ads.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startOpensLauncherAndStoresAdIdsFromDatabase() throws Exception {
        Activity activity = Screens.launch();

        assertTrue(Screens.app() instanceof AppController);
        assertTrue(activity instanceof SENSI_LanguageActivity);
        assertNotNull(activity.findViewById(R.id.btn_start));
        assertEquals("sample/native-1", AdManager.AdsshowPreferences(Screens.app(), "aRect1"));
        assertEquals("sample/interstitial-2", AdManager.AdsshowPreferences(Screens.app(), "inter2"));
        assertEquals(3, Screens.stored("homellvideoCount"));
    }

    @Test
    public void counterThatIsNoWholeNumberIsNotSaved() throws Exception {
        Path database = Files.createTempFile("database", ".json");
        Files.write(database, "{\"sensibooster\": {\"adscount\": 2.5}}".getBytes());
        String given = System.setProperty("firebase.database.file", database.toString());
        try {
            Screens.launch();
            assertEquals("0", AdManager.AdsshowPreferences(Screens.app(), "adscounter"));
        } finally {
            System.setProperty("firebase.database.file", given);
        }
    }
}
