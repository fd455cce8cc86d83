/*
 * Shows the extra guide text that matches the guideKey chosen on GuideDetailActivity, and offers a
 * speak button only for the English guides. The key is read from GuideDetailActivity's static
 * field and replaced by the saved copy when state is restored. onSaveInstanceState saves it again,
 * so a recreated screen picks the same text. For English keys the text is also put in the static
 * moreGuideText for other screens to read. A Google banner is added when myprefrence enables
 * Google ads.
 */
package com.renrania.puregamesforentertainment.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;

public class ExtraGuideActivity extends AppCompatActivity {

    private TextView moreGuideView;
    private RelativeLayout speakLayout;
    /**
     * Written only by the English cases of setupMoreGuide. A Hindi key leaves it holding the text
     * from the last English guide shown, or null if none was.
     */
    public static String moreGuideText;
    AdView bannerAd;
    /**
     * The key is copied when the instance is created, so it reflects the most recent
     * GuideDetailActivity; when the system brings this screen back after ending the app, it comes
     * from the saved state.
     */
    String guideKey = GuideDetailActivity.guideKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airtel__mcxfng____);
        TemplateView template = findViewById(R.id.my_template);
        // The restore has to run before setupMoreGuide, because the switch reads guideKey and the
        // field initializer may have picked up a newer static value than the one this screen was
        // built for.
        if (savedInstanceState != null) {
            guideKey = savedInstanceState.getString("guideKey");
        }

        setupMoreGuide();

        AdRequest bannerRequest = new AdRequest.Builder()
                .build();

        try {
            // The outer try keeps a failing flag lookup or banner step from stopping onCreate. The
            // inner try lets the banner still be sized, loaded and added if setting the unit id
            // throws.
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
                // The container is made visible only in this branch, so without Google ads it
                // stays as the layout sets it.
                bannerLayout.setVisibility(View.VISIBLE);
                bannerLayout.addView(bannerAd);

            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setupMoreGuide() {
        moreGuideView = findViewById(R.id.more_guide);
        speakLayout = findViewById(R.id.btn_speck);
        // guideKey must be non-null, because a switch on a null String throws
        // NullPointerException. A key that matches no case leaves the text view and the speak
        // layout untouched. Example: "efive" shows english_guide_four_more, makes the speak layout
        // visible and stores the same text in moreGuideText.
        switch (guideKey) {
            case "etwo": {
                moreGuideView.setText(getResources().getString(R.string.english_guide_one_more));
                speakLayout.setVisibility(View.VISIBLE);
                moreGuideText = getResources().getString(R.string.english_guide_one_more);
            }
            break;
            case "ethree": {
                moreGuideView.setText(getResources().getString(R.string.english_guide_two_more));
                speakLayout.setVisibility(View.VISIBLE);
                moreGuideText = getResources().getString(R.string.english_guide_two_more);
            }
            break;
            case "efour": {
                moreGuideView.setText(getResources().getString(R.string.english_guide_three_more));
                speakLayout.setVisibility(View.VISIBLE);
                moreGuideText = getResources().getString(R.string.english_guide_three_more);
            }
            break;
            case "efive": {
                moreGuideView.setText(getResources().getString(R.string.english_guide_four_more));
                speakLayout.setVisibility(View.VISIBLE);
                moreGuideText = getResources().getString(R.string.english_guide_four_more);
            }
            break;
            case "esix": {
                moreGuideView.setText(getResources().getString(R.string.english_guide_five_more));
                speakLayout.setVisibility(View.VISIBLE);
                moreGuideText = getResources().getString(R.string.english_guide_five_more);
            }
            break;
            case "htwo": {
                moreGuideView.setText(getResources().getString(R.string.hindi_guide_one_more));
                speakLayout.setVisibility(View.GONE);
            }
            break;
            case "hthree": {
                moreGuideView.setText(getResources().getString(R.string.hindi_guide_two_more));
                speakLayout.setVisibility(View.GONE);
            }
            break;
            case "hfour": {
                moreGuideView.setText(getResources().getString(R.string.hindi_guide_three_more));
                speakLayout.setVisibility(View.GONE);
            }
            break;
            case "hfive": {
                moreGuideView.setText(getResources().getString(R.string.hindi_guide_four_more));
                speakLayout.setVisibility(View.GONE);
            }
            break;
            case "hsix": {
                moreGuideView.setText(getResources().getString(R.string.hindi_guide_five_more));
                speakLayout.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "guideKey" name that onCreate reads back.
        outState.putString("guideKey", guideKey);
    }

    /**
     * Takes a View so it fits the onClick signature; the view is not used.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * SpeakStartActivity is opened without setting guideMode, so it keeps whatever value the previous
     * screen set.
     */
    public void speaking(View view) {
        Intent intent = new Intent(ExtraGuideActivity.this, SpeakStartActivity.class);
        startActivity(intent);
    }
}
