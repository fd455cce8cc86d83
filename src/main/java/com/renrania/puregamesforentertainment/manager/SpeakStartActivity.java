/*
 * Shows a screen with one continue button that leads to SpeakGuideActivity and two images that
 * open a custom tab, plus a Google banner when getGoogleEnabled returns "1". onCreate binds the
 * views, adds the banner, attaches the button flow and then the image listeners. The button click
 * shares the interstitialAd and loadingDialog fields with its ad callbacks, which start the next
 * screen and dismiss the dialog once the ad closes or fails to load.
 */
package com.renrania.puregamesforentertainment.manager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.renrania.puregamesforentertainment.AddActivity.StartActivity;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

/**
 * Single-button screen that goes on to SpeakGuideActivity, using the same Google, then Unity, then no-ad
 * choice as GuideHomeActivity.
 */
public class SpeakStartActivity extends AppCompatActivity {
    AppCompatButton continueButton;
    ImageView firstImage, secondImage;

    /**
     * Created only in onCreate's Google branch and left null otherwise.
     */
    AdView bannerAdView;
    /*Google Ads*/
    InterstitialAd interstitialAd;
    /**
     * Set on each click and dismissed by whichever path starts SpeakGuideActivity.
     */
    Dialog loadingDialog;

    /**
     * Shows the Unity placement only when it already reports ready; otherwise nothing happens.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(this, StartActivity.placementId);
        }
    }

    /**
     * Starts another load on the current interstitial and shows it only if it is already loaded;
     * otherwise the listener's onAdLoaded shows it later. Exceptions are printed.
     */
    public void showInterstitialAd() {
        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airtel__uoikhj____);
        continueButton = findViewById(R.id.btnm);
        firstImage = findViewById(R.id.img1);
        secondImage = findViewById(R.id.img2);
        TemplateView templateView = findViewById(R.id.my_template);
        // Used only for the banner; the click handler builds its own request.
        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                bannerAdView = new AdView(this);              // initialize Admob Banner
                try {
                    // A failing id lookup is only printed; the banner is still sized, loaded and
                    // added.
                    bannerAdView.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                // A missing container throws below, and the catch prints it so the rest of
                // onCreate still runs.
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.setVisibility(View.VISIBLE);
                layout.addView(bannerAdView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before an ad path is chosen, so every navigating path can dismiss it.
                loadingDialog = myprefrence.showProgressDialog(SpeakStartActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Each click replaces the field, and onAdLoaded reads this field to show the ad.
                interstitialAd = new InterstitialAd(SpeakStartActivity.this);              // Google Interstitial Ads
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // getGoogleEnabled takes precedence; getFacebookEnabled picks Unity only when
                    // the Google flag is not "1".
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        showInterstitialAd();
                        // Attached after showInterstitialAd, so when the ad is not loaded yet,
                        // navigation waits for onAdClosed or onAdFailedToLoad.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                startActivity(new Intent(SpeakStartActivity.this, SpeakGuideActivity.class));
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {

                                startActivity(new Intent(SpeakStartActivity.this, SpeakGuideActivity.class));
                                myprefrence.dismissDialog(loadingDialog);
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
                        // Initializes Unity, shows the placement only if ready, requests another
                        // load, then navigates without waiting for the ad.
                        UnityAds.initialize(SpeakStartActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);

                        startActivity(new Intent(SpeakStartActivity.this, SpeakGuideActivity.class));
                        myprefrence.dismissDialog(loadingDialog);

                    } else {

                        startActivity(new Intent(SpeakStartActivity.this, SpeakGuideActivity.class));
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, leaving the dialog open and starting no screen.
                    e.printStackTrace();
                }
            }
        });

        // Images become visible and receive drawables through Glide only when getStartAppEnabled
        // returns "1"; their click listeners are attached either way.
        if(myprefrence.getStartAppEnabled().equals("1")){
            secondImage.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__mdikfrg____)
                    .into(firstImage);
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__soief____)
                    .into(secondImage);
        }


        // Both images open the same custom tab through myprefrence.
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(SpeakStartActivity.this);
            }
        });


        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(SpeakStartActivity.this);
            }
        });


    }


}
