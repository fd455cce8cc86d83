/*
 * Shows the player's score for each operator as animated bars, together with a total coin count.
 * onCreate switches to fullscreen, finds the bar and score views, and reveals the total coins read
 * from PreferenceStore. On each onStart, rows of [operator, score] are read from ScoreDatabase and
 * handed to animateRow. animateRow sizes the bar and scales it in through startScaleAnimation, and
 * once that animation ends it reveals the score as a fraction of 12 and as a percentage. An empty
 * result set shows a message instead.
 */
package com.renrania.puregamesforentertainment.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

import app.storage.PreferenceStore;
import app.storage.ScoreDatabase;

import java.text.DecimalFormat;
import java.util.Random;

public class GraphActivity extends AppCompatActivity {

    private TextView bPlus, bMinus, bMulti, bDivision, bPower, bRoot, bMix,
            sPlusScore, sMinusScore, sMultiScore, sDivisionScore, sPowerScore, sRootScore, sMixScore,
            messageView;
    public TextView totalCoinsView;

    private ImageView coinImage;

    /**
     * converts density-independent pixel to pixel
     *
     * @return float
     */
    private float dpToPx(float dp, Context context) {
        // Scales by densityDpi over the 160 dpi baseline; for example, 50 dp on a 320 dpi screen
        // gives 50 * 2 = 100 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private void animateRow(final TextView tvBar, final TextView tvScore, String barText, int score) {
        tvScore.setVisibility(View.INVISIBLE);
        float factor;
        // A zero score still gets one unit and any other score gets score plus one, so scores 0
        // and 1 give different heights (25 dp and 50 dp).
        if (score == 0) {
            factor = 1.0f;
        } else {
            factor = score + 1;
        }
        tvBar.setText(barText);
        // Each unit is 25 dp: a score of 5 gives factor 6, so a 150 dp bar.
        tvBar.setHeight((int) dpToPx(25 * (int) factor, this));
        int delay = startScaleAnimation(tvBar);
        DecimalFormat format = new DecimalFormat("#");
        // Percent of 12 with no decimals; a score of 5 gives 41.67, shown as "42".
        final String scoreText = format.format(score * 100f / 12f);
        final int finalScore = score;
        // The score appears only after the bar animation's duration plus a random 0 to 599 ms, so
        // rows finish at staggered times.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvScore.setVisibility(View.VISIBLE);
                tvScore.setText(finalScore + "/12\n" + scoreText + "%");
                startScaleAnimation(tvScore);
            }
        },(delay + new Random().nextInt(600)));
    }

    /**
     * finds the bar view of each operator
     */
    private void initOperatorViews() {
        bPlus = findViewById(R.id.bPlus);
        bMinus = findViewById(R.id.bMinus);
        bMulti = findViewById(R.id.bMulti);
        bDivision = findViewById(R.id.bDivision);
        bPower = findViewById(R.id.bPower);
        bRoot = findViewById(R.id.bRoot);
        bMix = findViewById(R.id.bMix);
    }

    private  void initScoreViews() {
        sPlusScore = findViewById(R.id.sPlus);
        sMinusScore = findViewById(R.id.sMinus);
        sMultiScore = findViewById(R.id.sMulti);
        sDivisionScore = findViewById(R.id.sDivision);
        sPowerScore = findViewById(R.id.sPower);
        sRootScore = findViewById(R.id.sRoot);
        sMixScore = findViewById(R.id.sMix);
    }

    /**
     * Hides navigation and status bars for an immersive fullscreen window
     */
    private void hideSystemUi() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                // Immersive flags are applied only from KitKat up; older versions get only the
                // fullscreen window flag below.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        |View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showTotalCoins() {
        // Total coins come from the "AllScore" entry of the "totalScore" store, defaulting to 0
        // when none is saved.
        PreferenceStore store = new PreferenceStore(this, "totalScore");
        int totalCoins = store.readInt("AllScore", 0);
        final Animation starAnim = AnimationUtils.loadAnimation(this, R.anim.anim_star_in);
        totalCoinsView.setVisibility(View.INVISIBLE);
        totalCoinsView.setText(Integer.toString(totalCoins));
        coinImage.startAnimation(starAnim);
        // The coin image animates first, and the number follows one second later with the same
        // animation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                totalCoinsView.setVisibility(View.VISIBLE);
                totalCoinsView.startAnimation(starAnim);
            }
        },1000);
    }

    /**
     * scales the given view in from nothing
     * @param textView view to animate
     * @return animation duration
     */
    public int startScaleAnimation(TextView textView) {
        float fromXScale = 0.0f;
        float toXScale = 1.0f;
        float fromYScale = 0.0f;
        float toYScale = 1.0f;
        float pivotX = 0.5f;
        float pivotY = 0.5f;
        int pivotXType = Animation.RELATIVE_TO_SELF;
        int pivotYType = Animation.RELATIVE_TO_SELF;
        ScaleAnimation ant = new ScaleAnimation(fromXScale, toXScale, fromYScale, toYScale, pivotXType, pivotX, pivotYType, pivotY);
        // The duration is random between 1000 and 2499 ms and is returned so callers can time
        // follow-up steps; fill-after keeps the view at full size once done.
        int duration = new Random().nextInt(1500) + 1000;
        ant.setDuration(duration);
        ant.setFillAfter(true);
        textView.startAnimation(ant);
        return duration;
    }

    public void back(View v) {
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph____maths);
        hideSystemUi();
        initOperatorViews();
        initScoreViews();
        totalCoinsView = findViewById(R.id.txtTotalCoins);
        coinImage = findViewById(R.id.imgCoin);
        messageView = findViewById(R.id.txtMsg);
        // The message stays hidden unless onStart finds no results.
        messageView.setVisibility(View.INVISIBLE);
        showTotalCoins();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Results are reloaded on every start, so coming back to this screen replays the bar
        // animations.
        ScoreDatabase db = new ScoreDatabase(this, null);
        String[][] results = db.loadResults();
        // With no rows, only the message is shown and no bars animate.
        if (results.length == 0) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(R.string.resultsNotAvailable);
            return;
        }
        for (String[] result: results) {
            // result[1] must parse as an int, or parseInt throws NumberFormatException.
            int score = Integer.parseInt(result[1]);
            // Unknown operator keys match no case and are skipped.
            switch (result[0]) {
                case "plus":
                    animateRow(bPlus, sPlusScore, "+", score); break;
                case "minus":
                    animateRow(bMinus, sMinusScore, "-", score); break;
                case "multiply":
                    animateRow(bMulti, sMultiScore, "\u00D7", score); break;
                case "division":
                    animateRow(bDivision, sDivisionScore, "\u00F7", score); break;
                case "power":
                    animateRow(bPower, sPowerScore, "x\u00B2", score); break;
                case "root":
                    animateRow(bRoot, sRootScore, "\u221A", score); break;
                case "mix":
                    animateRow(bMix, sMixScore, "Mix", score); break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restores the fullscreen state each time the window regains focus.
        if (hasFocus) {
            hideSystemUi();
        }
    }

}
