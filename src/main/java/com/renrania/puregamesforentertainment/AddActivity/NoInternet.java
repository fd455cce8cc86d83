/*
 * Shows an offline screen whose refresh button checks the connection again. When
 * myprefrence.isNetworkAvailable reports a network, it relaunches SplashActivity and finishes
 * itself; otherwise it shows a short "No Internet" toast and stays.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.R;

public class NoInternet extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }

    public void refresh(View view) {
        if (myprefrence.isNetworkAvailable(this)) {
            Intent intent = new Intent(NoInternet.this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
