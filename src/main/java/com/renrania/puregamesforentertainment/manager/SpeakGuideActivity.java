/*
 * Reads guide text aloud with the platform text-to-speech engine and shows Google native and
 * banner ads when the Google flag is "1". onCreate binds the play button, wires its handler
 * through setupSpeech and then disables it. setupSpeech also launches a voice-data check, and
 * onActivityResult either creates the engine or opens the voice-data installer. onInit turns the
 * button on only on success, the click handler toggles between speaking and stopping through
 * speechState, and the engine is stopped on back and shut down in onDestroy.
 */
package com.renrania.puregamesforentertainment.manager;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;

public class SpeakGuideActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created only when the Google flag is "1".
     */
    AdView bannerAd;

    /**
     * Null until the voice-data check passes; onBackPressed and onDestroy test for null before
     * using it.
     */
    TextToSpeech tts;

    private AppCompatButton playButton;

    /**
     * Made visible and filled only in the Google branch of onCreate.
     */
    TemplateView nativeAdView;

    /**
     * 0 means idle and the next click speaks; 255 means speaking and the next click stops. These
     * are the only two values written.
     */
    int speechState = 0;

    private TextView textView;

    /**
     * Must run after playButton is bound in onCreate, since the listener is attached to it here;
     * attaching it makes the button clickable, so onCreate makes it non-clickable afterwards.
     */
    private void setupSpeech() {
        this.textView = findViewById(R.id.tvt);
        // The heading is read once from a static field of GuideDetailActivity when the screen is
        // created, so later changes to that field do not show here.
        this.textView.setText(GuideDetailActivity.upperText);
        this.playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (speechState == 0) {
                    playButton.setText("Stop");
                    // guideMode 1 selects GuideDetailActivity.guideText; every other mode reads
                    // ExtraGuideActivity.moreGuideText.
                    if (GuideDetailActivity.guideMode == 1) {
                        // QUEUE_FLUSH drops anything still queued. tts is only created after the
                        // data check returns, so an early click would hit a null engine; the
                        // button starts non-clickable to prevent that.
                        tts.speak(GuideDetailActivity.guideText, TextToSpeech.QUEUE_FLUSH, null);
                    } else {
                        tts.speak(ExtraGuideActivity.moreGuideText, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    speechState = 255;
                    return;
                }
                // Resetting label and state before stopping means the next click speaks the text
                // again from the start.
                playButton.setText("Play");
                speechState = 0;
                tts.stop();
            }
        });
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Request code 100 ties the result to onActivityResult, which ignores any other code.
        startActivityForResult(checkIntent, 100);
    }

    /**
     * Takes a View so it can serve as a click handler, and goes through onBackPressed so speech is
     * stopped too.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 100) {
            return;
        }
        // Any result but a pass sends the user to install voice data and no engine is created.
        if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
            // Passing this as the listener makes onInit run once the engine is ready, and onInit
            // is what enables the button.
            this.tts = new TextToSpeech(this, this);
            return;
        }
        Intent getTTSIntent = new Intent();
        getTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        startActivity(getTTSIntent);
    }

    @Override
    protected void onDestroy() {
        // The engine holds its connection to the speech service until it is shut down.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Speech is stopped here as well as shut down in onDestroy, so it ends as soon as the user
        // leaves.
        if (this.tts != null) {
            this.tts.stop();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.airtel__nmktyj____);
        this.playButton = findViewById(R.id.play);
        this.nativeAdView = findViewById(R.id.my_template);
        setupSpeech();
        // Stays disabled until onInit reports success; if the voice check does not pass, no engine
        // is created and the button stays disabled.
        this.playButton.setClickable(false);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        if (myprefrence.getGoogleEnabled().equals("1")) {
            this.nativeAdView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, myprefrence.getGoogleNativeId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
                    styles.withMainBackgroundColor(this.background);
                    nativeAdView.setStyles(styles.build());
                    // Styles are applied before the ad is bound to the template.
                    nativeAdView.setNativeAd(nativeAd);
                }
            });
            builder.build().loadAd(new AdRequest.Builder().build());
        }
        try {
            // The banner container is made visible and filled only in this branch; any exception
            // here is printed and the screen continues without a banner.
            if (myprefrence.getGoogleEnabled().equals("1")) {
                this.bannerAd = new AdView(this);
                try {
                    this.bannerAd.setAdUnitId(myprefrence.getGoogleBannerId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.bannerAd.setAdSize(AdSize.BANNER);
                this.bannerAd.loadAd(bannerRequest);
                LinearLayout adContainer = findViewById(R.id.banner_container);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(this.bannerAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInit(int status) {
        // Only success enables the button.
        if (status == TextToSpeech.SUCCESS) {
            this.playButton.setText("Play");
            this.playButton.setClickable(true);
        }
        // ERROR also replaces the label; any other status leaves the button disabled with its
        // original text.
        if (status == TextToSpeech.ERROR) {
            this.playButton.setText("Your device not supported");
            this.playButton.setClickable(false);
        }
    }
}
