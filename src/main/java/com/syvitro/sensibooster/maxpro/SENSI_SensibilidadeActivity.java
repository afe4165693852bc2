/*
 * Activity that only inflates the activity_sensibilidade layout, keeping no state and never
 * reading the intent that started it.
 */
package com.syvitro.sensibooster.maxpro;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sensitivity screen, opened by btn_sensi on SENSI_MainActivity.
 */
public class SENSI_SensibilidadeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensibilidade);
    }
}
