/*
 * Shows help texts read from the app's assets: the plus and minus help always, and the mix and
 * multiplication/division help only when the matching purchase flag is set in the "itemPurchased"
 * preferences. onCreate finds the views before loadHelpTexts fills them. When a purchased text
 * loads, the image that held its place is removed from the help layout. A failure while reading a
 * file shows a toast, while a failure to open one ends loading and is only printed.
 */
package com.renrania.puregamesforentertainment.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class HelpActivity extends AppCompatActivity {
    private TextView plusSubText, multiDivText, mixText;
    private LinearLayout helpLayout;
    private ImageView plusMinusImage, multiDivImage;

    /**
     * checks whether user has purchased certain items
     * @param checkBoxKey could be 'purchasedMix' or 'purchasedMultiplication'
     * @return boolean
     */
    private boolean isPurchased(String checkBoxKey) {
        boolean bAvailable;
        // Mode 0 is MODE_PRIVATE; a missing key counts as not purchased.
        SharedPreferences preferences = getSharedPreferences("itemPurchased", 0);
        bAvailable = preferences.getBoolean(checkBoxKey, false);
        return bAvailable;
    }

    /**
     * loads the default help text and the help texts of purchased items
     */
    private void loadHelpTexts() throws IOException {
        //default help. plusSub is available by default.
        plusSubText.setText(readAssetText("help/plusSub.txt"));

        //available on purchase
        if (isPurchased("purchasedMix")) {showMixHelp();}
        else {mixText.setVisibility(View.INVISIBLE);}

        // Unpurchased texts are made INVISIBLE, which keeps their space in the layout, unlike
        // GONE; the mix text is handled the same way above.
        if (isPurchased("purchasedMultiplication")) {showMultiDivHelp();}
        else {multiDivText.setVisibility(View.INVISIBLE);}

    }

    /**
     * reads help text from file located in assets folder
     * @param filePath of help text file.
     * @return StringBuilder
     */
    private StringBuilder readAssetText(String filePath) throws IOException {
        StringBuilder body = new StringBuilder();
        // The open call sits outside the try, so a missing asset throws IOException to the caller
        // instead of showing the toast.
        BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(filePath)));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // Each line keeps a trailing newline, so any text read ends with one.
                body.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read error shows a toast and returns whatever was read so far.
            showLoadError();
            return body;
        }
        in.close();
        return body;
    }

    /**
     * Shows error message when a help text can't be read
     */
    private void showLoadError() {
        Toast.makeText(getApplicationContext(), getString(R.string.somethingGoingWrong), Toast.LENGTH_LONG).show();
    }

    /**
     * Hides navigation and status bars for an immersive fullscreen window
     */
    private void hideSystemUi() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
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

    /**
     * shows help for mix item
     */
    private void showMixHelp() throws IOException {
        mixText.setText(readAssetText("help/mix.txt"));
        // Loading the mix help takes plusMinusImage out of the layout, leaving the text in its
        // place.
        helpLayout.removeView(plusMinusImage);
        if (mixText.getVisibility() != View.VISIBLE) {mixText.setVisibility(View.VISIBLE);}
    }

    /**
     * shows help for multiplication and division
     */
    private void showMultiDivHelp() throws IOException {
        multiDivText.setText(readAssetText("help/multiDiv.txt"));
        // Likewise, the multiplication and division image is removed once its text is set.
        helpLayout.removeView(multiDivImage);
        if (multiDivText.getVisibility() != View.VISIBLE) {multiDivText.setVisibility(View.VISIBLE);}
    }

    public void back(View v){
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help____maths);
        hideSystemUi();
        plusSubText = findViewById(R.id.viewOne);
        multiDivText = findViewById(R.id.viewTwo);
        mixText = findViewById(R.id.viewThree);
        plusMinusImage = findViewById(R.id.imgPlusMinus);
        multiDivImage = findViewById(R.id.imgMultiDiv);
        helpLayout = findViewById(R.id.linearLayoutHelp);
        // Any Throwable from loading is printed so the screen still opens; texts not reached by
        // then stay as the layout defines them.
        try {loadHelpTexts();}
        catch (Throwable throwable) {throwable.printStackTrace();}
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
