package com.renrania.puregamesforentertainment.AddActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

/**
 * Asks whether to leave: Yes closes the app, No returns to the menu.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
    }

    public void yes(View v) {
        // finishAffinity closes every activity of this task, so the menu underneath does not
        // reappear.
        finishAffinity();
    }

    public void no(View v) {
        // Only this screen closes, which returns to the screen that opened it.
        finish();
    }
}
