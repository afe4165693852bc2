/*
 * Shows the start screen with two native ad slots and four buttons. btn_start opens
 * SENSI_MainActivity. When the device is online, btn_start first runs an ad countdown kept in the
 * "sensiCount" preference file. When the countdown calls for an ad, a progress dialog that cannot
 * be cancelled stays up while an interstitial loads, and every outcome of the load ends by opening
 * SENSI_MainActivity. The ad unit id alternates between the "inter1" and "inter2" values from
 * AdManager, tracked in the "adaMaCount" preference file. The other three buttons check for a
 * connection and then open fixed web pages in a Chrome custom tab.
 */
package com.syvitro.sensibooster.maxpro;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

public class SENSI_LanguageActivity extends AppCompatActivity {
    Button btn_start, btn_banerr, btn_game, btn_atme;
    private final String TAG = SENSI_LanguageActivity.class.getSimpleName();
    /**
     * Holds the most recently loaded interstitial; it is set in onAdLoaded and cleared only when a
     * load fails.
     */
    private InterstitialAd goInterstitialAd;
    /**
     * Mirrors the "adaMaCount" preference: 0 means the next ad uses "inter1" and 1 means "inter2".
     * It is re-read from storage on each ad attempt, so the initial 0 here has no lasting effect.
     */
    int adaMaCount = 0;
    /**
     * Working copy of the countdown; only the stored value survives between clicks and between the
     * two activities.
     */
    int sensiCount;
    /**
     * Unit id chosen for the current load; the field keeps its last value from one click to the
     * next.
     */
    String interAdUnitId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Initialises the Audience Network SDK before the two native ad helpers below receive
        // their templates.
        AudienceNetworkAds.initialize(this);

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        TemplateView template = findViewById(R.id.my_template_rect);
        FBMediumRect fbAdsManager = new FBMediumRect();
        fbAdsManager.nativeMediumRectAds(this, template, nativeAdLayout);

        TemplateView template1 = findViewById(R.id.my_template_banner);
        FBAdService fbAdsManager1 = new FBAdService();
        fbAdsManager1.nativeBannerAds(this, template1);

        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When offline, the else branch opens SENSI_MainActivity at once, with no ad and
                // no change to the countdown; isOnline has already shown its own toast by then.
                if (isOnline()) {
                    // Countdown: "adscounter" gives N. The stored count goes N, N-1 down to 1 with
                    // no ad, and at 0 an ad is shown and the count is reset to N. With N = 3,
                    // clicks 1, 5, 9 show an ad, which is one in every four. A count above N, left
                    // from before N was lowered, also shows an ad and resets the count to N.
                    sensiCount = showPreferences("sensiCount");
                    String adsstring = AdManager.AdsshowPreferences(SENSI_LanguageActivity.this, "adscounter");
                    // The "adscounter" string must parse as an int, or parseInt throws
                    // NumberFormatException. If it is 0, each reset stores 0, the first branch
                    // never runs, and every online click shows an ad.
                    int adsCounter = Integer.parseInt(adsstring);
                    if (sensiCount <= adsCounter && sensiCount != 0) {
                        sensiCount = sensiCount - 1;
                        SavePreferences("sensiCount", sensiCount);
                        Intent help = new Intent(SENSI_LanguageActivity.this, SENSI_MainActivity.class);
                        startActivity(help);
                    } else {
                        // The count is reset before the ad is requested, so a later click restarts
                        // the countdown even if this ad never loads or shows.
                        sensiCount = adsCounter;
                        SavePreferences("sensiCount", sensiCount);

                        // The dialog is created here so the load callbacks can capture it; it is
                        // configured and shown only after the load has been requested.
                        Dialog startdialog = new Dialog(SENSI_LanguageActivity.this);
                        startdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        adaMaCount = showPreferences("adaMaCount");
                        // Each ad attempt flips the stored flag, so attempts alternate "inter1",
                        // "inter2", "inter1" and so on. The default of 0 makes the very first
                        // attempt use "inter1".
                        if (adaMaCount == 0) {
                            adaMaCount = 1;
                            SavePreferences("adaMaCount", adaMaCount);
                            interAdUnitId = AdManager.AdsshowPreferences(SENSI_LanguageActivity.this, "inter1");
                        } else if (adaMaCount == 1) {
                            adaMaCount = 0;
                            SavePreferences("adaMaCount", adaMaCount);
                            interAdUnitId = AdManager.AdsshowPreferences(SENSI_LanguageActivity.this, "inter2");
                        }
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(SENSI_LanguageActivity.this, interAdUnitId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        goInterstitialAd = interstitialAd;

                                        if (interstitialAd != null) {
                                            interstitialAd.show(SENSI_LanguageActivity.this);
                                        }
                                        // isShowing guards each dismiss because several callbacks
                                        // try to close the same dialog.
                                        if (startdialog.isShowing()) {
                                            startdialog.dismiss();
                                        }
                                        // Both the dismissed path and the failed-to-show path open
                                        // SENSI_MainActivity, so the user reaches it however the
                                        // ad ends; a successfully shown ad only logs.
                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Intent help = new Intent(SENSI_LanguageActivity.this, SENSI_MainActivity.class);
                                                startActivity(help);
                                                // Called when fullscreen content is dismissed.
                                                if (startdialog.isShowing()) {
                                                    startdialog.dismiss();
                                                }
                                                Log.d("TAG", "The ad was dismissed.");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                Intent help = new Intent(SENSI_LanguageActivity.this, SENSI_MainActivity.class);
                                                startActivity(help);
                                                // Called when fullscreen content failed to show.
                                                if (startdialog.isShowing()) {
                                                    startdialog.dismiss();
                                                }
                                                Log.d("TAG", "The ad failed to show.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                Log.d("TAG", "The ad was shown.");
                                            }
                                        });
                                        Log.i(TAG, "onAdLoaded");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.i(TAG, loadAdError.getMessage());
                                        if (startdialog.isShowing()) {
                                            startdialog.dismiss();
                                        }
                                        goInterstitialAd = null;
                                        // After a failed load, the FBAdService fallback is called
                                        // with this activity, and SENSI_MainActivity is started
                                        // once that call returns.
                                        FBAdService fbAdsManager1 = new FBAdService();
                                        fbAdsManager1.FBInter(SENSI_LanguageActivity.this);
                                        Intent help = new Intent(SENSI_LanguageActivity.this, SENSI_MainActivity.class);
                                        startActivity(help);
                                    }
                                });
                        // requestWindowFeature has to run before setContentView, because Android
                        // throws if a window feature is requested after content has been added.
                        startdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        startdialog.setContentView(R.layout.ads_progress);
                        startdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Neither the back key nor a touch outside can close the dialog, so it
                        // stays until a load or show callback dismisses it.
                        startdialog.setCancelable(false);
                        startdialog.setCanceledOnTouchOutside(false);
                        AVLoadingIndicatorView progressBar = startdialog.findViewById(R.id.avi);
                        progressBar.smoothToShow();
                        startdialog.show();
                    }
                } else {
                    Intent help = new Intent(SENSI_LanguageActivity.this, SENSI_MainActivity.class);
                    startActivity(help);
                }
            }
        });
        btn_banerr = findViewById(R.id.btn_banerr);
        btn_banerr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When offline, the user sees two toasts: the one isOnline shows and the one in
                // the else branch. The same holds for btn_game and btn_atme.
                if (isOnline()) {
                    openQureka();
                } else {
                    Toast.makeText(SENSI_LanguageActivity.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btn_game = findViewById(R.id.btn_game);
        btn_game.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isOnline()) {
                    opengamezop();
                } else {
                    Toast.makeText(SENSI_LanguageActivity.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_atme = findViewById(R.id.btn_atme);
        btn_atme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isOnline()) {
                    openatme();
                } else {
                    Toast.makeText(SENSI_LanguageActivity.this, "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The device counts as online only when an active network exists and reports both connected
     * and available. In every other case, including no active network, a long toast is shown
     * before false is returned.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if ((netInfo != null) && (netInfo.isConnected()) && (netInfo.isAvailable())) {
            return true;
        } else {
            Toast toast = Toast.makeText(this, "No Internet connection!", Toast.LENGTH_LONG);
            toast.show();
            return false;
        }
    }

    /**
     * Each key gets its own private preference file, named after the key, holding a single int
     * under that same key. commit writes synchronously, so the value is stored before the next
     * step runs.
     */
    private void SavePreferences(String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Reads the int that SavePreferences wrote to the file of the same name. A missing file or key
     * gives 0, which the countdown treats as a signal to show an ad now.
     */
    private int showPreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);

    }

    /**
     * Builds a custom tab tinted with colorPrimary and pinned to the Chrome package, then opens a
     * fixed URL; opengamezop and openatme differ only in the URL.
     */
    public void openQureka() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();
        mCustomTabsIntent.intent.setPackage("com.android.chrome");
        mCustomTabsIntent.launchUrl(this, Uri.parse("https://556.win.qureka.com/"));
    }

    public void opengamezop() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();
        mCustomTabsIntent.intent.setPackage("com.android.chrome");
        mCustomTabsIntent.launchUrl(this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
    }

    public void openatme() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CustomTabsIntent mCustomTabsIntent = intentBuilder.build();
        mCustomTabsIntent.intent.setPackage("com.android.chrome");
        mCustomTabsIntent.launchUrl(this, Uri.parse("https://www.atmegame.com/?utm_source=Brightapps&utm_medium=Brightapps"));
    }

}
