/*
 * Shows a share screen with an optional Google native ad and a button that sends a plain-text
 * message with this app's store link through the system chooser. The ad template is made visible
 * and filled only when getGoogleEnabled() is "1".
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renrania.puregamesforentertainment.R;

public class ShareActivity extends AppCompatActivity {
    TemplateView templateView;
    public void back(View v){
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        templateView = findViewById(R.id.my_template);
        // The request built here is never used; the loader below builds its own.
        new AdRequest.Builder().build();
        if (myprefrence.getGoogleEnabled().equals("1")){
            templateView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder =
                    new com.google.android.gms.ads.AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            // Binds the arriving native ad to the template without keeping a reference to it.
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
    /**
     * Builds an ACTION_SEND text intent whose body starts with a newline and ends with two. The
     * link comes from getPackageName(), so package x.y gives details?id=x.y. createChooser asks
     * the user to pick a target each time instead of using a default.
     */
    public void share(View v){
        try
        {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nCheckout Guide App at: \n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName()+"\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        }
        catch(Exception e)
        {
        }
    }
}
