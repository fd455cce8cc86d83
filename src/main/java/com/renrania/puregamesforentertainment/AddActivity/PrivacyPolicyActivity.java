/*
 * Displays a static privacy policy layout, and its back button defers to the activity's normal
 * back handling.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public void back(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
