/*
 * Test helpers that build each screen from the intent the app itself started, so tests follow the
 * user's path, and that change device state through Robolectric shadows. started and next both
 * take the next started intent from the shadow, so each start can be read only once. Counters are
 * ints, each kept in a preferences file named after its key.
 */
package com.syvitro.sensibooster.maxpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's screens as Android starts them, and the device state that the tests set. */
class Screens {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity that the manifest names, started as Android starts it. */
    static Activity launch() throws Exception {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The main screen, opened online from the launcher with one click left before an ad. */
    static Activity main(Activity launcher) throws Exception {
        // At a count of 1 the click opens the main screen without an ad and leaves the count at 0,
        // which the countdown tests build on.
        store("sensiCount", 1);
        launcher.findViewById(R.id.btn_start).performClick();
        return next(launcher);
    }

    /** Opens the screen that from has just started. */
    static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The class name of the screen that from has just started, or null. */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Activity open(Intent intent) throws Exception {
        // setup runs create, start and resume, so the screen's views are ready to click on return.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs what has been posted to the main thread, as the ad and database answers are. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    static void store(String key, int value) {
        // commit writes synchronously, so the app reads the new value on the very next click.
        app().getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    static int stored(String key) {
        // -1 marks a counter that was never stored.
        return app().getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key, -1);
    }
}
