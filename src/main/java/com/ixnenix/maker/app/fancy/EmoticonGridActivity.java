/*
 * Shows every entry of the emoticons string array, in array order, as one simple_list_item_1 cell
 * of the emoticon_grid GridView; nothing else happens on the screen.
 */
package com.ixnenix.maker.app.fancy;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A grid of the emoticons in the emoticons string array.
 */
public class EmoticonGridActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticon_grid);
        GridView grid = findViewById(R.id.emoticon_grid);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.emoticons)));
    }
}
