/*
 * Runs a settings menu with four buttons, each opening one screen (privacy policy, about, rate or
 * share) with no ad in between. A back button defers to the normal back handling. When
 * getGoogleEnabled() is "1", onCreate fills the native template and adds a banner built in code to
 * banner_container, as the menu screen does. With any other flag value, neither ad slot is touched
 * and both keep their layout visibility.
 */
package com.renrania.puregamesforentertainment.AddActivity;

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
import com.renrania.puregamesforentertainment.R;

public class SettingActivity extends AppCompatActivity {
    /**
     * Filled only under the Google flag; the loaded ad is bound to it and not kept anywhere else.
     */
    TemplateView templateView;
    /**
     * Created in onCreate only when the Google flag is "1", and null otherwise.
     */
    AdView bannerAdView;
    public void back(View v){
        onBackPressed();
    }
    public void btn_pp(View v){
        Intent i = new Intent(this,PrivacyPolicyActivity.class);
        startActivity(i);
    }
    public void btn_about(View v){
        Intent i = new Intent(this,AboutActivity.class);
        startActivity(i);
    }
    public void btn_rate(View v){
        Intent i = new Intent(this,RateActivity.class);
        startActivity(i);
    }
    public void btn_share(View v){
        Intent i = new Intent(this,ShareActivity.class);
        startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        templateView = findViewById(R.id.my_template);
        // This request is used only for the banner; the native loader builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (myprefrence.getGoogleEnabled().equals("1")){
            templateView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder =
                    new com.google.android.gms.ads.AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            // Runs when a native ad arrives: it styles the template and binds the ad, but does not
            // store it.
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
                }
            });
            com.google.android.gms.ads.AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        try {

            // The Google flag is checked a second time inside the try, so an exception while
            // adding the banner is printed and does not affect the native ad already requested.
            if (myprefrence.getGoogleEnabled().equals("1")) {

                bannerAdView = new AdView(this);
                // A failure to set the unit id is caught separately, so the banner is still sized,
                // loaded and shown.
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
}
