package com.ixnenix.maker.app.fancy;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.maker.app.fancy.AdsClass.StartActivity;

import org.junit.Test;

/**
 * The README's start command (not a test: surefire runs it only when named): the app starts as its
 * launcher starts it, with the backend stand-in, and the splash screen's texts are printed.
 */
public class StartExample extends AppHost {

    @Test
    public void start() throws Exception {
        Activity start = launch();
        RecyclerView grid = start.findViewById(R.id.local_recycle_view);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        layOut(start.getWindow().getDecorView());
        System.out.println("Started " + start.getClass().getSimpleName() + " with "
                + StartActivity.ads_list.size() + " promoted apps from " + backend.base());
        for (String text : texts(start.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
