/*
 * Checks the quiz rules without the screens: operands from ProblemGenerator, four answer options,
 * the mix question bank against its asset files, and the score table's save, delete and load.
 * Robolectric supplies the application context that the bank and the database need.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.GameResult;
import app.questions.OptionShuffler;
import app.questions.ProblemGenerator;
import app.questions.QuestionBank;
import app.storage.ScoreDatabase;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The application context gives access to the assets and local storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void problemsPerOperation() {
        // Every position from 0 to 11 is checked under both difficulties.
        for (int position = 0; position < 12; position++) {
            for (String mood : new String[]{"easy", "hard"}) {
                ProblemGenerator division = new ProblemGenerator("division", position, mood);
                assertTrue(division.getOperandB() != 0);
                // Division must be exact, e.g. 36 and 4; otherwise the quiz's integer division
                // would store a truncated answer.
                assertEquals(0, division.getOperandA() % division.getOperandB());

                int square = new ProblemGenerator("root", position, mood).getOperandA();
                int root = (int) Math.round(Math.sqrt(square));
                // A root operand must be a perfect square: 49 rounds to 7, and 7 × 7 is 49 again.
                assertEquals(square, root * root);
            }
            for (String sign : new String[]{"plus", "minus", "multiply", "division", "power"}) {
                ProblemGenerator easy = new ProblemGenerator(sign, position, "easy");
                // On easy, no operation gets a negative operand.
                assertTrue(easy.getOperandA() >= 0 && easy.getOperandB() >= 0);
            }
            ProblemGenerator minus = new ProblemGenerator("minus", position, "easy");
            // Easy subtraction never goes below zero.
            assertTrue(minus.getOperandA() - minus.getOperandB() >= 0);
            // Hard squares use only positive bases.
            assertTrue(new ProblemGenerator("power", position, "hard").getOperandA() > 0);
        }
    }

    @Test
    public void fourDistinctOptionsHoldTheAnswer() {
        // Zero and negatives are included, so options near or under zero are checked too.
        for (int answer : new int[]{0, 1, 7, 9, 10, 144, -1, -6, -25}) {
            // Fifty rounds per answer catch a rule broken on only some calls.
            for (int round = 0; round < 50; round++) {
                int[] options = new OptionShuffler(answer).getOptions();
                assertEquals(4, options.length);
                Set<Integer> distinct = new HashSet<>();
                for (int option : options) {
                    distinct.add(option);
                }
                assertEquals(4, distinct.size());
                // Four distinct options, one of them the answer itself.
                assertTrue(distinct.contains(answer));
            }
        }
    }

    /**
     * Reads an asset into a list, one entry per line, so line i of the questions matches line i of
     * the answers.
     */
    private List<String> lines(String asset) throws Exception {
        List<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)));
        for (String line; (line = reader.readLine()) != null; ) {
            lines.add(line);
        }
        return lines;
    }

    @Test
    public void questionBankPairsQuestionsWithAnswers() throws Exception {
        for (String mood : new String[]{"easy", "hard"}) {
            List<String> questions = lines("mix/" + mood + "/mixQuestions.txt");
            List<String> answers = lines("mix/" + mood + "/mixAnswers.txt");
            // Each difficulty's files hold 50 questions and 50 answers.
            assertEquals(50, questions.size());
            assertEquals(50, answers.size());
            QuestionBank bank = new QuestionBank(context, mood);
            assertEquals(12, bank.getQuestionTexts().length);
            for (int i = 0; i < 12; i++) {
                // Each chosen question must exist in the file, and its answer must be on the same
                // line number of the answer file.
                int line = questions.indexOf(bank.getQuestionTexts()[i]);
                assertTrue(line >= 0);
                assertEquals(Integer.parseInt(answers.get(line)), bank.getAnswerValues()[i]);
            }
        }
    }

    @Test
    public void scoresAreSavedDeletedBySignAndLoaded() {
        ScoreDatabase db = new ScoreDatabase(context, null);
        // Each test starts with an empty table.
        assertEquals(0, db.loadResults().length);
        db.saveResult(new GameResult("plus", 7));
        db.saveResult(new GameResult("mix", 12));
        // Removes only the plus row; the mix row stays.
        db.deleteBySign("plus");
        db.saveResult(new GameResult("plus", 3));
        // The plus row saved after the delete comes last, and the score is loaded as text.
        assertArrayEquals(new String[][]{{"mix", "12"}, {"plus", "3"}}, db.loadResults());
    }
}
