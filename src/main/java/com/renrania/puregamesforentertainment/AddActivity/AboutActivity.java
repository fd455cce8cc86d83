/*
 * Shows the about screen's layout and nothing else; back(View) takes a click handler's parameter
 * and performs the system back action.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {
    public void back(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
