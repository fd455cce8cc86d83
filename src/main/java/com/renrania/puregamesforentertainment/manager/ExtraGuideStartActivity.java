/*
 * Shows a start screen whose play button opens ExtraGuideActivity after an ad step chosen from
 * string flags read from myprefrence, and whose two optional image links open a custom tab.
 * onCreate binds the views, adds a banner when the Google flag is "1", and loads the images only
 * when the StartApp flag is "1". Each click creates a loading dialog and a new interstitial. In
 * the Google branch, navigation and dismissal happen only in the ad listener's close or failure
 * callbacks, while the other branches navigate at once.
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

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.renrania.puregamesforentertainment.AddActivity.StartActivity;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

/**
 * Screen with a play button that leads to ExtraGuideActivity, showing an interstitial or Unity ad first
 * depending on the "1" flags read from myprefrence.
 */
public class ExtraGuideStartActivity extends AppCompatActivity {

    /**
     * Loaded and made visible only when the StartApp flag is "1"; a tap opens a custom tab through
     * myprefrence, the same as secondImageView.
     */
    ImageView firstImageView;

    /**
     * Created only in the Google branch of onCreate, so it stays null otherwise.
     */
    AdView bannerAd;

    /**
     * Reassigned on each play-button click and passed to myprefrence.dismissDialog on each path
     * that opens ExtraGuideActivity.
     */
    Dialog loadingDialog;

    /**
     * Replaced by a new instance on every play-button click; loadInterstitialAd and the listener
     * callbacks read whichever instance is current.
     */
    InterstitialAd interstitialAd;

    AppCompatButton playButton;

    ImageView secondImageView;

    /**
     * Shows the placement only when Unity Ads reports it ready; otherwise the call does nothing.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(this, StartActivity.placementId);
        }
    }

    /**
     * Requests an ad and shows it only if isLoaded already reports true; any exception is printed
     * and swallowed, so the click handler still goes on to attach its listener.
     */
    public void loadInterstitialAd() {
        try {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
            if (this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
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
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.airtel__soefjs____);
        this.playButton = findViewById(R.id.btnm);
        this.firstImageView = findViewById(R.id.img1);
        this.secondImageView = findViewById(R.id.img2);
        TemplateView nativeAdView = findViewById(R.id.my_template);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        try {
            // Flags are compared as strings; any value other than "1" skips the banner, and a null
            // flag throws into the outer catch, leaving the screen without a banner.
            if (myprefrence.getGoogleEnabled().equals("1")) {
                this.bannerAd = new AdView(this);
                try {
                    // A failed id assignment is only logged, and the banner is still sized, loaded
                    // and added afterwards.
                    this.bannerAd.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.bannerAd.setAdSize(AdSize.BANNER);
                this.bannerAd.loadAd(bannerRequest);
                LinearLayout adHolder = findViewById(R.id.banner_container);
                // The container stays hidden unless the banner branch runs.
                adHolder.setVisibility(View.VISIBLE);
                adHolder.addView(this.bannerAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is created before any ad work so it covers the wait.
                loadingDialog = myprefrence.showProgressDialog(ExtraGuideStartActivity.this);
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(ExtraGuideStartActivity.this);
                try {
                    // This request is made whichever flag is set, including when the Unity or
                    // plain branch is taken below.
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(interstitialRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (myprefrence.getGoogleEnabled().equals("1")) {
                        // The listener is attached after this call, so it also receives callbacks
                        // for the requests already started on this instance.
                        loadInterstitialAd();
                        // Both closing and load failure open ExtraGuideActivity, so the user
                        // reaches the guide whether or not an ad is shown.
                        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(ExtraGuideStartActivity.this, ExtraGuideActivity.class));
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                startActivity(new Intent(ExtraGuideStartActivity.this, ExtraGuideActivity.class));
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdFailedToLoad(errorCode);
                            }

                            @Override
                            public void onAdLoaded() {
                                // Shows the ad once it arrives; closing it then fires onAdClosed,
                                // which navigates.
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
                        // Reached only when the Google flag is not "1" and the Facebook flag is
                        // "1"; Unity is initialized, its ad is shown if ready and then loaded, and
                        // the guide opens right away without waiting for that ad.
                        UnityAds.initialize(ExtraGuideStartActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        startActivity(new Intent(ExtraGuideStartActivity.this, ExtraGuideActivity.class));
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        // With neither flag set to "1", the guide opens directly.
                        startActivity(new Intent(ExtraGuideStartActivity.this, ExtraGuideActivity.class));
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    // An exception from a flag read lands here, in which case nothing is opened
                    // and the dialog is not dismissed.
                    e.printStackTrace();
                }
            }
        });
        // With any value other than "1" the images keep whatever visibility the layout gives them
        // and nothing is loaded into them.
        if (myprefrence.getStartAppEnabled().equals("1")) {
            this.secondImageView.setVisibility(View.VISIBLE);
            this.firstImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.airtel__soief____).into(this.firstImageView);
            Glide.with(this).load(R.drawable.airtel__ikrg____).into(this.secondImageView);
        }
        // The listeners are attached whether or not the images were made visible.
        this.firstImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(ExtraGuideStartActivity.this);
            }
        });
        this.secondImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(ExtraGuideStartActivity.this);
            }
        });
    }
}
