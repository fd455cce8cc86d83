package com.renrania.puregamesforentertainment.AddActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.Drum.SecondActivity;
import com.renrania.puregamesforentertainment.R;
import com.renrania.puregamesforentertainment.activities.MenuActivity;

/**
 * Games hub: the maths quiz or the drum corner.
 */
public class KnowandplyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowandply);
    }

    // PlayActivity opens the quiz for any game type but the drum kits'.
    public void maths(View v) {
        // gameType is a static that the drum kits also write. It must be set to "maths" before the
        // menu opens, or a kit value left from the drum corner would still be read.
        SecondActivity.gameType = "maths";
        startActivity(new Intent(this, MenuActivity.class));
    }

    public void drums(View v) {
        // gameType is left alone here, because SecondActivity sets it when a kit is picked.
        startActivity(new Intent(this, SecondActivity.class));
    }

    public void back(View v) {
        onBackPressed();
    }
}
