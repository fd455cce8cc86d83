package com.renrania.puregamesforentertainment.Drum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;
import com.renrania.puregamesforentertainment.activities.PlayActivity;

/**
 * Drum corner: pick a kit, then PlayActivity's play button opens it. gameType tells PlayActivity
 * which game to open; source tells where the drum screen was last entered from.
 */
public class SecondActivity extends AppCompatActivity {
    /**
     * This static outlives each activity and keeps the last value written from any screen.
     */
    public static String gameType;
    public static String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
    }

    public void electro(View v) {
        openKit("electro");
    }

    public void ludwig(View v) {
        openKit("lud");
    }

    private void openKit(String kit) {
        // Must be set before PlayActivity starts, since that screen reads it to pick the game. The
        // kit values here are "electro" and "lud".
        gameType = kit;
        startActivity(new Intent(this, PlayActivity.class));
    }

    public void back(View v) {
        onBackPressed();
    }
}
