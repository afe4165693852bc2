/*
 * Checks which native ads the two screens show under each network's fill setting, reading a
 * template's text only while it is actually shown. With Google filling, both templates show their
 * stored units' headlines and the Audience Network container stays empty. With only Audience
 * Network filling, its headline lands in the container and the Google template stays hidden. The
 * start click's interstitial then also falls back to Audience Network, whose display is found in
 * the log.
 */
package com.syvitro.sensibooster.maxpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /**
     * Both fill flags are static, so each is reset for the next test.
     */
    @After
    public void noFill() {
        MobileAds.setFill(false);
        AudienceNetworkAds.setFill(false);
    }

    private static String shown(Activity screen, int template) {
        TextView view = screen.findViewById(template);
        // Null for a hidden view, so a template the layout still hides fails the equality check.
        return view.isShown() ? view.getText().toString() : null;
    }

    @Test
    public void bothScreensShowTheNativeAdsOfTheStoredUnits() throws Exception {
        MobileAds.setFill(true);
        // The ids have arrived from the database at an earlier start.
        Screens.idle();
        Activity launcher = Screens.launch();
        Activity main = Screens.main(launcher);

        for (Activity screen : new Activity[] {launcher, main}) {
            assertEquals("Test ad: sample/native-1", shown(screen, R.id.my_template_rect));
            assertEquals("Test ad: sample/native-2", shown(screen, R.id.my_template_banner));
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
        }
    }

    @Test
    public void audienceNetworkTakesOverWhenGoogleHasNoFill() throws Exception {
        AudienceNetworkAds.setFill(true);
        Activity screen = Screens.launch();

        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        assertEquals("Test ad: YOUR_FB_NATIVE_PLACEMENT_ID",
                ((TextView) container.getChildAt(0)).getText().toString());
        assertFalse(screen.findViewById(R.id.my_template_rect).isShown());

        screen.findViewById(R.id.btn_start).performClick();
        // Runs the Google no-fill answer, the fallback load and its posted display, all on the
        // main looper.
        Screens.idle();
        assertTrue(ShadowLog.getLogsForTag("FBAdService").stream()
                .anyMatch(log -> log.msg.equals("The interstitial was shown.")));
    }
}
