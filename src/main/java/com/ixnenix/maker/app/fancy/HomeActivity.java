package com.ixnenix.maker.app.fancy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen: its layout holds HomeFragment and its eleven cards.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
