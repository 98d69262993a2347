package com.ixnenix.maker.app.fancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** More apps, Rate and Share on the second splash screen. */
public class TapToStartTest extends AppHost {

    /**
     * Pops the oldest started intent not yet read, so each call must follow the click it checks;
     * it gives null once none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void moreAppsRateAndShareStartTheirIntents() throws Exception {
        Activity tapToStart = tapToStart();
        String pkg = tapToStart.getPackageName();

        tapToStart.findViewById(R.id.iv_more).performClick();
        Intent more = started();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
        // Masking one bit means other flags on the intent do not affect the check.
        assertTrue((more.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        tapToStart.findViewById(R.id.iv_rate).performClick();
        assertEquals("market://details?id=" + pkg, started().getDataString());

        tapToStart.findViewById(R.id.iv_share).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as EXTRA_INTENT, so subject and text are read from
        // that inner intent, not from the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Fancy Text", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The two spaces before the URL are part of the exact match.
        assertEquals("Install this cool application:  https://play.google.com/store/apps/details?id=" + pkg,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() throws Exception {
        Activity tapToStart = tapToStart();
        // This uses http, not https; addResolveInfoForIntent matches this action and data, so the
        // app's fallback must build the same URL.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + tapToStart.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // From here on, an intent with no registered activity throws ActivityNotFoundException
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tapToStart.findViewById(R.id.iv_rate).performClick();
        assertEquals(web.getDataString(), started().getDataString());
    }
}
