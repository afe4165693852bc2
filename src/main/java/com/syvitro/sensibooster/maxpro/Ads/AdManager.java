/*
 * Keeps ad unit ids and an ad counter in SharedPreferences, and checks whether the device has a
 * usable network. Each value is written and read under one string, which is both the preferences
 * file name and the key, so every setting sits alone in its own file.
 */
package com.syvitro.sensibooster.maxpro.Ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdManager {

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // All three checks must pass. With no active network the info is null, so the result is
        // false.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            return true;
        }
        return false;

    }

    public static void AdsSavePreferences(Context context, String str, String res) {
        // commit writes before it returns, so a read right after this call sees the new value.
        SharedPreferences.Editor editor = context.getSharedPreferences(str, Context.MODE_PRIVATE).edit();
        // A null value removes the key, so the next read falls back to its built-in default.
        editor.putString(str, res);
        editor.commit();
    }

    // Returns the stored ad unit id for the key, or the built-in default when none was saved
    public static String AdsshowPreferences(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
        if (str.equals("aRect1")) {
            return sharedPreferences.getString(str, "YOUR_NATIVE_AD_UNIT_ID");
        } else if (str.equals("aRect2")) {
            return sharedPreferences.getString(str, "YOUR_NATIVE1_AD_UNIT_ID");
        } else if (str.equals("appOpen")) {
            return sharedPreferences.getString(str, "YOUR_APP_OPEN_AD_UNIT_ID");
        } else if (str.equals("banner1")) {
            return sharedPreferences.getString(str, "YOUR_BANNER1_AD_UNIT_ID");
        } else if (str.equals("banner2")) {
            return sharedPreferences.getString(str, "YOUR_BANNER2_AD_UNIT_ID");
        } else if (str.equals("inter1")) {
            return sharedPreferences.getString(str, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        } else if (str.equals("inter2")) {
            return sharedPreferences.getString(str, "YOUR_INTERSTITIAL1_AD_UNIT_ID");
        } else if (str.equals("adscounter")) {
            return sharedPreferences.getString(str, "0");
        }
        // Any other key gets null, even one that was saved, and so does a case variant such as
        // "Banner1".
        return null;
    }

}
