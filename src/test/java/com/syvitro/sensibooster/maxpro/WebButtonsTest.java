/*
 * Checks that the page buttons on the launcher and the main screen open fixed pages as custom tabs
 * aimed at Chrome and tinted with colorPrimary while online. Offline, the same buttons start
 * nothing and show an "Internet Not Available" toast. The main screen is reached through
 * Screens.main, so it opens online from the launcher without an ad.
 */
package com.syvitro.sensibooster.maxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebButtonsTest {

    private static void assertOpensTab(Activity screen, int button, String url) {
        screen.findViewById(button).performClick();
        // Reading the next started intent also removes it, so each check sees only its own click.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(url, intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary),
                intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    private static void assertToastsOffline(Activity screen, int button) {
        screen.findViewById(button).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstScreenOpensItsPagesOnlineAndToastsOffline() throws Exception {
        Activity screen = Screens.launch();
        assertOpensTab(screen, R.id.btn_banerr, "https://556.win.qureka.com/");
        assertOpensTab(screen, R.id.btn_game, "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
        assertOpensTab(screen, R.id.btn_atme,
                "https://www.atmegame.com/?utm_source=Brightapps&utm_medium=Brightapps");

        // Going offline after the online checks reuses the same screen, so only the network state
        // differs.
        Screens.offline();
        assertToastsOffline(screen, R.id.btn_banerr);
        assertToastsOffline(screen, R.id.btn_game);
        assertToastsOffline(screen, R.id.btn_atme);
    }

    @Test
    public void mainScreenOpensItsPagesOnlineAndToastsOffline() throws Exception {
        // The click that opened this screen is recorded on the launcher, so this screen's started
        // list begins empty.
        Activity screen = Screens.main(Screens.launch());

        assertOpensTab(screen, R.id.btn_banerr, "https://556.win.qureka.com/");
        assertOpensTab(screen, R.id.btn_game, "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");

        Screens.offline();
        assertToastsOffline(screen, R.id.btn_banerr);
        assertToastsOffline(screen, R.id.btn_game);
    }
}
