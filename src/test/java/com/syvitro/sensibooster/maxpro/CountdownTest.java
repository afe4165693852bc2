/*
 * Drives the click countdown that decides when a screen button shows an interstitial before
 * opening its screen. A click with no count left, or with a count above the saved limit, shows a
 * progress dialog and waits for the ad's answer, which the stubs post to the main looper, so
 * nothing starts until Screens.idle runs it. Other clicks lower the count by one and open their
 * screen at once, and offline clicks skip the countdown.
 */
package com.syvitro.sensibooster.maxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.syvitro.sensibooster.maxpro.Ads.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {
    private static final String MAIN = SENSI_MainActivity.class.getName();

    /**
     * fill is static in the stub, so resetting it keeps a filled test from filling the next one.
     */
    @After
    public void noFill() {
        MobileAds.setFill(false);
    }

    /** Clicks at the end of the countdown: the progress dialog shows until the ad answers. */
    private static Dialog clickAtZero(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.avi).isShown());
        return dialog;
    }

    @Test
    public void startButtonCountsDownAndShowsAnAdAtZero() throws Exception {
        Activity screen = Screens.launch();

        Dialog dialog = clickAtZero(screen, R.id.btn_start);
        // The ad point restarts the count at 3, and adaMaCount goes from 1 here to 0 at the next
        // ad, changing with each ad.
        assertEquals(3, Screens.stored("sensiCount"));
        assertEquals(1, Screens.stored("adaMaCount"));
        // Nothing starts yet: the screen waits for the ad answer, which the stub has only posted
        // to the main looper.
        assertNull(Screens.started(screen));
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(MAIN, Screens.started(screen));

        // From 3, three clicks count down to 2, 1 and 0, each opening the main screen at once
        // without a dialog.
        for (int left = 2; left >= 0; left--) {
            screen.findViewById(R.id.btn_start).performClick();
            assertEquals(left, Screens.stored("sensiCount"));
            assertEquals(MAIN, Screens.started(screen));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }

        clickAtZero(screen, R.id.btn_start);
        assertEquals(0, Screens.stored("adaMaCount"));
    }

    @Test
    public void startButtonOpensMainScreenOnceTheFilledAdIsDismissed() throws Exception {
        MobileAds.setFill(true);
        Activity screen = Screens.launch();

        Dialog dialog = clickAtZero(screen, R.id.btn_start);
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(MAIN, Screens.started(screen));
        // started consumes the next started intent, so null here shows the main screen was started
        // exactly once.
        assertNull(Screens.started(screen));
    }

    @Test
    public void offlineButtonsGoStraightOnAndLeaveTheCountdown() throws Exception {
        Activity launcher = Screens.launch();
        Activity main = Screens.main(launcher);
        Screens.offline();

        launcher.findViewById(R.id.btn_start).performClick();
        assertEquals(MAIN, Screens.started(launcher));
        main.findViewById(R.id.btn_map).performClick();
        assertEquals(SENSI_MapsActivity.class.getName(), Screens.started(main));
        // The count stays at 0 and no dialog was ever made, so offline clicks neither count nor
        // wait for an ad.
        assertEquals(0, Screens.stored("sensiCount"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreensThroughTheCountdown() throws Exception {
        Activity main = Screens.main(Screens.launch());

        Dialog dialog = clickAtZero(main, R.id.btn_sensi);
        assertNull(Screens.started(main));
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals("Sensitivity", title(Screens.next(main)));

        main.findViewById(R.id.btn_map).performClick();
        // After the ad the count restarted at 3, so this click lowers it to 2 and opens Maps
        // without an ad.
        assertEquals(2, Screens.stored("sensiCount"));
        assertEquals("Maps", title(Screens.next(main)));

        MobileAds.setFill(true);
        Screens.store("sensiCount", 0);
        clickAtZero(main, R.id.btn_map);
        Screens.idle();
        assertEquals(SENSI_MapsActivity.class.getName(), Screens.started(main));
    }

    @Test
    public void loweredCounterRestartsTheCountdownWithAnAd() throws Exception {
        Activity launcher = Screens.launch();
        Activity main = Screens.main(launcher);
        AdManager.AdsSavePreferences(launcher, "adscounter", "1");

        // With "adscounter" saved as 1, a count of 3 lies above it, so the click is treated as the
        // ad point and the count restarts at 1; the main screen then behaves the same.
        Screens.store("sensiCount", 3);
        clickAtZero(launcher, R.id.btn_start);
        assertEquals(1, Screens.stored("sensiCount"));
        Screens.idle();
        Screens.store("sensiCount", 3);
        clickAtZero(main, R.id.btn_sensi);
        assertEquals(1, Screens.stored("sensiCount"));
    }

    /**
     * Assumes each target layout's root view is a TextView carrying the screen's title.
     */
    private static CharSequence title(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText();
    }
}
