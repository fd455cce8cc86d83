/*
 * Runs a play screen whose play button leads to MenusActivit, with an optional interstitial ad
 * first. Flags from myprefrence decide what the screen shows: Google native and banner ads, or two
 * image views (a tappable link and an animated GIF). onCreate wires all views and ads. The
 * button's listener repeats the menu screen's flow: a progress dialog and a fresh interstitial,
 * then navigation from the ad callbacks under the Google flag, or at once otherwise. Each
 * navigation also finishes this activity, and onDestroy releases whichever ads were created.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

public class PlaysActivity extends Activity {
    /**
     * bannerOne opens a custom tab when tapped, and bannerTwo holds the animated GIF; both are
     * hidden when the Google flag is "1".
     */
    ImageView bannerTwo,bannerOne;
    InterstitialAd interstitialAd;
    TemplateView templateView;
    Dialog progressDialog;
    AppCompatButton playButton;
    AdView bannerAdView;
    UnifiedNativeAd nativeAd;
    /**
     * Shows the Unity placement only if UnityAds reports it ready; otherwise it does nothing, and
     * the caller navigates anyway.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(this, StartActivity.placementId);
        }
    }
/**
 * Sends a load request on the current interstitialAd and shows it only if isLoaded() is already
 * true; any exception, including one from a null field, is caught and printed.
 */
public void loadInterstitial(){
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_activity);

        playButton=findViewById(R.id.ivplay);
        templateView = findViewById(R.id.my_template);

        bannerOne = findViewById(R.id.banner_one);
        bannerTwo = findViewById(R.id.banner_two);

        // The Google flag takes precedence: when it is "1", both images are hidden even if the
        // StartApp flag is also "1". With only the StartApp flag, bannerOne is forced visible;
        // with neither, both keep their layout visibility.
        if (myprefrence.getGoogleEnabled().equals("1")) {
            bannerOne.setVisibility(View.GONE);
            bannerTwo.setVisibility(View.GONE);
        } else if (myprefrence.getStartAppEnabled().equals("1")) {
            bannerOne.setVisibility(View.VISIBLE);
        }
        Animation animation = AnimationUtils.loadAnimation(PlaysActivity.this, R.anim.bounce);
        // Use custom animation interpolator to achieve the bounce effect
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.5, 15);
        animation.setInterpolator(interpolator);
        // The GIF and animation go on bannerTwo whatever the flags say, so they are seen only if
        // that view is visible.
        Glide.with(this).asGif().load(R.raw.play_prediction).into(bannerTwo);
        bannerTwo.setAnimation(animation);
        bannerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(PlaysActivity.this);
            }
        });

        // This request is reused for the banner below; the native loader builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (myprefrence.getGoogleEnabled().equals("1")) {
            templateView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder =
                    new AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            // Runs when a native ad arrives: it styles and fills the template and keeps the ad in
            // nativeAd so onDestroy can release it.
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

            if (myprefrence.getGoogleEnabled().equals("1")) {
                bannerAdView = new AdView(this);

                // A failure to set the unit id is caught separately, so the banner is still sized,
                // loaded and added to banner_container.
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

        // Play button: follows the same ad-gated flow as MenusActivit.Game, and every branch ends
        // on MenusActivit.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = myprefrence.showProgressDialog(PlaysActivity.this);
                // This local request hides the onCreate adRequest and is used only for the first
                // loadAd below.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(PlaysActivity.this);
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (myprefrence.getGoogleEnabled().equals("1")) {
                        // Issues a second load request on the same instance before the listener is
                        // attached.
                        loadInterstitial();
                        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent in = new Intent(PlaysActivity.this, MenusActivit.class);
                                startActivity(in);
                                // finish() follows startActivity, so this screen leaves the back
                                // stack once the menu opens. The dialog stored when the click
                                // began is dismissed afterwards.
                                finish();
                                myprefrence.dismissDialog(progressDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                Intent in = new Intent(PlaysActivity.this, MenusActivit.class);
                                startActivity(in);
                                finish();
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
                        // The Unity calls do not hold up navigation; the menu opens on the
                        // following lines whether or not an ad was shown.
                        UnityAds.initialize(PlaysActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent in = new Intent(PlaysActivity.this, MenusActivit.class);
                        startActivity(in);
                        finish();
                        myprefrence.dismissDialog(progressDialog);
                    } else {
                        Intent in = new Intent(PlaysActivity.this, MenusActivit.class);
                        startActivity(in);
                        finish();
                        myprefrence.dismissDialog(progressDialog);
                    }
                } catch (Exception e) {
                    // Errors are only printed. One thrown before a navigation line leaves the
                    // dialog open and keeps this screen in place.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Each ad is released only if onCreate created or received it, and this happens before
        // super.onDestroy.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
