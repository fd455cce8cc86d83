/*
 * Lets the player pick a difficulty before a round, then opens PlayActivity, showing ads on the
 * way depending on flags read from myprefrence. onCreate reads the "sign" extra and, when Google
 * ads are enabled, loads a native ad into the template and adds a banner. setMood, wired to the
 * difficulty views, stores the chosen mood and shows a progress dialog. It then opens PlayActivity
 * with sign and mood after an interstitial closes or fails, right after starting a Unity ad, or at
 * once.
 */
package com.renrania.puregamesforentertainment.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.renrania.puregamesforentertainment.Drum.SecondActivity;
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

public class EasyandHardActivity extends AppCompatActivity {

    /**
     * Shared across instances: sign is taken from the launching intent's extras and mood is set by
     * setMood, and both are forwarded to PlayActivity.
     */
    public static String sign;
    public static String mood;
    TemplateView nativeTemplate;
    Dialog progressDialog;
    AdView bannerAd;
    InterstitialAd interstitialAd;

    /**
     * Shows the Unity ad only if its placement is ready; otherwise it does nothing and makes no
     * retry.
     */
    private void showUnityAd() {

        if(UnityAds.isReady(StartActivity.myPlacementId)) {
            UnityAds.show(EasyandHardActivity.this, StartActivity.myPlacementId);
        }
    }

    private void setupButtons() {
        // Get references to the buttons by their unique IDs
        RelativeLayout btnEasy = findViewById(R.id.btnEasy);
        RelativeLayout btnHard = findViewById(R.id.btnHard);
    }
    
    /**
     * Stores the mood under "mMood" in the private "mood" preferences; apply writes in the
     * background, so the call returns before the disk write finishes.
     */
    private void saveMood(String mood) {
        SharedPreferences sharedPref = getSharedPreferences("mood", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("mMood", mood);
        // commit the changes.
        editor.apply();
    }
    
  
    /**
     * Requests an interstitial and shows it only if one is already loaded at that moment; any
     * exception is printed and ignored.
     */
    public void loadInterstitial() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easyand_hard_maths);
        SecondActivity.source = "other";
        Bundle extras = getIntent().getExtras();
        // Without extras, sign keeps whatever static value it already held.
        if (extras != null) {
            sign = extras.getString("sign");
        }
        setupButtons();
        nativeTemplate = findViewById(R.id.my_template);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Native ads load only when the flag is exactly "1"; any other value leaves the template
        // as the layout defines it.
        if (myprefrence.getGoogleEnabled().equals("1")){

        nativeTemplate.setVisibility(View.VISIBLE);
        AdLoader.Builder builder = new AdLoader.Builder(this, myprefrence.getGoogleNativeId());
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
                styles.withMainBackgroundColor(newBackground);
                NativeTemplateStyle styledAds = styles.build();
                nativeTemplate.setStyles(styledAds);
                nativeTemplate.setNativeAd(unifiedNativeAd);
            }

            private ColorDrawable newBackground;
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


    }

        // Banner setup is wrapped so that any failure is printed and the screen still appears
        // without an ad.
        try {

            if (myprefrence.getGoogleEnabled().equals("1")){
            bannerAd = new AdView(this);

            try {
                // A bad unit id is only logged here; setting the size and loading are still
                // attempted.
                bannerAd.setAdUnitId(myprefrence.getGoogleBannerId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerAd.setAdSize(AdSize.BANNER);
            bannerAd.loadAd(adRequest);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(bannerAd);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

}

    /**
     * Picks the mood from the tapped view: btnEasy gives "easy", except when MenuActivity.gameKind
     * is "power", where it gives "hard"; any other view gives "hard". For example, tapping btnEasy
     * in a "plus" game yields "easy".
     */
    public void setMood(View view) {
        if(view.getId() == R.id.btnEasy){
            if (MenuActivity.gameKind.equals("power")){
                mood = "hard";
            }
            else {
                mood = "easy";
            }

        }
        else {
            mood = "hard";
        }
        // The mood is saved before any ad path runs, so it is stored whichever path follows.
        saveMood(mood);
        //call progress dialog
        progressDialog = myprefrence.showProgressDialog(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        // A new interstitial is built on each tap, and its load starts at once whatever the ad
        // flags say.
        interstitialAd = new InterstitialAd(this);

        try {
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            // Three paths lead to PlayActivity: a Google interstitial, a Unity ad when
            // getFacebookEnabled returns "1", or a direct start. Each passes sign and mood,
            // finishes this screen and dismisses the progress dialog.
            if (myprefrence.getGoogleEnabled().equals("1")){
            loadInterstitial();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // With Google ads on, navigation waits for the ad to close, so the player sees
                    // it before the round starts.
                    startActivity(new Intent(EasyandHardActivity.this, PlayActivity.class).putExtra("sign", sign).putExtra("mood", mood));
                    finish();
                    myprefrence.dismissDialog(progressDialog);
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load takes the same route as a closed ad, so the player is not left
                    // on the progress dialog.
                    startActivity(new Intent(EasyandHardActivity.this, PlayActivity.class).putExtra("sign", sign).putExtra("mood", mood));
                    finish();
                    myprefrence.dismissDialog(progressDialog);
                    super.onAdFailedToLoad(errorCode);
                }


                @Override
                public void onAdLoaded() {

                    // Shows the ad as soon as the load completes; closing it then triggers
                    // onAdClosed.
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
        }

        else if (myprefrence.getFacebookEnabled().equals("1")) {

            // Initialize Unity Ads
            UnityAds.initialize(EasyandHardActivity.this, StartActivity.myGameId, StartActivity.testMode);

            //Show unity ad, then load the next one
            showUnityAd();
            // Asks Unity to load the next ad; the round opens right away without waiting for the
            // current ad to finish.
            UnityAds.load(StartActivity.myPlacementId);

            startActivity(new Intent(this, PlayActivity.class).putExtra("sign", sign).putExtra("mood", mood));
            finish();
            myprefrence.dismissDialog(progressDialog);

        }


            else {
                startActivity(new Intent(this, PlayActivity.class).putExtra("sign", sign).putExtra("mood", mood));
            finish();
            myprefrence.dismissDialog(progressDialog);
        }
    }

        catch (Exception e) {
        e.printStackTrace();
        }
}
}
