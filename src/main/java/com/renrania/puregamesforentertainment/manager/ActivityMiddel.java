/*
 * Sets up a screen whose button opens GuideHomeActivity, while two images each open the same
 * custom tab through myprefrence. The images get their pictures from Glide and are made visible
 * only when myprefrence reports the start-app flag as "1". The flag is compared as a string, so
 * any other value leaves the images as the layout defines them.
 */
package com.renrania.puregamesforentertainment.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.renrania.puregamesforentertainment.AddActivity.myprefrence;
import com.renrania.puregamesforentertainment.R;

/**
 * Screen shown before the manager home screen, with two optional image banners and a button that
 * opens GuideHomeActivity.
 */
public class ActivityMiddel extends Activity {

    Button startButton;
    ImageView firstImage, secondImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middel);
        startButton = findViewById(R.id.btnm);
        firstImage = findViewById(R.id.img1);
        secondImage = findViewById(R.id.img2);
        TemplateView template = findViewById(R.id.my_template);
        CardView cardView = findViewById(R.id.card);

        startButton.setText("Start Pure Manager");

        // getStartAppEnabled() must return a non-null string, since equals is called on it
        // directly.
        if (myprefrence.getStartAppEnabled().equals("1")){
            secondImage.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.airtel__poirg____).into(firstImage);
            Glide.with(this).load(R.drawable.airtel__mdikfrg____).into(secondImage);
        }

        // The listeners are attached whatever the flag says, so a tap works whenever the image can
        // be seen.
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myprefrence.openCustomTab(ActivityMiddel.this);
            }
        });

        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myprefrence.openCustomTab(ActivityMiddel.this);
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is not called, so pressing back on GuideHomeActivity returns to this
                // screen.
                Intent intent = new Intent(ActivityMiddel.this, GuideHomeActivity.class);
                startActivity(intent);
            }
        });

    }
}
