/*
 * Runs the maths screens under Robolectric: the menu's difficulty toggle and its routes, the
 * difficulty screen, the play screen, full twelve-question games, the results graph and the help
 * screen. Several screens read public static fields (MenuActivity.gameKind,
 * EasyandHardActivity.sign and mood, SecondActivity.gameType, myprefrence.googleEnabled), so tests
 * set them before building an activity, and some put them back afterwards because statics outlive
 * a single test in the same JVM. Games are played by reading the question text, working it out
 * with solve and clicking an answer button, and scores are then checked through PreferenceStore
 * and ScoreDatabase.
 */
package com.renrania.puregamesforentertainment.activities;

import static com.renrania.puregamesforentertainment.Screens.next;
import static com.renrania.puregamesforentertainment.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.Drum.SecondActivity;
import com.renrania.puregamesforentertainment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.model.GameResult;
import app.storage.PreferenceStore;
import app.storage.ScoreDatabase;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {
    /**
     * ARGB text colour the test expects on whichever difficulty is selected; the other button is
     * expected in opaque white.
     */
    private static final int BLUE = 0xFF1565C0;

    /**
     * Reads the "mMood" entry of the "mood" preferences, where the menu is expected to store the
     * chosen difficulty; gives "" when nothing is stored.
     */
    private static String savedMood() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mMood", "");
    }

    @Test
    public void menuDifficultyAndRoutes() throws Exception {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        TextView easy = menu.findViewById(R.id.btnEasy);
        TextView hard = menu.findViewById(R.id.btnHard);
        // Hard first, then easy, so each click is seen to colour its own button, reset the other
        // and overwrite the stored mood.
        hard.performClick();
        assertEquals(BLUE, hard.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, easy.getCurrentTextColor());
        assertEquals("hard", savedMood());
        easy.performClick();
        assertEquals(BLUE, easy.getCurrentTextColor());
        assertEquals("easy", savedMood());

        menu.findViewById(R.id.btnDivision).performClick();
        // getNextStartedActivity takes intents off a queue in start order, so each click's intent
        // is read before the next click; the same holds for every next call below.
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(EasyandHardActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("division", game.getStringExtra("sign"));
        // Results and tutorials are found by their button labels through Screens.tap, not by id.
        tap(menu, R.string.results);
        assertEquals(GraphActivity.class, next(menu));
        tap(menu, R.string.tutorials);
        assertEquals(HelpActivity.class, next(menu));
    }

    @Test
    public void menuStartsTheGameWhenTheAdFailsToLoad() {
        // With this flag at "1" the menu takes the interstitial path; the finally block sets it
        // back to "0" so later tests in the same run do not inherit it.
        myprefrence.googleEnabled = "1";
        try {
            MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
            menu.findViewById(R.id.btnPlus).performClick();
            // The interstitial reports its failed load through a message posted to the main
            // looper, so this idle delivers onAdFailedToLoad; only after that is the game expected
            // to have started.
            ShadowLooper.idleMainLooper();
            Intent game = shadowOf(menu).getNextStartedActivity();
            assertEquals(EasyandHardActivity.class.getName(), game.getComponent().getClassName());
            assertEquals("plus", game.getStringExtra("sign"));
        } finally {
            myprefrence.googleEnabled = "0";
        }
    }

    @Test
    public void difficultyOpensPlayAndPowerIsAlwaysHard() {
        // Any kind other than "power" leaves the chosen difficulty as clicked.
        MenuActivity.gameKind = "xyz";
        EasyandHardActivity choice = Robolectric.buildActivity(EasyandHardActivity.class,
                new Intent().putExtra("sign", "minus")).setup().get();
        choice.findViewById(R.id.btnEasy).performClick();
        Intent play = shadowOf(choice).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("minus", play.getStringExtra("sign"));
        assertEquals("easy", play.getStringExtra("mood"));

        // With kind "power" the easy button still sends mood "hard"; the kind is set back to "xyz"
        // at the end.
        MenuActivity.gameKind = "power";
        choice = Robolectric.buildActivity(EasyandHardActivity.class, new Intent().putExtra("sign", "power")).setup().get();
        choice.findViewById(R.id.btnEasy).performClick();
        assertEquals("hard", shadowOf(choice).getNextStartedActivity().getStringExtra("mood"));
        MenuActivity.gameKind = "xyz";
    }

    @Test
    public void playOpensTheQuiz() throws Exception {
        // Static set before the play screen is built; its play button is then expected to open
        // GameActivity.
        SecondActivity.gameType = "maths";
        PlayActivity play = Robolectric.setupActivity(PlayActivity.class);
        tap(play, R.string.play);
        assertEquals(GameActivity.class, next(play));
    }

    // Works a shown question out the way a player would
    private static int solve(String shown) {
        // The question lies after the first newline and before " = ?"; with no newline indexOf
        // gives -1, so it starts at 0. A shown "...\n12 ÷ 4 = ?" gives "12 ÷ 4".
        String question = shown.substring(shown.indexOf('\n') + 1, shown.indexOf(" = ?"));
        // Square root: "√49" parses 49 and gives 7; a non-whole root is rounded to the nearest
        // integer.
        if (question.startsWith("\u221A")) {
            return (int) Math.round(Math.sqrt(Integer.parseInt(question.substring(1))));
        }
        // Square: "7²" drops the last character and gives 49.
        if (question.endsWith("\u00B2")) {
            int a = Integer.parseInt(question.substring(0, question.length() - 1));
            return a * a;
        }
        // Otherwise "a op b" split on single spaces: "×" multiplies, "÷" divides with Java's
        // truncation (12 ÷ 5 gives 2), "-" subtracts, and any other operator, "+" among them,
        // adds.
        String[] parts = question.split(" ");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        switch (parts[1]) {
            case "-": return a - b;
            case "\u00D7": return a * b;
            case "\u00F7": return a / b;
            default: return a + b;
        }
    }

    // Plays twelve questions, tapping the right option or a wrong one
    private static GameActivity play(String sign, String mood, boolean right) {
        // The game reads these statics, so they are set before setupActivity builds it.
        EasyandHardActivity.sign = sign;
        EasyandHardActivity.mood = mood;
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        TextView question = game.findViewById(R.id.txtQuestion);
        int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < 12; i++) {
            // The game must still be running before each of the twelve answers, so finishing early
            // fails here.
            assertFalse(game.isFinishing());
            int answer = solve(question.getText().toString());
            for (int id : options) {
                Button option = game.findViewById(id);
                // Clicks the first option whose match with the answer equals right: the correct
                // one when right is true, the first wrong one otherwise. If none fits, nothing is
                // clicked that round; each label must parse as an int.
                if ((Integer.parseInt(option.getText().toString()) == answer) == right) {
                    option.performClick();
                    break;
                }
            }
        }
        return game;
    }

    @Test
    public void operationGameSavesScoreAndCoins() throws Exception {
        GameActivity game = play("division", "hard", true);
        assertEquals(GraphActivity.class, next(game));
        // Twelve right answers are expected to give twelve coins under AllScore in the totalScore
        // store.
        assertEquals(12, new PreferenceStore(game, "totalScore").readInt("AllScore", 0));

        game = play("division", "hard", false);
        // After both division runs the results hold a single division row with the later score of
        // 0, and the wrong run adds no coins to the 12.
        assertArrayEquals(new String[][]{{"division", "0"}}, new ScoreDatabase(game, null).loadResults());
        assertEquals(12, new PreferenceStore(game, "totalScore").readInt("AllScore", 0));
    }

    @Test
    public void mixGameSavesScoreAndCoins() throws Exception {
        GameActivity game = play("mix", "hard", true);
        assertEquals(GraphActivity.class, next(game));
        // Twelve right mix answers give one mix row scored 12 and one coin per right answer.
        assertArrayEquals(new String[][]{{"mix", "12"}}, new ScoreDatabase(game, null).loadResults());
        assertEquals(12, new PreferenceStore(game, "totalScore").readInt("AllScore", 0));
    }

    @Test
    public void graphShowsResultsAndCoins() {
        Context context = RuntimeEnvironment.getApplication();
        // One stored "root" result is enough for the graph to label bRoot "√" and hide the
        // no-results message; the 30 coins are read back from totalScore.
        new ScoreDatabase(context, null).saveResult(new GameResult("root", 9));
        new PreferenceStore(context, "totalScore").writeInt("AllScore", 30);
        GraphActivity graph = Robolectric.setupActivity(GraphActivity.class);
        assertEquals("\u221A", ((TextView) graph.findViewById(R.id.bRoot)).getText().toString());
        assertEquals("30", graph.totalCoinsView.getText().toString());
        assertEquals(View.INVISIBLE, graph.findViewById(R.id.txtMsg).getVisibility());
    }

    @Test
    public void graphWithNoResultsSaysSo() {
        // Robolectric gives each test a fresh application, so no result is saved and the message
        // shows the resultsNotAvailable string.
        GraphActivity graph = Robolectric.setupActivity(GraphActivity.class);
        TextView message = graph.findViewById(R.id.txtMsg);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(graph.getString(R.string.resultsNotAvailable), message.getText().toString());
    }

    @Test
    public void helpShowsOnlyTheFreeText() {
        // Only viewOne is expected to show text, starting with "Plus:"; the other two stay
        // invisible.
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        assertTrue(((TextView) help.findViewById(R.id.viewOne)).getText().toString().startsWith("Plus:"));
        assertEquals(View.INVISIBLE, help.findViewById(R.id.viewTwo).getVisibility());
        assertEquals(View.INVISIBLE, help.findViewById(R.id.viewThree).getVisibility());
    }
}
