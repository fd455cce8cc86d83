/*
 * Builds a menu screen where five buttons each lead to LanguageSelectActivity with a
 * button-specific pair of extras, sometimes after an ad, and five images that each open the same
 * custom tab. onCreate binds every view first, then setupAds, setupButtons and setupImageClicks
 * attach behaviour, so the view fields must be assigned before those three run. The ad flags are
 * read from myprefrence on every click, so a changed flag takes effect on the next click. The
 * click handlers share the interstitialAd and loadingDialog fields: each click overwrites both,
 * and the ad callbacks read those fields to show the ad and dismiss the dialog.
 */
package com.renrania.puregamesforentertainment.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renrania.puregamesforentertainment.AddActivity.StartActivity;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

/**
 * Screen with five buttons that each open LanguageSelectActivity with their own "name" and "upper" extras, and
 * five images that open a custom tab. Ads are chosen per click from myprefrence flags: Google when
 * getGoogleEnabled is "1", otherwise Unity when getFacebookEnabled is "1", otherwise none.
 */
public class GuideHomeActivity extends Activity {
    /**
     * Bound in onCreate; each button's click sends its own fixed "name" and "upper" extras, set in
     * setupButtons.
     */
    Button firstButton, secondButton, thirdButton, fourthButton, fifthButton;
    /**
     * Made visible only when getStartAppEnabled returns "1", but every one gets a click listener
     * that opens the same custom tab.
     */
    ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;

    /*Google Ads*/
    InterstitialAd interstitialAd;
    /**
     * Created only when getGoogleEnabled returns "1", so it stays null otherwise; onDestroy checks
     * for null before destroying it.
     */
    AdView bannerAdView;
    /**
     * Must be assigned before setupAds runs, because setupAds uses it outside any try block when
     * Google ads are enabled; onCreate binds it first.
     */
    TemplateView templateView;
    /**
     * Built once when the activity object is constructed and used only for the banner; the click
     * handlers and the native loader build their own requests.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Progress dialog from the most recent click; each click replaces it, and whichever branch or
     * ad callback starts the next screen dismisses it.
     */
    Dialog loadingDialog;




    /**
     * Shows the Unity placement only if it already reports ready, otherwise does nothing; callers
     * request a load for the placement after this attempt.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(this, StartActivity.placementId);
        }
    }
    /**
     * Adds a Google banner and requests a native ad, both only when getGoogleEnabled returns "1";
     * with any other value the banner container and template view keep the visibility set by the
     * layout.
     */
    private void setupAds() {
        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                bannerAdView = new AdView(this);                       // initialize Admob Banner
                try {
                    // The id lookup has its own try, so a failure there is only printed and the
                    // banner is still sized, loaded and added.
                    bannerAdView.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bannerAdView.setAdSize(AdSize.BANNER);
                bannerAdView.loadAd(adRequest);
                // If the container is missing, the call below throws, the outer catch prints it,
                // and the native ad section still runs.
                LinearLayout layout = findViewById(R.id.banner_container);
                layout.setVisibility(View.VISIBLE);
                layout.addView(bannerAdView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Admob Native ads
        if (myprefrence.getGoogleEnabled().equals("1")) {
            // Made visible at once, before any native ad has arrived.
            templateView.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                // Never assigned, so null is the value passed as the template's main background
                // colour for every loaded ad.
                private ColorDrawable background = null;

                // Runs on each loaded ad: builds a fresh style, applies it, then hands the ad to
                // the template.
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
                    styles.withMainBackgroundColor(background);
                    templateView.setStyles(styles.build());
                    templateView.setNativeAd(unifiedNativeAd);
                }
            });
            // Loads with a new request rather than the adRequest field; the result reaches the
            // screen only through the listener above.
            AdLoader adLoader = builder.build();
            adLoader.loadAd((new AdRequest.Builder()).build());
        }
    }
    /**
     * Wires five near-identical click flows that differ only in the "name" extra and the string
     * resource sent as "upper": first "datatwo" with btn_one, second "datathree" with btn_two,
     * third "datafour" with btn_three, fourth "datafive" with btn_four, fifth "datasix" with
     * btn_five. Each flow shows a progress dialog, starts an interstitial load, then picks Google,
     * Unity or no ad, and navigates either from an ad callback (Google) or immediately (Unity and
     * none).
     */
    private void setupButtons() {
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned before any branch so every path that navigates can dismiss it; if an
                // exception is caught below before navigation, the dialog stays open.
                loadingDialog = myprefrence.showProgressDialog(GuideHomeActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Replaces any interstitial from an earlier click; the listener's onAdLoaded reads
                // this field, so after a second click an earlier listener checks and shows the
                // newer instance.
                interstitialAd = new InterstitialAd(GuideHomeActivity.this);              // Google Interstitial Ads
                try {
                    // This load runs on every click, whichever ad path is chosen later; a failing
                    // id lookup or load is only printed.
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // getGoogleEnabled takes precedence; getFacebookEnabled picks the Unity path
                    // only when the Google flag is not "1".
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        // Called before the listener is attached; if the ad is not loaded yet
                        // nothing is shown here, and the listener's onAdLoaded shows it once
                        // loading completes.
                        showInterstitialAd();
                        // In this branch navigation happens only from onAdClosed or
                        // onAdFailedToLoad, so the dialog stays up until the ad is dismissed or
                        // fails to load.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Opens the next screen once the ad is closed, then dismisses the
                                // dialog; the extras match the other branches, so the destination
                                // is the same whichever ad path runs.
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datatwo");
                                intent.putExtra("upper", getResources().getString(R.string.btn_one));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Same navigation as onAdClosed, so a failed load still reaches
                                // the next screen.
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datatwo");
                                intent.putExtra("upper", getResources().getString(R.string.btn_one));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdFailedToLoad(i);
                            }

                            @Override
                            public void onAdLoaded() {
                                // Reads the shared field rather than the ad this listener was
                                // attached to, and shows it only if it reports loaded.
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
                        // Unity is initialized again on every click in this branch, with ids held
                        // as static fields of StartActivity.
                        UnityAds.initialize(GuideHomeActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        // Shows only if the placement is already ready; the navigation below does
                        // not wait for this ad.
                        showUnityAd();
                        // Requests the placement again, after the show attempt.
                        UnityAds.load(StartActivity.placementId);

                        // Starts at once, without waiting for any Unity ad to finish.
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datatwo");
                        intent.putExtra("upper", getResources().getString(R.string.btn_one));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        // No-ad path: navigates immediately with the same extras.
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datatwo");
                        intent.putExtra("upper", getResources().getString(R.string.btn_one));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    // An exception from the flag checks is only printed, leaving the dialog open
                    // and starting no screen.
                    e.printStackTrace();
                }
            }
        });


        // Same flow as the first button, sending "datathree" and btn_two.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadingDialog = myprefrence.showProgressDialog(GuideHomeActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(GuideHomeActivity.this);              // Google Interstitial Ads
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        showInterstitialAd();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datathree");
                                intent.putExtra("upper", getResources().getString(R.string.btn_two));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datathree");
                                intent.putExtra("upper", getResources().getString(R.string.btn_two));
                                startActivity(intent);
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
                        UnityAds.initialize(GuideHomeActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datathree");
                        intent.putExtra("upper", getResources().getString(R.string.btn_two));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datathree");
                        intent.putExtra("upper", getResources().getString(R.string.btn_two));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same flow, sending "datafour" and btn_three.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadingDialog = myprefrence.showProgressDialog(GuideHomeActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(GuideHomeActivity.this);              // Google Interstitial Ads
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        showInterstitialAd();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datafour");
                                intent.putExtra("upper", getResources().getString(R.string.btn_three));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datafour");
                                intent.putExtra("upper", getResources().getString(R.string.btn_three));
                                startActivity(intent);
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
                        UnityAds.initialize(GuideHomeActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datafour");
                        intent.putExtra("upper", getResources().getString(R.string.btn_three));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datafour");
                        intent.putExtra("upper", getResources().getString(R.string.btn_three));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same flow, sending "datafive" and btn_four.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadingDialog = myprefrence.showProgressDialog(GuideHomeActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(GuideHomeActivity.this);              // Google Interstitial Ads
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        showInterstitialAd();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datafive");
                                intent.putExtra("upper", getResources().getString(R.string.btn_four));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datafive");
                                intent.putExtra("upper", getResources().getString(R.string.btn_four));
                                startActivity(intent);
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
                        UnityAds.initialize(GuideHomeActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datafive");
                        intent.putExtra("upper", getResources().getString(R.string.btn_four));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datafive");
                        intent.putExtra("upper", getResources().getString(R.string.btn_four));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same flow, sending "datasix" and btn_five.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog = myprefrence.showProgressDialog(GuideHomeActivity.this);
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(GuideHomeActivity.this);              // Google Interstitial Ads
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (myprefrence.getGoogleEnabled().equals("1")) {           // Google Ads
                        showInterstitialAd();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datasix");
                                intent.putExtra("upper", getResources().getString(R.string.btn_five));
                                startActivity(intent);
                                myprefrence.dismissDialog(loadingDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                                intent.putExtra("name", "datasix");
                                intent.putExtra("upper", getResources().getString(R.string.btn_five));
                                startActivity(intent);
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
                        UnityAds.initialize(GuideHomeActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datasix");
                        intent.putExtra("upper", getResources().getString(R.string.btn_five));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    } else {
                        Intent intent = new Intent(GuideHomeActivity.this, LanguageSelectActivity.class);
                        intent.putExtra("name", "datasix");
                        intent.putExtra("upper", getResources().getString(R.string.btn_five));
                        startActivity(intent);
                        myprefrence.dismissDialog(loadingDialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * All five images share one action, opening the custom tab through myprefrence, whichever
     * image is tapped and whether or not onCreate made it visible.
     */
    private void setupImageClicks() {
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(GuideHomeActivity.this);
            }
        });
        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(GuideHomeActivity.this);
            }
        });
        thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(GuideHomeActivity.this);
            }
        });
        fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(GuideHomeActivity.this);
            }
        });
        fifthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myprefrence.openCustomTab(GuideHomeActivity.this);
            }
        });
    }



    /**
     * Starts a fresh load on the current interstitial and shows it only if it already reports
     * loaded at that moment; otherwise it returns and leaves display to the listener's onAdLoaded.
     * Any exception is caught and printed.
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

    /**
     * A public void method taking a View has the signature Android requires for a layout
     * android:onClick handler; it runs the normal back navigation.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view below is looked up in this layout; a missing id gives null and a
        // NullPointerException later in the setup methods.
        setContentView(R.layout.airtel__zndxcbsd___);

        firstImage = findViewById(R.id.img1);
        secondImage = findViewById(R.id.img2);
        thirdImage = findViewById(R.id.img3);
        fourthImage = findViewById(R.id.img4);
        fifthImage = findViewById(R.id.img5);
        // The five buttons bind to ids iv2 to iv6, in order.
        firstButton = findViewById(R.id.iv2);
        secondButton = findViewById(R.id.iv3);
        thirdButton = findViewById(R.id.iv4);
        fourthButton = findViewById(R.id.iv5);
        fifthButton = findViewById(R.id.iv6);
        // Must be bound before setupAds, which uses it when Google ads are enabled.
        templateView = findViewById(R.id.my_template);


        CardView cardView = findViewById(R.id.card);


        // Images become visible and get their drawables only when getStartAppEnabled returns "1";
        // otherwise they keep their layout visibility.
        if(myprefrence.getStartAppEnabled().equals("1")){
            firstImage.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.VISIBLE);
            thirdImage.setVisibility(View.VISIBLE);
            fourthImage.setVisibility(View.VISIBLE);
            fifthImage.setVisibility(View.VISIBLE);

            // Glide loads each drawable into its view asynchronously; the third and fifth images
            // receive the same drawable.
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__nfasaf____)
                    .into(thirdImage);
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__xdjnfa____)
                    .into(firstImage);
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__foghkyh____)
                    .into(fourthImage);
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__jltyh____)
                    .into(secondImage);
            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.airtel__nfasaf____)
                    .into(fifthImage);
        }

        // Runs after every findViewById above because each of the three methods uses those fields.
        setupAds();
        setupButtons();
        setupImageClicks();

    }

    @Override
    protected void onDestroy() {
        // bannerAdView is non-null only when setupAds created it, so the check skips destruction
        // when Google ads were disabled.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }





}//class end
