package com.renrania.puregamesforentertainment.AddActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renrania.puregamesforentertainment.R;

public class RateActivity extends AppCompatActivity {
    TemplateView templateView;
    public void back(View v){
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_app);
        templateView = findViewById(R.id.my_template);
        // The request built here is never used; the loader below builds its own.
        new AdRequest.Builder().build();
        if (myprefrence.getGoogleEnabled().equals("1")){
            templateView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder =
                    new com.google.android.gms.ads.AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            // The loaded ad is bound to the template but not kept in a field.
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
    }
    public void rate(View v){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }
}
