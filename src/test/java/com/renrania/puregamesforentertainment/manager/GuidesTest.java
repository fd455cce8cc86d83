/*
 * Walks the guide screens under Robolectric: the middle screen to the guide home, a guide button
 * to the language choice, the choice to the guide detail, and the detail on to the speaking and
 * extra-guide screens. The screens pass data both through intent extras and through public static
 * fields such as GuideDetailActivity.guideText, guideKey and guideMode,
 * LanguageSelectActivity.selectedLanguage and ExtraGuideActivity.moreGuideText, so tests set or
 * clear those statics to steer or check a screen. Each screen is built from the intent the
 * previous one started, so extras pass on as the app passes them. Saved-state tests rebuild a
 * screen from a Bundle after clearing the static it would otherwise read, and the speaking tests
 * drive the text-to-speech check and init steps by hand.
 */
package com.renrania.puregamesforentertainment.manager;

import static com.renrania.puregamesforentertainment.Screens.next;
import static com.renrania.puregamesforentertainment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrania.puregamesforentertainment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    /**
     * Reads the text of a view that must be a TextView; any other view type throws
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds the language choice as the "datathree" guide titled "Difficulty" and taps the English
     * or Hindi button by its label; any value other than "english" taps Hindi. The detail screen
     * is then built from the very intent the choice started, so its extras reach it unchanged.
     */
    private static GuideDetailActivity openGuide(String language) {
        LanguageSelectActivity choice = Robolectric.buildActivity(LanguageSelectActivity.class,
                new Intent().putExtra("name", "datathree").putExtra("upper", "Difficulty")).setup().get();
        tap(choice, language.equals("english") ? R.string.english : R.string.hindi);
        Intent detail = shadowOf(choice).getNextStartedActivity();
        assertEquals(GuideDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(GuideDetailActivity.class, detail).setup().get();
    }

    @Test
    public void middleOpensGuideHome() throws Exception {
        ActivityMiddel middle = Robolectric.setupActivity(ActivityMiddel.class);
        middle.findViewById(R.id.btnm).performClick();
        assertEquals(GuideHomeActivity.class, next(middle));
    }

    @Test
    public void guideButtonOpensLanguageChoiceWithItsTitle() {
        GuideHomeActivity home = Robolectric.setupActivity(GuideHomeActivity.class);
        tap(home, R.string.btn_two);
        Intent choice = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), choice.getComponent().getClassName());
        // The second guide button passes "datathree" as its name, and the choice screen shows that
        // button's own label as its title.
        assertEquals("datathree", choice.getStringExtra("name"));
        LanguageSelectActivity screen = Robolectric.buildActivity(LanguageSelectActivity.class, choice).setup().get();
        assertEquals(home.getString(R.string.btn_two), text(screen, R.id.tital_txt));
    }

    @Test
    public void englishAndHindiShowTheChosenGuide() {
        GuideDetailActivity english = openGuide("english");
        // The title comes from the "upper" extra set in openGuide; the English guide text is also
        // kept in the static guideText, and this guide's key in English is "ethree".
        assertEquals("Difficulty", text(english, R.id.tvt));
        assertEquals(View.VISIBLE, english.findViewById(R.id.tviv3).getVisibility());
        assertEquals(english.getString(R.string.english_guide_two), GuideDetailActivity.guideText);
        assertEquals("ethree", GuideDetailActivity.guideKey);

        GuideDetailActivity hindi = openGuide("hindi");
        // In Hindi the same guide shows its text in tviv3, the key becomes "hthree" and the speak
        // button is removed from the layout.
        assertEquals(hindi.getString(R.string.hindi_guide_two), text(hindi, R.id.tviv3));
        assertEquals("hthree", GuideDetailActivity.guideKey);
        assertEquals(View.GONE, hindi.findViewById(R.id.btn_speck).getVisibility());

        // Brought back after the system ended the app, the guide keeps its language
        Bundle state = new Bundle();
        Robolectric.buildActivity(GuideDetailActivity.class, hindi.getIntent()).setup().saveInstanceState(state);
        // Clearing the static choice means the restored screen can only get Hindi from the saved
        // Bundle.
        LanguageSelectActivity.selectedLanguage = null;
        GuideDetailActivity restored = Robolectric.buildActivity(GuideDetailActivity.class, hindi.getIntent()).setup(state).get();
        assertEquals(hindi.getString(R.string.hindi_guide_two), text(restored, R.id.tviv3));
    }

    @Test
    public void speakAndMoreReachTheirScreens() throws Exception {
        GuideDetailActivity detail = openGuide("english");
        detail.findViewById(R.id.btn_speck).performClick();
        // The speak button sets guideMode to 1; the idle below lets work posted to the main looper
        // run before the next screen is checked.
        assertEquals(SpeakStartActivity.class, next(detail));
        assertEquals(1, GuideDetailActivity.guideMode);
        SpeakStartActivity speakStep = Robolectric.setupActivity(SpeakStartActivity.class);
        speakStep.findViewById(R.id.btnm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SpeakGuideActivity.class, next(speakStep));

        // The "more" button, found by its label, gives the second intent on the detail screen's
        // queue and sets guideMode to 5.
        tap(detail, R.string.more);
        assertEquals(ExtraGuideStartActivity.class, next(detail));
        assertEquals(5, GuideDetailActivity.guideMode);
        ExtraGuideStartActivity moreStep = Robolectric.setupActivity(ExtraGuideStartActivity.class);
        moreStep.findViewById(R.id.btnm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ExtraGuideActivity.class, next(moreStep));
    }

    @Test
    public void moreGuideSpeaksOnlyInEnglish() throws Exception {
        // The extra guide picks its text from guideKey: "efour" gives the English extra text, also
        // stored in moreGuideText, with a speak button that opens SpeakStartActivity.
        GuideDetailActivity.guideKey = "efour";
        ExtraGuideActivity english = Robolectric.setupActivity(ExtraGuideActivity.class);
        assertEquals(english.getString(R.string.english_guide_three_more), text(english, R.id.more_guide));
        assertEquals(english.getString(R.string.english_guide_three_more), ExtraGuideActivity.moreGuideText);
        assertEquals(View.VISIBLE, english.findViewById(R.id.btn_speck).getVisibility());
        english.findViewById(R.id.btn_speck).performClick();
        assertEquals(SpeakStartActivity.class, next(english));

        GuideDetailActivity.guideKey = "hfour";
        // With "hfour" the Hindi extra text shows and the speak button is gone.
        ExtraGuideActivity hindi = Robolectric.setupActivity(ExtraGuideActivity.class);
        assertEquals(hindi.getString(R.string.hindi_guide_three_more), text(hindi, R.id.more_guide));
        assertEquals(View.GONE, hindi.findViewById(R.id.btn_speck).getVisibility());

        Bundle state = new Bundle();
        Robolectric.buildActivity(ExtraGuideActivity.class).setup().saveInstanceState(state);
        // The save above ran with "hfour" still set; clearing guideKey afterwards means the
        // restored Hindi text can only come from the Bundle.
        GuideDetailActivity.guideKey = null;
        ExtraGuideActivity restored = Robolectric.buildActivity(ExtraGuideActivity.class).setup(state).get();
        assertEquals(hindi.getString(R.string.hindi_guide_three_more), text(restored, R.id.more_guide));
    }

    @Test
    public void speakingScreenSpeaksAndStops() {
        // SpeakGuideActivity reads the text and mode from these statics when created.
        GuideDetailActivity.guideText = "Open Game and choose Maths.";
        GuideDetailActivity.guideMode = 1;
        SpeakGuideActivity speaking = Robolectric.setupActivity(SpeakGuideActivity.class);
        Button play = speaking.findViewById(R.id.play);
        // Play stays unclickable until both steps pass: the voice-data check started for a result,
        // then the engine's init callback.
        assertFalse(play.isClickable());
        Intent check = shadowOf(speaking).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        // Answering the check with PASS is expected to create the engine in the public tts field,
        // whose init listener is then called with SUCCESS.
        shadowOf(speaking).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(speaking.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(play.isClickable());

        // The play button toggles: the first click speaks guideText and relabels it "Stop", the
        // second stops the engine and relabels it "Play".
        play.performClick();
        assertEquals("Open Game and choose Maths.", shadowOf(speaking.tts).getLastSpokenText());
        assertEquals("Stop", play.getText().toString());
        play.performClick();
        assertTrue(shadowOf(speaking.tts).isStopped());
        assertEquals("Play", play.getText().toString());
    }

    @Test
    public void speakingStaysDisabledWithoutVoiceData() {
        SpeakGuideActivity speaking = Robolectric.setupActivity(SpeakGuideActivity.class);
        Intent check = shadowOf(speaking).getNextStartedActivityForResult().intent;
        // A FAIL answer starts the voice-data install instead, leaves tts null and keeps play
        // unclickable.
        shadowOf(speaking).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(speaking).getNextStartedActivity().getAction());
        assertNull(speaking.tts);
        assertFalse(((Button) speaking.findViewById(R.id.play)).isClickable());
    }
}
