/*
 * Reads a question file and a matching answer file from the app assets, chosen by difficulty, into
 * fixed arrays of 50 lines, then draws 12 random questions with their integer answers. Line k of
 * the question file pairs with line k of the answer file. Both steps run in the constructor, so
 * the getters return ready arrays.
 */
package app.questions;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

// Loads the mixed question bank and picks questions from it
public class QuestionBank {
    private String difficulty;
    private static final int SIZE = 50;

    // Objects, variables
    private String[] questions = new String[SIZE];
    private String[] answers = new String[SIZE];
    private String[] questionText;
    private int[] finAnswers;
    private int bankSize = SIZE;
    private Context context;

    // Constructor
    public QuestionBank(Context context, String type){
        this.context = context;
        this.difficulty = type;
        loadQuestions();
        buildQuestions();
    }

    // Method loads question bank
    private void loadQuestions() {
        BufferedReader reader = null;
        int increment = 0;
        try {
            // Any difficulty other than "easy" reads the hard files.
            if(difficulty.equals("easy"))
            {
                reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("mix/easy/mixQuestions.txt")));
            }
            else
            {
                reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("mix/hard/mixQuestions.txt")));
            }
            String thisLine;
            // Each line fills the next slot, so a file may hold at most SIZE lines.
            while ((thisLine = reader.readLine()) != null) {
                questions[increment] = thisLine;
                increment++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The counter restarts so answers line up with questions by index.
            increment = 0;
            if(difficulty.equals("easy"))
            {
                reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("mix/easy/mixAnswers.txt")));
            }
            else
            {
                reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open("mix/hard/mixAnswers.txt")));
            }
            String thisLine;
            while ((thisLine = reader.readLine()) != null) {
                answers[increment] = thisLine;
                increment++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Method picks 12 random questions
    private void buildQuestions()
    {
        questionText = new String[12];
        finAnswers = new int[12];
        for(int i = 0; i <= 11; i++)
        {
            // The index is drawn from all 50 slots whatever was read, so both files need a full 50
            // lines; draws are with replacement, so a question can repeat.
            int criQuest = new Random().nextInt(bankSize);
            questionText[i] = questions[criQuest];
            // Each answer line must parse as an int, or parseInt throws.
            finAnswers[i] = Integer.parseInt(answers[criQuest]);
        }
    }

    // Method returns question answers
    public int[] getAnswerValues()
    {
        return finAnswers;
    }

    // Method returns questions
    public String[] getQuestionTexts()
    {
        return questionText;
    }
}
