/*
 * Drives the home screen reached as the app reaches it, launcher, Get started, then Start; with
 * AppHost's "admob" settings and no stock the splash interstitials fall straight through. It
 * checks the eleven card texts, that card 5 opens ShowActivity with 5 as its extra and card 3 the
 * emoticon grid, and that the home interstitial shows once per three taps.
 */
package com.ixnenix.maker.app.fancy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.ixnenix.maker.app.fancy.AdsClass.AppDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

/** The home screen's cards and its counted interstitial. */
public class HomeTest extends AppHost {

    private static Activity home() throws Exception {
        tapToStart().findViewById(R.id.iv_start).performClick();
        return next(HomeActivity.class);
    }

    @Test
    public void startOpensHomeAndItsCardsOpenTheirScreens() throws Exception {
        Activity home = home();
        List<String> cards = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            cards.add("Card " + i);
        }
        assertEquals(cards, texts(home.findViewById(R.id.home_fragment)));

        home.findViewById(R.id.item5).performClick();
        Activity show = next(ShowActivity.class);
        assertEquals(5, show.getIntent().getIntExtra("Home", 0));
        assertEquals("Card 5", texts(show.findViewById(R.id.show_text)).get(0));

        home.findViewById(R.id.item3).performClick();
        GridView grid = next(EmoticonGridActivity.class).findViewById(R.id.emoticon_grid);
        // A GridView creates its cell views only when laid out, so texts would be empty without
        // this.
        layOut(grid);
        // The emoticons array has twelve entries, each one a cell.
        assertEquals(12, grid.getAdapter().getCount());
        assertEquals("(^_^)", texts(grid).get(0));
    }

    @Test
    public void homeInterstitialShowsOnEveryThirdTapAndEveryTapOpensItsScreen() throws Exception {
        // The splash screens' interstitials are off, so that only the home screen takes stocked ads.
        AppDetail.check_start_inter = AppDetail.check_tap_start_inter = "off";
        com.google.android.gms.ads.InterstitialAd.stock = 3;
        // The sixth AdMob tap restarts the shared adCounter, so the fb run below counts its taps
        // from zero.
        tapCardFiveSixTimes("admob", () -> com.google.android.gms.ads.InterstitialAd.shown);
        com.facebook.ads.InterstitialAd.stock = 3;
        tapCardFiveSixTimes("fb", () -> com.facebook.ads.InterstitialAd.shown);
    }

    private void tapCardFiveSixTimes(String network, IntSupplier shown) throws Exception {
        AppDetail.check_home_inter = network;
        Activity home = home();
        for (int tap = 1; tap <= 6; tap++) {
            home.findViewById(R.id.item5).performClick();
            // Each tap, with an ad or without one, must already have started ShowActivity.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ShowActivity.class.getName(), started.getComponent().getClassName());
            // Integer division gives the expected count: taps 1 and 2 give 0, taps 3 to 5 give 1,
            // tap 6 gives 2.
            assertEquals(network + " tap " + tap, tap / 3, shown.getAsInt());
        }
    }
}
