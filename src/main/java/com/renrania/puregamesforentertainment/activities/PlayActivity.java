/*
 * Shows a play screen. After an optional ad it opens one of three game activities, chosen by the
 * static SecondActivity.gameType, and finishes itself. onCreate loads a native ad and a banner
 * when myprefrence's Google flag is "1". play shows a progress dialog, creates a fresh
 * interstitial and picks an ad path from the Google and Facebook flags, following the same
 * three-way pattern as the menu screen. gameType "electro" opens DrumDemoActivity, "lud" opens
 * GameseActivity, and any other value opens GameActivity.
 */
package com.renrania.puregamesforentertainment.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renrania.puregamesforentertainment.AddActivity.StartActivity;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.Drum.DrumDemoActivity;
import com.renrania.puregamesforentertainment.Drum.GameseActivity;
import com.renrania.puregamesforentertainment.Drum.SecondActivity;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

public class PlayActivity extends AppCompatActivity {

    /**
     * Filled in onCreate and shown only when the Google flag is "1".
     */
    TemplateView templateView;
    /**
     * Replaced by a new instance on each call to play.
     */
    InterstitialAd interstitialAd;
    /**
     * Created only on the Google path of onCreate; stays null otherwise.
     */
    AdView bannerAd;
    /**
     * Set by play and dismissed once a game activity has been started.
     */
    Dialog progressDialog;

    /**
     * Shows the Unity placement only if it is already ready; otherwise nothing happens and there
     * is no retry.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(PlayActivity.this,StartActivity.placementId);
        }
    }

    // Requests the interstitial again and shows it if it is already loaded
    public void loadInterstitial()
    {


        try {

            interstitialAd.loadAd(new AdRequest
                    .Builder()
                    .build());
            // Shows here only if the ad already reports loaded at call time; otherwise showing is
            // left to the listener's onAdLoaded.
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();

            } }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The native template must be looked up after setContentView, or findViewById finds
        // nothing.
        setContentView(R.layout.activity_play____maths);
        templateView = this.findViewById(R.id.my_template);
        AdRequest bannerRequest = new AdRequest
                .Builder()
                .build();
        // Anything other than the string "1" skips the native ad request.
        if (myprefrence.getGoogleEnabled().equals("1")) {
            templateView.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();

                    styles.withMainBackgroundColor(background);
                    templateView.setStyles(styles.build());
                    templateView.setNativeAd(nativeAd);
                }
            });
            builder.build().loadAd(new AdRequest
                    .Builder()
                    .build());
        }
        // Any failure here is printed and onCreate still returns normally with the screen laid
        // out.
        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                bannerAd = new AdView(this);
                // If setting the unit id throws, the banner is still sized, loaded and added.
                try {
                    bannerAd.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAd.setAdSize(AdSize.BANNER);
                bannerAd.loadAd(bannerRequest);
                LinearLayout linearLayout = findViewById(R.id.banner_container);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.addView(bannerAd);


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Click handler for the play button. The progress dialog covers the wait for an ad.
     */
    public void play(View v) {
        progressDialog = myprefrence.showProgressDialog(this);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        interstitialAd = new InterstitialAd(this);
        try {
            // If setting the id throws, the load is skipped and the exception is printed.
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                // This sends a second load request for the same interstitial before the listener
                // below is attached.
                loadInterstitial();
                // Unlike the menu screen, the game starts both in onAdClosed and when the load
                // fails, so the user moves on whether or not an ad is shown.
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Example: gameType "electro" opens DrumDemoActivity, and finish() takes
                        // this screen off the back stack so Back does not return to it.
                        if (SecondActivity.gameType.equals("electro")) {
                            startActivity(new Intent(PlayActivity.this, DrumDemoActivity.class));
                            finish();
                        } else if (SecondActivity.gameType.equals("lud")) {
                            startActivity(new Intent(PlayActivity.this, GameseActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(PlayActivity.this, GameActivity.class));
                            finish();
                        }
                        // finish() does not stop this method, so the dialog is still dismissed
                        // after the new screen starts.
                        myprefrence.dismissDialog(progressDialog);
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // The load failed, so the same routing runs with no ad, and the user is
                        // not left on this screen.
                        if (SecondActivity.gameType.equals("electro")) {
                            startActivity(new Intent(PlayActivity.this, DrumDemoActivity.class));
                            finish();
                        } else if (SecondActivity.gameType.equals("lud")) {
                            startActivity(new Intent(PlayActivity.this, GameseActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(PlayActivity.this, GameActivity.class));
                            finish();
                        }
                        myprefrence.dismissDialog(progressDialog);

                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLoaded() {
                        // Show the interstitial as soon as it is ready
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
                // Runs only when the Google flag is not "1" and the Facebook flag is "1". Unity is
                // set up, its ad is shown if ready, and the game opens at once without waiting for
                // the ad.
                UnityAds.initialize(PlayActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                showUnityAd();
                UnityAds.load(StartActivity.placementId);
                if (SecondActivity.gameType.equals("electro")) {
                    startActivity(new Intent(PlayActivity.this, DrumDemoActivity.class));
                    finish();
                } else if (SecondActivity.gameType.equals("lud")) {
                    startActivity(new Intent(PlayActivity.this, GameseActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(PlayActivity.this, GameActivity.class));
                    finish();
                }
                myprefrence.dismissDialog(progressDialog);

            } else {

                // Neither flag is "1", so the game opens immediately with no ad.
                if (SecondActivity.gameType.equals("electro"))
                {
                    startActivity(new Intent(PlayActivity.this, DrumDemoActivity.class));
                    finish();
                }
                else if (SecondActivity.gameType.equals("lud"))
                {
                    startActivity(new Intent(PlayActivity.this, GameseActivity.class));
                    finish();
                }
                else
                {
                    startActivity(new Intent(PlayActivity.this, GameActivity.class));
                    finish();
                }
                // The dialog is dismissed after finish(), since finish() does not end this method.
                myprefrence.dismissDialog(progressDialog);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
