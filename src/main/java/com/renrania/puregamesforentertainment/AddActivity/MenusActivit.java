/*
 * Runs a menu screen whose three actions (Game, apkmanager and the back key) each lead to another
 * screen, with an optional interstitial ad first. The flags read from myprefrence decide whether
 * an ad is shown. Each action shows a progress dialog, puts a new InterstitialAd into the shared
 * interstitialAd field, and then picks a branch. When getGoogleEnabled() is "1", it navigates only
 * from the ad listener's close or failure callbacks. When getFacebookEnabled() is "1", it
 * initializes Unity Ads, tries to show a placement and navigates at once; otherwise it navigates
 * at once with no ad. Under the Google flag, onCreate fills a native ad template and adds a
 * banner, and onDestroy releases both.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.renrania.puregamesforentertainment.R;
import com.renrania.puregamesforentertainment.manager.ActivityMiddel;
import com.unity3d.ads.UnityAds;

public class MenusActivit extends AppCompatActivity {
    /**
     * Holds the dialog returned by myprefrence.showProgressDialog at the start of each action,
     * later passed to dismissDialog once that action navigates. Every action overwrites it, so
     * only the latest dialog is dismissed.
     */
    Dialog progressDialog;
    TemplateView templateView;
    AdView bannerAdView;
    /**
     * Set by the native ad callback in onCreate so onDestroy can release the ad. It stays null
     * when the Google flag is off or no ad arrives.
     */
    UnifiedNativeAd nativeAd;
    /**
     * Each action replaces this with a new instance. The anonymous listeners read the field when
     * they fire, so they see whichever instance the latest action created.
     */
    InterstitialAd interstitialAd;

    /**
     * Shows the Unity placement named by StartActivity.placementId only if UnityAds reports it
     * ready; otherwise it does nothing. Either way the caller's navigation on the following lines
     * goes ahead.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {

            UnityAds.show(this, StartActivity.placementId);
        }
    }

    /**
     * Click handler for the game entry. Every branch leads to KnowandplyActivity, but in the
     * Google branch only after the ad listener fires.
     */
    public void Game(View view) {
        progressDialog = myprefrence.showProgressDialog(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is set before the first loadAd. If getGoogleInterstitialId or the load
        // throws, the catch only prints the error and the flag checks below still run.
        interstitialAd = new InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Flags are compared with the string "1", so any other value falls through to the next
            // check. When both flags are "1", the Google branch wins and Unity is never touched.
            if (myprefrence.getGoogleEnabled().equals("1")) {
                // Issues a second load request on the same instance before the listener below is
                // attached.
                loadInterstitial();
                // Navigation happens only from these callbacks, so if neither onAdClosed nor
                // onAdFailedToLoad fires, the user stays on this screen with the dialog still
                // showing.
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MenusActivit.this, KnowandplyActivity.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A failed load leads to the same screen as onAdClosed, so a missing ad never
                        // blocks the user.
                        startActivity(new Intent(MenusActivit.this, KnowandplyActivity.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the ad only when isLoaded() reports it as ready.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            } else if (myprefrence.getFacebookEnabled().equals("1")) {
                // The initialize, show and load calls do not hold up navigation, which starts on
                // the next line whether or not an ad appeared.
                UnityAds.initialize(this, StartActivity.unityGameId, StartActivity.testMode);
                showUnityAd();
                UnityAds.load(StartActivity.placementId);
                startActivity(new Intent(MenusActivit.this, KnowandplyActivity.class));
                myprefrence.dismissDialog(progressDialog);
            } else {
                // With neither flag set to "1", the screen changes at once and the dialog shown at
                // the start is dismissed.
                startActivity(new Intent(MenusActivit.this, KnowandplyActivity.class));
                myprefrence.dismissDialog(progressDialog);
            }
        } catch (Exception e) {
            // An exception in any branch is only printed. If it happens before a navigation line,
            // the progress dialog stays open and the screen does not change.
            e.printStackTrace();
        }

    }

    /**
     * Sends a load request on the current interstitialAd and shows the ad only if isLoaded()
     * already reports true at that moment. Callers create the instance first; any exception,
     * including one from a null field, is caught and printed.
     */
    public void loadInterstitial() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens SettingActivity directly, with no ad and no progress dialog.
     */
    public void Setting(View view) {
        Intent settings = new Intent(MenusActivit.this, SettingActivity.class);
        startActivity(settings);
    }

    /**
     * Follows the same ad-gated flow as Game, but every branch ends on ActivityMiddel.
     */
    public void apkmanager(View view) {
        progressDialog = myprefrence.showProgressDialog(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (myprefrence.getGoogleEnabled().equals("1")) {
                loadInterstitial();
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MenusActivit.this, ActivityMiddel.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        startActivity(new Intent(MenusActivit.this, ActivityMiddel.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            } else if (myprefrence.getFacebookEnabled().equals("1")) {
                UnityAds.initialize(this, StartActivity.unityGameId, StartActivity.testMode);
                showUnityAd();
                UnityAds.load(StartActivity.placementId);
                startActivity(new Intent(MenusActivit.this, ActivityMiddel.class));
                myprefrence.dismissDialog(progressDialog);
            } else {
                startActivity(new Intent(MenusActivit.this, ActivityMiddel.class));
                myprefrence.dismissDialog(progressDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the default back behaviour: super.onBackPressed() is never called, so this screen
     * is not finished here. Instead, the same ad-gated flow as Game leads to ExitActivity.
     */
    @Override
    public void onBackPressed() {
        progressDialog = myprefrence.showProgressDialog(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (myprefrence.getGoogleEnabled().equals("1")) {
                loadInterstitial();
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MenusActivit.this, ExitActivity.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        startActivity(new Intent(MenusActivit.this, ExitActivity.class));
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            } else if (myprefrence.getFacebookEnabled().equals("1")) {
                UnityAds.initialize(this, StartActivity.unityGameId, StartActivity.testMode);
                showUnityAd();
                UnityAds.load(StartActivity.placementId);
                startActivity(new Intent(MenusActivit.this, ExitActivity.class));
                myprefrence.dismissDialog(progressDialog);
            } else {
                startActivity(new Intent(MenusActivit.this, ExitActivity.class));
                myprefrence.dismissDialog(progressDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menus);
        templateView = findViewById(R.id.my_template);
        // This request is used only for the banner; the native loader below builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The native template keeps its layout visibility unless the Google flag is "1"; only then
        // is it made visible and filled.
        if (myprefrence.getGoogleEnabled().equals("1")) {
            templateView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder =
                    new com.google.android.gms.ads.AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            // Runs when a native ad arrives: it styles the template, binds the ad and keeps it in
            // nativeAd for onDestroy.
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                private ColorDrawable placeholder;

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle.Builder styleBuilder =
                            new NativeTemplateStyle.Builder();

                    styleBuilder.withMainBackgroundColor(placeholder);
                    NativeTemplateStyle styles = styleBuilder.build();

                    templateView.setStyles(styles);
                    templateView.setNativeAd(unifiedNativeAd);
                    nativeAd = unifiedNativeAd;
                }
            });
            com.google.android.gms.ads.AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        try {

            // The banner is built in code rather than in the layout, and banner_container is made
            // visible only when it receives one.
            if (myprefrence.getGoogleEnabled().equals("1")) {

                bannerAdView = new AdView(this);
                // A failure to set the unit id is caught separately, so the banner is still sized,
                // loaded and added.
                try {
                    bannerAdView.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                LinearLayout contentLayout = findViewById(R.id.banner_container);
                contentLayout.setVisibility(View.VISIBLE);
                contentLayout.addView(bannerAdView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Each ad is released only if onCreate created or received it; both fields stay null when
        // the Google flag was off. super.onDestroy runs last, after the ads are released.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
