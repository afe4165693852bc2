/*
 * Activity that only inflates the activity_maps layout; it keeps no state and never reads the
 * intent that started it.
 */
package com.syvitro.sensibooster.maxpro;

import android.app.Activity;
import android.os.Bundle;

/**
 * Maps screen, opened by btn_map on SENSI_MainActivity.
 */
public class SENSI_MapsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
    }
}
