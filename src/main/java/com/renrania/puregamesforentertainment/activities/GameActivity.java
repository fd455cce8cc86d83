/*
 * Runs one twelve-question arithmetic quiz for the operation and difficulty left in
 * EasyandHardActivity's static fields. For "mix" all twelve questions and answers come at once
 * from the question bank; for every other operation each question is built from ProblemGenerator
 * when shown. Each tap compares the button's number with the stored answer, advances position, and
 * after the twelfth answer stores the result, adds it to the coin total and opens the graph.
 */
package com.renrania.puregamesforentertainment.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

import app.model.GameResult;
import app.questions.OptionShuffler;
import app.questions.ProblemGenerator;
import app.questions.QuestionBank;
import app.storage.PreferenceStore;
import app.storage.ScoreDatabase;

/**
 * Twelve questions of the operation and difficulty chosen before; a tap on the right option scores
 * one. The result replaces the operation's last one, the score is added to the coins, and the
 * results graph opens.
 */
public class GameActivity extends AppCompatActivity {
    private static final int QUESTIONS = 12;

    /**
     * Read once in onCreate, so the choices must be set before this screen starts.
     */
    private String sign, mood;
    /**
     * Index of the question on screen, 0 to 11; it moves on after every tap, right or wrong.
     */
    private int position = 0;
    private int score = 0;
    /**
     * Correct value of the question on screen, set by showQuestion and checked by answer().
     */
    private int answer;
    /**
     * Filled only for "mix"; other operations leave these null and never read them.
     */
    private String[] mixQuestions;
    private int[] mixAnswers;
    private TextView questionView;
    private Button[] optionButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        sign = EasyandHardActivity.sign;
        mood = EasyandHardActivity.mood;
        questionView = findViewById(R.id.txtQuestion);
        optionButtons = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        if (sign.equals("mix")) {
            QuestionBank bank = new QuestionBank(this, mood);
            mixQuestions = bank.getQuestionTexts();
            mixAnswers = bank.getAnswerValues();
        }
        showQuestion();
    }

    private void showQuestion() {
        String text;
        if (sign.equals("mix")) {
            text = mixQuestions[position];
            answer = mixAnswers[position];
        } else {
            // Operands depend on the operation, the question's position and the difficulty.
            ProblemGenerator problem = new ProblemGenerator(sign, position, mood);
            int a = problem.getOperandA();
            int b = problem.getOperandB();
            // Anything not listed, "plus" included, is treated as addition.
            switch (sign) {
                case "minus":
                    text = a + " - " + b;
                    answer = a - b;
                    break;
                case "multiply":
                    text = a + " \u00D7 " + b;
                    answer = a * b;
                    break;
                case "division":
                    text = a + " \u00F7 " + b;
                    // Integer division; the generator's operands divide exactly, so this is the
                    // true quotient.
                    answer = a / b;
                    break;
                case "power":
                    text = a + "\u00B2";
                    answer = a * a;
                    break;
                case "root":
                    text = "\u221A" + a;
                    // The operand is a perfect square, e.g. 49 gives 7; rounding guards against
                    // sqrt returning 6.999….
                    answer = (int) Math.round(Math.sqrt(a));
                    break;
                default:
                    text = a + " + " + b;
                    answer = a + b;
            }
        }
        // For the first question, say 3 + 4, this shows "1/12" and then "3 + 4 = ?".
        questionView.setText((position + 1) + "/" + QUESTIONS + "\n" + text + " = ?");
        // Four distinct numbers, one of them the answer.
        int[] options = new OptionShuffler(answer).getOptions();
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setText(Integer.toString(options[i]));
        }
    }

    // Click handler of the four option buttons
    public void answer(View v) {
        // The button's label is read back as a number, so option labels must stay plain integers.
        if (Integer.parseInt(((Button) v).getText().toString()) == answer) {
            score++;
        }
        position++;
        if (position < QUESTIONS) {
            showQuestion();
        } else {
            finishGame();
        }
    }

    private void finishGame() {
        // Deleting the operation's earlier row first leaves one stored result per operation.
        ScoreDatabase db = new ScoreDatabase(this, null);
        db.deleteBySign(sign);
        db.saveResult(new GameResult(sign, score));
        PreferenceStore store = new PreferenceStore(this, "totalScore");
        // Coins add up across games, e.g. 40 stored plus a score of 9 writes 49; a missing value
        // starts at 0.
        store.writeInt("AllScore", store.readInt("AllScore", 0) + score);
        startActivity(new Intent(this, GraphActivity.class));
        // Closing the quiz means backing out of the graph does not reopen a finished game.
        finish();
    }
}
