/*
 * Decides where the app starts: the landing screen when a connected network exists, otherwise the
 * no-internet screen.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: the landing screen when online, NoInternet otherwise.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (myprefrence.isNetworkAvailable(this)) {
            startActivity(new Intent(this, PlaysActivity.class));
        } else {
            startActivity(new Intent(this, NoInternet.class));
        }
        // Finishing here drops the splash from the back stack, so backing out of either target
        // does not land on this empty screen again.
        finish();
    }
}
