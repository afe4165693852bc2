/*
 * Shows the second screen with the same two native ad slots, plus four buttons. The sensitivity
 * and map buttons share this activity's onClick, and the other two open fixed pages in a Chrome
 * custom tab. onClick reads and writes the countdown in the "sensiCount" preference file. When an
 * ad is due, onClick shows a progress dialog while an interstitial loads, and every load or show
 * outcome ends in goingForward, which maps the clicked view's id to the screen it opens. The
 * preference helpers match the start screen's, while the online check here shows no toast.
 */
package com.syvitro.sensibooster.maxpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.syvitro.sensibooster.maxpro.Ads.AdManager;
import com.syvitro.sensibooster.maxpro.Ads.TemplateView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Second screen. btn_sensi and btn_map go through the same ad countdown as SENSI_LanguageActivity,
 * using the same preference files, before goingForward opens the chosen screen.
 */
public class SENSI_MainActivity extends Activity implements View.OnClickListener {
    /**
     * btn_sensi and btn_map are bound in initialize and routed to onClick; btn_banerr and btn_game
     * get their own listeners in onCreate.
     */
    private Button btn_sensi, btn_map, btn_banerr, btn_game;
    /**
     * Most recently loaded interstitial; it is cleared after dismissal, after a failed show and
     * after a failed load.
     */
    private InterstitialAd goInterstitialAd;
    /**
     * Mirrors the "adaMaCount" preference: 0 selects "inter1" for the next ad and 1 selects
     * "inter2".
     */
    int adaMaCount = 0;
    int sensiCount;
    String interAdUnitId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(this);

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        TemplateView template = findViewById(R.id.my_template_rect);
        FBMediumRect fbAdsManager = new FBMediumRect();
        fbAdsManager.nativeMediumRectAds(this, template, nativeAdLayout);

        TemplateView template1 = findViewById(R.id.my_template_banner);
        FBAdService fbAdsManager1 = new FBAdService();
        fbAdsManager1.nativeBannerAds(this, template1);

        // Binds the two navigation buttons before the other listeners are set; savedInstanceState
        // is passed in but not read.
        initialize(savedInstanceState);
        btn_banerr = findViewById(R.id.btn_banerr);
        btn_banerr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isOnline()) {
                    openQureka();
                } else {
                    Toast.makeText(SENSI_MainActivity.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_game = findViewById(R.id.btn_game);
        btn_game.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isOnline()) {
                    opengamezop();
                } else {
                    Toast.makeText(SENSI_MainActivity.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens a fixed game page in a custom tab tinted with colorPrimary and pinned to the Chrome
     * package; openQureka differs only in the URL.
     */
    public void opengamezop() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();
        mCustomTabsIntent.intent.setPackage("com.android.chrome");
        mCustomTabsIntent.launchUrl(this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
    }

    private void initialize(Bundle savedInstanceState) {
        btn_sensi = findViewById(R.id.btn_sensi);
        btn_map = findViewById(R.id.btn_map);
        btn_sensi.setOnClickListener(this);
        btn_map.setOnClickListener(this);
    }

    public void openQureka() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();
        mCustomTabsIntent.intent.setPackage("com.android.chrome");
        mCustomTabsIntent.launchUrl(this, Uri.parse("https://556.win.qureka.com/"));
    }

    /**
     * Only forwards to the superclass; this activity handles no request codes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Deprecated
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the left edge in window coordinates, not screen coordinates; getLocationY returns
     * the top edge the same way.
     */
    @Deprecated
    public int getLocationX(View v) {
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return l[0];
    }

    //get view y position
    @Deprecated
    public int getLocationY(View v) {
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return l[1];
    }

    //get random items
    @Deprecated
    public int getRandom(int min, int max) {
        // The range includes both ends. For min 2 and max 5, nextInt(4) yields 0 to 3, so the
        // result is 2 to 5. If max is less than min, the bound is 0 or below and nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt((max - min) + 1) + min;
    }

    // check ListView items selected or not then return array of selected positions
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView listView) {
        ArrayList<Double> mArray = new ArrayList<Double>();
        // The sparse array can hold entries with value false for positions that were checked and
        // later unchecked, so only true entries are kept. With positions 1 and 4 checked and
        // position 2 unchecked again, the result is [1.0, 4.0].
        SparseBooleanArray sparseBooleanArray = listView.getCheckedItemPositions();
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (sparseBooleanArray.valueAt(i))
                mArray.add((double) sparseBooleanArray.keyAt(i));
        }
        return mArray;
    }

    //get device dp display
    @Deprecated
    public float getDip(int input) {
        // Converts dp to pixels using the current display density; for example, 16 dp at density
        // 2.0 gives 32.0 px.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, input, getResources().getDisplayMetrics()));
    }

    //get device pixel display in width
    @Deprecated
    public int getDisplayWidthPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    //get device pixel display in height
    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Same countdown as SENSI_LanguageActivity: with "adscounter" at 3, one in every four online
     * clicks shows an interstitial before goingForward, as does a count above "adscounter" left from
     * before it was lowered. The ad callbacks capture v, so the screen picked at click time is the
     * one that opens after the ad.
     */
    public void onClick(final View v) {
        if (isOnline()) {
            // Reads the same "sensiCount" file the start screen writes, so clicks on both screens
            // draw down a single shared countdown.
            sensiCount = showPreferences("sensiCount");
            String adsstring = AdManager.AdsshowPreferences(SENSI_MainActivity.this, "adscounter");
            // parseInt throws NumberFormatException if the stored "adscounter" string is not an
            // integer.
            int adsCounter = Integer.parseInt(adsstring);
            if (sensiCount <= adsCounter && sensiCount != 0) {
                sensiCount = sensiCount - 1;
                SavePreferences("sensiCount", sensiCount);
                // No ad this time: the decremented count is saved first, then the chosen screen
                // opens immediately.
                goingForward(v);
            } else {
                // The count is reset before the load starts, so a load that fails still restarts
                // the countdown.
                sensiCount = adsCounter;
                SavePreferences("sensiCount", sensiCount);

                Dialog startdialog = new Dialog(SENSI_MainActivity.this);
                startdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                adaMaCount = showPreferences("adaMaCount");
                // The flag lives in the shared "adaMaCount" file, so the alternation continues
                // across both screens. For example, if the start screen's last ad used "inter1",
                // the next ad here uses "inter2".
                if (adaMaCount == 0) {
                    adaMaCount = 1;
                    SavePreferences("adaMaCount", adaMaCount);
                    interAdUnitId = AdManager.AdsshowPreferences(SENSI_MainActivity.this, "inter1");
                } else if (adaMaCount == 1) {
                    adaMaCount = 0;
                    SavePreferences("adaMaCount", adaMaCount);
                    interAdUnitId = AdManager.AdsshowPreferences(SENSI_MainActivity.this, "inter2");
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(SENSI_MainActivity.this, interAdUnitId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                goInterstitialAd = interstitialAd;

                                if (interstitialAd != null) {
                                    interstitialAd.show(SENSI_MainActivity.this);
                                }
                                if (startdialog.isShowing()) {
                                    startdialog.dismiss();
                                }
                                // A dismissed ad and a failed show both clear the stored ad, close
                                // the dialog and call goingForward(v).
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        goInterstitialAd = null;
                                        if (startdialog.isShowing()) {
                                            startdialog.dismiss();
                                        }
                                        goingForward(v);
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        goInterstitialAd = null;
                                        if (startdialog.isShowing()) {
                                            startdialog.dismiss();
                                        }
                                        goingForward(v);
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                                Log.i("AppController", "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load also proceeds through goingForward(v); the
                                // FBAdService fallback is called only after that navigation has
                                // started.
                                Log.i("AppController", loadAdError.getMessage());
                                goInterstitialAd = null;
                                if (startdialog.isShowing()) {
                                    startdialog.dismiss();
                                }
                                goingForward(v);
                                FBAdService fbAdsManager1 = new FBAdService();
                                fbAdsManager1.FBInter(SENSI_MainActivity.this);
                            }
                        });
                // requestWindowFeature has to run before setContentView, because Android throws if
                // a window feature is requested after content has been added.
                startdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                startdialog.setContentView(R.layout.ads_progress);
                startdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Neither the back key nor a touch outside can close the dialog, so only the ad
                // callbacks close it.
                startdialog.setCancelable(false);
                startdialog.setCanceledOnTouchOutside(false);
                AVLoadingIndicatorView progressBar = startdialog.findViewById(R.id.avi);
                progressBar.smoothToShow();
                startdialog.show();
            }
        } else {
            // Offline clicks skip the ad entirely and leave the countdown untouched.
            goingForward(v);
        }

    }

    public void goingForward(View v) {
        // Any id other than btn_sensi or btn_map falls through the switch and opens nothing.
        switch (v.getId()) {
            case R.id.btn_sensi:
                Intent it = new Intent(this, SENSI_SensibilidadeActivity.class);
                it.setAction(Intent.ACTION_VIEW);
                startActivity(it);
                break;
            case R.id.btn_map:
                Intent m = new Intent(this, SENSI_MapsActivity.class);
                m.setAction(Intent.ACTION_VIEW);
                startActivity(m);
                break;
        }
    }

    /**
     * The device counts as online only when an active network exists, is connected and is
     * available. Unlike the start screen's check, no toast is shown here, so an offline click on
     * btn_banerr or btn_game shows just one toast.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return netInfo.isAvailable();
        }
        return false;
    }

    /**
     * Uses the same per-key private file scheme as the start screen, so both activities read and
     * write the same "sensiCount" and "adaMaCount" values; commit writes synchronously.
     */
    private void SavePreferences(String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing file or key gives 0, which onClick treats as a signal to show an ad now.
     */
    private int showPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);

    }
}
