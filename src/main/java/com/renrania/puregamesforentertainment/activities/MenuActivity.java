/*
 * Shows the maths menu where the user picks a difficulty and an operation, then opens
 * EasyandHardActivity with the operation as the "sign" extra and the difficulty as the "mood"
 * extra. The difficulty is kept in the mood field, saved to shared preferences by setMood and
 * restored in onCreate. When myprefrence's Google flag is "1", onCreate also fills the native ad
 * template and a banner. startGame shows a progress dialog, then picks one of three ad paths from
 * the Google and Facebook flags. In each path the game opens and the dialog is dismissed; on the
 * Google path this waits until the interstitial closes or fails to load.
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
import android.widget.TextView;
import android.widget.Toast;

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
import com.renrania.puregamesforentertainment.R;
import com.unity3d.ads.UnityAds;

public class MenuActivity extends AppCompatActivity {
    /**
     * Static, so other classes can read it without an instance. goToGame sets it only to "power",
     * and nothing in this class resets it.
     */
    public static String gameKind = "xyz";
    private TextView easyButtonText;
    private TextView hardButtonText;
    /**
     * Becomes "easy" or "hard" in onCreate and is sent to the game as the "mood" extra.
     */
    private String mood;
    TemplateView templateView;
    Dialog progressDialog;
    InterstitialAd interstitialAd;
    AdView bannerAd;

    /**
     * Shows the Unity placement only if it is ready at this moment; otherwise nothing is shown and
     * this method does not retry.
     */
    private void showUnityAd() {
        if (UnityAds.isReady(StartActivity.placementId)) {
            UnityAds.show(MenuActivity.this,StartActivity.placementId);
        }
    }


    /**
     * Reads key "mMood" from the private preferences file "mood". It returns "" when nothing has
     * been saved yet, and onCreate turns that into "easy".
     */
    private String loadMood() {
        SharedPreferences sp = this.getSharedPreferences("mood", Context.MODE_PRIVATE);
        return sp.getString("mMood", "");
    }

    /**
     * apply() writes in the background, so a tap on a difficulty button does not wait for disk.
     */
    private void saveMood(String mood) {
        SharedPreferences sp = this.getSharedPreferences("mood", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("mMood", mood);
        ed.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu____maths);
        templateView = findViewById(R.id.my_template);
        easyButtonText = findViewById(R.id.btnEasy);
        hardButtonText = findViewById(R.id.btnHard);
        AdRequest bannerRequest = new AdRequest
                .Builder()
                .build();
        // The flag must equal the string "1". Any other value skips the native ad and leaves the
        // template's visibility as the layout sets it.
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
            // The native ad uses its own request, separate from bannerRequest.
            builder.build().loadAd(new AdRequest
                    .Builder()
                    .build());
        }
        // An exception here, such as a missing banner container, is printed and onCreate goes on,
        // so the saved mood below is still restored.
        try {
            if (myprefrence.getGoogleEnabled().equals("1")) {
                bannerAd = new AdView(this);
                // If setting the unit id throws, the banner is still sized, loaded and added to
                // the layout.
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

        // Example: on first launch nothing is stored, so mood is "easy". After a tap on Hard,
        // saveMood stored "hard", so the next onCreate restores "hard". The button colours change
        // only in setMood.
        if (loadMood().isEmpty()) {
            mood = "easy";
        } else {
            mood = loadMood();
        }
    }



    /**
     * sign names the operation, e.g. "plus". The progress dialog stays up until one of the
     * branches below dismisses it.
     */
    private void startGame(final String sign) {


        progressDialog = myprefrence.showProgressDialog(this);


        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        // A new interstitial is made on each tap and replaces the field.
        interstitialAd=new InterstitialAd(this);

        try {
            // If setting the id throws, the load on the next line is skipped and the error is
            // printed.
            interstitialAd.setAdUnitId(myprefrence.getGoogleInterstitialId());
            interstitialAd.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
try {
    if (myprefrence.getGoogleEnabled().equals("1")) {
        // This sends another load request for the same ad. The listener is attached only after
        // both requests have been sent.
        loadInterstitial();

        // In this branch the game starts from onAdClosed, or from a failed load, so a missing ad
        // never leaves the user on the menu.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // The sign and the mood as chosen at launch time travel as extras to the game
                // screen.
                Intent intent = new Intent(MenuActivity.this, EasyandHardActivity.class);
                intent.putExtra("sign", sign);
                intent.putExtra("mood", mood);
                startActivity(intent);
                myprefrence.dismissDialog(progressDialog);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Intent intent = new Intent(MenuActivity.this, EasyandHardActivity.class);
                intent.putExtra("sign", sign);
                intent.putExtra("mood", mood);
                startActivity(intent);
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
    }
    else if (myprefrence.getFacebookEnabled().equals("1")){

        // Runs only when the Google flag is not "1" and the Facebook flag is "1". Unity is set up,
        // its ad is shown if ready, and the game starts at once without waiting for the ad.
        UnityAds.initialize(MenuActivity.this, StartActivity.unityGameId, StartActivity.testMode);
        showUnityAd();
        UnityAds.load(StartActivity.placementId);

        Intent intent = new Intent(MenuActivity.this, EasyandHardActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("mood", mood);
        startActivity(intent);
        myprefrence.dismissDialog(progressDialog);

    }

    else {

        // With neither flag set to "1", the game starts immediately and no ad is requested here.
        Intent intent = new Intent(MenuActivity.this, EasyandHardActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("mood", mood);
        startActivity(intent);
        myprefrence.dismissDialog(progressDialog);
    }
}
catch (Exception ex)
{
    ex.printStackTrace();
}
    }


    /**
     * Click handler shared by both difficulty buttons. Any view whose id is not btnEasy selects
     * "hard".
     */
    public void setMood(View v) {
        if (v.getId() == R.id.btnEasy) {

            // The chosen difficulty's text turns blue, the other white.
            easyButtonText.setTextColor(getResources().getColor(R.color.blue));
            hardButtonText.setTextColor(getResources().getColor(R.color.white));
            mood = "easy";
        } else {
            easyButtonText.setTextColor(getResources().getColor(R.color.white));
            hardButtonText.setTextColor(getResources().getColor(R.color.blue));
            mood = "hard";
        }
        // Saved on each tap, so the choice survives a restart of the activity.
        saveMood(mood);
    }


    @Override
    protected void onDestroy() {
        // bannerAd is null unless the Google flag was "1" in onCreate.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows a short toast, then opens the results screen.
     */
    public void goToGraph(View v) {
        Toast.makeText(this,getString(R.string.results), Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,GraphActivity.class));
    }

    /**
     * Shows a short toast, then opens the help screen.
     */
    public void goToHelp(View v) {
        Toast.makeText(this,getString(R.string.tutorials), Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this,HelpActivity.class));
    }

    /**
     * Maps each operation button to its sign string; any other id does nothing. Only the power
     * button also sets gameKind.
     */
    public void goToGame(View v) {
        switch (v.getId()) {
            case R.id.btnDivision:
                startGame("division");
                break;
            case R.id.btnMultiply:
                startGame("multiply");
                break;
            case R.id.btnMinus:
                startGame("minus");
                break;
            case R.id.btnPlus:
                startGame("plus");
                break;
            case R.id.btnPower:
                gameKind = "power";
                startGame("power");
                break;
            case R.id.btnRoot:
                startGame("root");
                break;
            case R.id.btnMix:
                startGame("mix");
                break;
        }
    }

    // Requests the interstitial again and shows it if it is already loaded
    public void loadInterstitial()
    {


        try {

            interstitialAd.loadAd(new AdRequest
                    .Builder()
                    .build());
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();

            } }
            catch (Exception ex){
                ex.printStackTrace();
            }

    }
}
