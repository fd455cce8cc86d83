/*
 * Shows one guide chosen by the "name" extra, with the "upper" extra as its title, in English or
 * Hindi depending on LanguageSelectActivity.selectedLanguage. For each guide it makes one of five
 * text views visible. It records the shown text in the static guideText and a key such as "etwo"
 * or "hsix" in the static guideKey, which ExtraGuideActivity later reads to pick its extra text.
 * The speak button and moreguide set the static guideMode before starting the next screen, so that
 * screen can tell which way it was opened. An image and a Google banner appear depending on
 * myprefrence flags.
 */
package com.renrania.puregamesforentertainment.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;

public class GuideDetailActivity extends Activity {

    TextView guideOneView, guideTwoView, guideThreeView, guideFourView, guideFiveView, titleView;
    RelativeLayout speakLayout;
    String guideName, upperName;
    /**
     * These are static so later screens can read them after this one starts them. Each new
     * instance overwrites them, but a name that matches no guide leaves guideText and guideKey at
     * their previous values.
     */
    public static String guideText, upperText, guideKey;
    AdView bannerAd;
    ImageView guideImage;
    /**
     * Set to 1 when the speak button opens the next screen and to 5 when moreguide does.
     */
    public static int guideMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airtel__sjdnewd____);
        guideOneView = findViewById(R.id.tviv2);
        guideTwoView = findViewById(R.id.tviv3);
        guideThreeView = findViewById(R.id.tviv4);
        guideFourView = findViewById(R.id.tviv5);
        guideFiveView = findViewById(R.id.tviv6);
        speakLayout = findViewById(R.id.btn_speck);
        TemplateView template = findViewById(R.id.my_template);
        titleView = findViewById(R.id.tvt);
        guideImage = findViewById(R.id.img1);
        RecyclerView recycler = findViewById(R.id.recycler);


        AdRequest bannerRequest = new AdRequest.Builder()
                .build();

        speakLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity so the value is already in place when the next screen
                // reads it.
                guideMode = 1;
                Intent intent = new Intent(GuideDetailActivity.this, SpeakStartActivity.class);
                startActivity(intent);
            }
        });

        if (myprefrence.getStartAppEnabled().equals("1")){
            guideImage.setVisibility(View.VISIBLE);
            Glide.with(GuideDetailActivity.this).load(R.drawable.airtel__ikrg____).into(guideImage);
        }

        guideImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myprefrence.openCustomTab(GuideDetailActivity.this);
            }
        });

        Bundle b = getIntent().getExtras();
        if (b != null) {
            guideName = b.getString("name");
            upperName = b.getString("upper");
            titleView.setText(upperName);
            // upperText is read back from the title view, so it holds what the view shows rather
            // than the raw extra.
            upperText = titleView.getText().toString();
        }

        // selectedLanguage is set by LanguageSelectActivity; when the system brings this screen
        // back after ending the app, it comes from the saved state. Any value other than "english"
        // takes the Hindi branch.
        if (savedInstanceState != null) {
            LanguageSelectActivity.selectedLanguage = savedInstanceState.getString("language");
        }
        if (LanguageSelectActivity.selectedLanguage.equals("english")) {
            // guideName must be non-null here, so the intent has to carry a "name" extra. The five
            // names map in order to the five views: "datatwo" goes to guideOneView with key
            // "etwo", up to "datasix" to guideFiveView with "esix". In English the text is the
            // text the layout already put in the view, and the speak layout keeps the visibility
            // the layout gives it.
            if (guideName.equals("datatwo")) {
                guideOneView.setVisibility(View.VISIBLE);
                guideText = guideOneView.getText().toString();
                guideKey = "etwo";
            } else if (guideName.equals("datathree")) {
                guideTwoView.setVisibility(View.VISIBLE);
                guideText = guideTwoView.getText().toString();
                guideKey = "ethree";
            } else if (guideName.equals("datafour")) {
                guideThreeView.setVisibility(View.VISIBLE);
                guideText = guideThreeView.getText().toString();
                guideKey = "efour";
            } else if (guideName.equals("datafive")) {
                guideFourView.setVisibility(View.VISIBLE);
                guideText = guideFourView.getText().toString();
                guideKey = "efive";
            } else if (guideName.equals("datasix")) {
                guideFiveView.setVisibility(View.VISIBLE);
                guideText = guideFiveView.getText().toString();
                guideKey = "esix";
            }
        } else {
            // In Hindi the text is set from a string resource before it is copied into guideText,
            // and the speak layout is hidden. Example: "datafour" shows hindi_guide_three in
            // guideThreeView with key "hfour", which ExtraGuideActivity turns into
            // hindi_guide_three_more.
            if (guideName.equals("datatwo")) {
                String stringGuideText = getResources().getString(R.string.hindi_guide_one);
                guideOneView.setText(stringGuideText);
                guideOneView.setVisibility(View.VISIBLE);
                guideText = stringGuideText;
                guideKey = "htwo";
                speakLayout.setVisibility(View.GONE);
            } else if (guideName.equals("datathree")) {
                String stringGuideText = getResources().getString(R.string.hindi_guide_two);
                guideTwoView.setVisibility(View.VISIBLE);
                guideTwoView.setText(stringGuideText);
                guideText = stringGuideText;
                speakLayout.setVisibility(View.GONE);
                guideKey = "hthree";

            } else if (guideName.equals("datafour")) {
                String stringGuideText = getResources().getString(R.string.hindi_guide_three);
                guideThreeView.setText(stringGuideText);
                guideThreeView.setVisibility(View.VISIBLE);
                guideText = stringGuideText;
                speakLayout.setVisibility(View.GONE);
                guideKey = "hfour";

            } else if (guideName.equals("datafive")) {
                String stringGuideText = getResources().getString(R.string.hindi_guide_four);
                guideFourView.setText(stringGuideText);
                guideFourView.setVisibility(View.VISIBLE);
                guideText = stringGuideText;
                speakLayout.setVisibility(View.GONE);
                guideKey = "hfive";

            } else if (guideName.equals("datasix")) {
                String stringGuideText = getResources().getString(R.string.hindi_guide_five);
                guideFiveView.setText(stringGuideText);
                guideFiveView.setVisibility(View.VISIBLE);
                guideText = stringGuideText;
                speakLayout.setVisibility(View.GONE);
                guideKey = "hsix";
            }
        }

        try {
            // This is the same banner setup as on the other screens. The inner try lets the banner
            // load even if setting the unit id throws, and the outer try keeps any failure from
            // stopping onCreate.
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the language is saved. The guide name and title come back from the restored
        // intent's extras.
        outState.putString("language", LanguageSelectActivity.selectedLanguage);
    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * Opens ExtraGuideStartActivity with mode 5; the value is read from the static field there.
     */
    public void moreguide(View view) {
        guideMode = 5;
        Intent intent = new Intent(GuideDetailActivity.this, ExtraGuideStartActivity.class);
        startActivity(intent);
    }
}
