/*
 * Covers the two splash screens against the ads backend that AppHost starts: back does nothing on
 * either, the grid lists the served apps, a tap opens the store page, and the download is posted
 * once across launches. The grid is filled by Volley answers off the main thread, so checks poll
 * through await before reading it.
 */
package com.ixnenix.maker.app.fancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnenix.maker.app.fancy.AdsClass.StartActivity;
import com.ixnenix.maker.app.fancy.AdsClass.TapToStartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The start, the promoted-app grid and the download count. */
public class StartTest extends AppHost {

    /** The data file's apps, less the one whose package StartActivity posts. */
    private static final List<String> SERVED = Arrays.asList("Quick Notes", "Sky Weather", "Block Puzzle");

    private static RecyclerView grid(Activity activity) {
        // Laying out again makes the RecyclerView create rows for data that arrived since the last
        // poll.
        RecyclerView grid = activity.findViewById(R.id.local_recycle_view);
        layOut(grid);
        return grid;
    }

    private static RecyclerView filledGrid(Activity activity) throws InterruptedException {
        // Polls until exactly the three served rows exist, so neither an empty grid nor a doubled
        // list passes.
        await(() -> grid(activity).getAdapter() != null && grid(activity).getChildCount() == SERVED.size());
        return grid(activity);
    }

    @Test
    public void launcherStartsTheSplashAndBackIsIgnoredOnBothSplashes() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        start.onBackPressed();
        assertFalse(start.isFinishing());

        start.findViewById(R.id.btn_getStarted).performClick();
        Activity tapToStart = next(TapToStartActivity.class);
        tapToStart.onBackPressed();
        assertFalse(tapToStart.isFinishing());
    }

    @Test
    public void gridShowsTheServedAppsATapOpensTheStorePageAndTapToStartShowsTheSameApps() throws Exception {
        Activity start = launch();
        RecyclerView grid = filledGrid(start);
        assertEquals(SERVED, texts(grid));
        ImageView icon = grid.getChildAt(0).findViewById(R.id.ads_icon);
        // The icon arrives through its own image request, after the names, so it is awaited
        // separately.
        await(() -> icon.getDrawable() != null);

        // Row 1 is Sky Weather, whose link is com.example.weather.
        grid.getChildAt(1).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weather", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        start.findViewById(R.id.btn_getStarted).performClick();
        assertEquals(SERVED, texts(filledGrid(next(TapToStartActivity.class))));
    }

    @Test
    public void downloadIsCountedOnTheFirstLaunchOnlyAndALaunchAgainShowsEachAppOnce() throws Exception {
        filledGrid(launch());
        // The first launch must reach the backend's download count for the posted package.
        await(() -> backend.downloads(POSTED_PACKAGE) == 1);

        Activity again = launch();
        // Only the adapter is awaited here, since the list is expected without waiting for a
        // second download post.
        await(() -> grid(again).getAdapter() != null);
        // The earlier launch's apps stay in the static list, so equal texts show no app was added
        // twice.
        assertEquals(SERVED, texts(grid(again)));
        // Gives any second post time to reach the backend before the count is checked to still be
        // 1.
        Thread.sleep(300);
        assertEquals(1, backend.downloads(POSTED_PACKAGE));
    }
}
