/*
 * Lets the user pick English or Hindi for a guide, then opens GuideDetailActivity with the guide's
 * "name" and "upper" values, possibly after an ad. The incoming extras are copied into static
 * fields, and the choice goes into the static selectedLanguage, which GuideDetailActivity reads.
 * Each language button shows a progress dialog and then takes one of three paths set by
 * myprefrence flags. With Google ads it loads an interstitial and navigates when that ad closes or
 * fails to load. When getFacebookEnabled() is "1" it tries a Unity ad and navigates at once.
 * Otherwise it navigates straight away. A native ad and a banner are also shown when Google ads
 * are enabled.
 */
package com.renrania.puregamesforentertainment.manager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

public class LanguageSelectActivity extends AppCompatActivity {

    private TextView titleText;
    private Button englishButton, hindiButton;
    /**
     * These three are static, so they keep their values after this screen is gone.
     * GuideDetailActivity reads and restores selectedLanguage in particular.
     */
    public static String currentTitle;
    public static String selectedLanguage;
    public static String guideName;
    Dialog progressDialog;
    InterstitialAd interstitialAd;
    /**
     * interstitialAd is replaced on each button tap, and progressDialog holds the dialog from the
     * most recent tap.
     */
    AdView bannerAd;
    TemplateView nativeTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airtel__fitjy____);

        nativeTemplate = findViewById(R.id.my_template);
        // The extras are read before initViews, which puts currentTitle in the title view. Without
        // extras the static fields keep the values from the previous guide.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            guideName = b.getString("name");
            currentTitle = b.getString("upper");
        }
        initViews();

        AdRequest bannerRequest = new AdRequest.Builder()
                .build();

        // The native ad loads asynchronously. The template is made visible at once but filled only
        // when onUnifiedNativeAdLoaded fires.
        if (myprefrence.getGoogleEnabled().equals("1")) {
            nativeTemplate.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                // never assigned, so null is passed to the style builder
                private ColorDrawable backgroundColor;

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();
                    nativeTemplate.setStyles(styles);
                    nativeTemplate.setNativeAd(unifiedNativeAd);

                }
            });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder()
                    .build());
        }

        // The Google flag is checked again inside a try, so a failing banner setup does not stop
        // onCreate. The inner try lets the banner still load if the unit id cannot be set.
        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                /*
                 *  Google Ad Banner
                 */
                bannerAd = new AdView(this);
                try {
                    bannerAd.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e){
                    e.printStackTrace();
                }
                bannerAd.setAdSize(AdSize.BANNER);
                bannerAd.loadAd(bannerRequest);
                LinearLayout bannerLayout = findViewById(R.id.banner_container);
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.addView(bannerAd);

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows the placement only if Unity reports it ready. Otherwise nothing is shown, and the
     * caller does not wait either way.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(this, StartActivity.placementId);
        }
    }

    private void initViews() {
        titleText = findViewById(R.id.tital_txt);
        englishButton = findViewById(R.id.english);
        hindiButton = findViewById(R.id.hindi);
        titleText.setText(currentTitle);

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before any ad work so GuideDetailActivity sees the choice whichever path
                // reaches it.
                selectedLanguage = "english";
                progressDialog = myprefrence.showProgressDialog(LanguageSelectActivity.this);

                AdRequest interstitialRequest = new AdRequest.Builder().build();
                // A new interstitial is created on each tap, so a listener from an earlier tap
                // stays with the old object. Its unit id is set and a load is started whatever the
                // flags say, and a failure here is only printed.
                interstitialAd = new InterstitialAd(LanguageSelectActivity.this);

                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(interstitialRequest);

                } catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    if (myprefrence.getGoogleEnabled().equals("1")){
                        // loadAndShowAd starts another load and shows the ad only if it is already
                        // loaded. The listener set next covers the usual case by showing the ad in
                        // onAdLoaded.
                        loadAndShowAd();
                        interstitialAd.setAdListener(new AdListener() {
                            // Navigation waits for the ad to close, then the progress dialog is
                            // dismissed. onAdFailedToLoad below does the same, so the user still
                            // moves on when no ad arrives.
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                                intent.putExtra("name", guideName);
                                intent.putExtra("upper", currentTitle);
                                startActivity(intent);
                                myprefrence.dismissDialog(progressDialog);
                                super.onAdClosed();
                            }

                            // errorCode is only handed on to the superclass, so every failure code
                            // leads to the same navigation.
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                                intent.putExtra("name", guideName);
                                intent.putExtra("upper", currentTitle);
                                startActivity(intent);
                                myprefrence.dismissDialog(progressDialog);
                                super.onAdFailedToLoad(errorCode);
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

                    } else if (myprefrence.getFacebookEnabled().equals("1")){
                        // Unity is initialised with StartActivity's ids, a placement that is ready
                        // gets shown, and a load is queued. Navigation then happens without
                        // waiting for the ad.
                        UnityAds.initialize(LanguageSelectActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                        // The same two extras go out on every path, taken from the static fields
                        // rather than from the current intent.
                        intent.putExtra("name", guideName);
                        intent.putExtra("upper", currentTitle);
                        startActivity(intent);
                        myprefrence.dismissDialog(progressDialog);
                    } else {
                        // With neither ad flag set to "1", the detail screen opens straight away.
                        Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                        intent.putExtra("name", guideName);
                        intent.putExtra("upper", currentTitle);
                        startActivity(intent);
                        myprefrence.dismissDialog(progressDialog);
                    }
                } catch (Exception e){
                    // Reached when a flag lookup or an ad call throws. The trace is printed and
                    // nothing more happens, so the dialog may stay open.
                    e.printStackTrace();
                }

            }
        });

        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Hindi button repeats the English flow step for step and differs only in the
                // language stored.
                selectedLanguage = "hindi";
                progressDialog = myprefrence.showProgressDialog(LanguageSelectActivity.this);

                AdRequest interstitialRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(LanguageSelectActivity.this);
                try {
                    interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
                    interstitialAd.loadAd(interstitialRequest);

                } catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    if (myprefrence.getGoogleEnabled().equals("1")){
                        loadAndShowAd();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                                intent.putExtra("name", guideName);
                                intent.putExtra("upper", currentTitle);
                                startActivity(intent);
                                myprefrence.dismissDialog(progressDialog);
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                                intent.putExtra("name", guideName);
                                intent.putExtra("upper", currentTitle);
                                startActivity(intent);
                                myprefrence.dismissDialog(progressDialog);
                                super.onAdFailedToLoad(errorCode);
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

                    } else if (myprefrence.getFacebookEnabled().equals("1")){
                        UnityAds.initialize(LanguageSelectActivity.this, StartActivity.unityGameId, StartActivity.testMode);
                        showUnityAd();
                        UnityAds.load(StartActivity.placementId);
                        Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                        intent.putExtra("name", guideName);
                        intent.putExtra("upper", currentTitle);
                        startActivity(intent);
                        myprefrence.dismissDialog(progressDialog);
                    } else {
                        Intent intent = new Intent(LanguageSelectActivity.this, GuideDetailActivity.class);
                        intent.putExtra("name", guideName);
                        intent.putExtra("upper", currentTitle);
                        startActivity(intent);
                        myprefrence.dismissDialog(progressDialog);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Both language buttons call this on the current interstitialAd, so it must run after onClick
     * has created one. Any failure is printed and ignored.
     */
    public void loadAndShowAd() {
        try {
            interstitialAd.loadAd(new AdRequest.Builder()
                    .build());

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes a View to match the onClick signature; the view is not used.
     */
    public void back(View view) {
        onBackPressed();
    }
}
