package com.syvitro.sensibooster.maxpro.Ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

/**
 * Application entry point: starts Mobile Ads and Firebase, keeps ad ids in preferences, and starts
 * the app open manager.
 */
public class AppController extends Application {

    public static final String TAG = "AppController";
    private static AppController mInstance;
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        FirebaseApp.initializeApp(this);

        // Ad ids are read from the realtime database and saved in preferences
        DatabaseReference database = FirebaseDatabase.getInstance().getReference("sensibooster");
        // This listener runs for the current value and again on every change under "sensibooster",
        // so each change rewrites all stored ids.
        database.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Database child names differ from preference keys: native1→aRect1,
                // native2→aRect2, adscount→adscounter, appopen→appOpen, banner→banner1,
                // banner1→banner2. An absent entry is saved as null, which removes the key, so
                // the built-in default id is read again.
                String aRect1 = Objects.toString(snapshot.child("native1").getValue(), null);
                String aRect2 = Objects.toString(snapshot.child("native2").getValue(), null);
                String adscounter = Objects.toString(snapshot.child("adscount").getValue(), null);
                String appOpen = Objects.toString(snapshot.child("appopen").getValue(), null);
                String banner1 = Objects.toString(snapshot.child("banner").getValue(), null);
                String banner2 = Objects.toString(snapshot.child("banner1").getValue(), null);
                String inter1 = Objects.toString(snapshot.child("inter1").getValue(), null);
                String inter2 = Objects.toString(snapshot.child("inter2").getValue(), null);

                AdManager.AdsSavePreferences(AppController.this, "aRect1", aRect1);  //ids save in preference
                AdManager.AdsSavePreferences(AppController.this, "aRect2", aRect2);
                AdManager.AdsSavePreferences(AppController.this, "appOpen", appOpen);
                AdManager.AdsSavePreferences(AppController.this, "banner1", banner1);
                AdManager.AdsSavePreferences(AppController.this, "banner2", banner2);
                AdManager.AdsSavePreferences(AppController.this, "inter1", inter1);
                AdManager.AdsSavePreferences(AppController.this, "inter2", inter2);

                // Stores the counter as an int under "homellvideoCount", in a file of that name,
                // and as text under "adscounter"; a counter that is no whole number is not saved,
                // so the buttons keep the last one.
                try {
                    SavePreferences("homellvideoCount", Integer.parseInt(adscounter));  //adscount save in preference
                    AdManager.AdsSavePreferences(AppController.this, "adscounter", adscounter);
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        mInstance = this;
        appOpenManager = new AppOpenManager(this);
        appOpenManager.onStart();

    }

    /**
     * The file name equals the key, as in AdManager.AdsSavePreferences.
     */
    private void SavePreferences(String key, int value) {
        SharedPreferences sp = getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }
}
