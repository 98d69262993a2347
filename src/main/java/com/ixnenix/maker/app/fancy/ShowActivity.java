package com.ixnenix.maker.app.fancy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows which home card was tapped: HomeFragment passes its number under the extra "Home".
 */
public class ShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        TextView showText = findViewById(R.id.show_text);
        showText.setText(getString(R.string.card, getIntent().getIntExtra("Home", 0)));
    }
}
