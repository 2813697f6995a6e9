/*
 * Covers the signed-in MainActivity: its game tiles, bottom-navigation tabs, banner slider routes,
 * the video offer popup and the double back press to exit. Each test signs in a fresh account with
 * 50 coins and builds a visible MainActivity. Fragment switches are committed through the main
 * looper, so tab idles it before reading the fragment in R.id.fragment. Banners are reached by
 * searching the window's view tree for the SliderView and unwrapping its looping pager adapter.
 */
package com.app.clutch_coin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.ui.activity.ClaimBonus;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.WeburlActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;
import com.app.clutch_coin.util.imageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.adapter.OfferPagerAdapter;
import app.offer.ui.OfferListFragment;
import app.offer.ui.OfferTabsFragment;
import app.offer.ui.ProfileFragment;
import app.offer.ui.SettingsFragment;
import app.session.AppConfig;
import app.ui.pager.LoopPagerAdapter;
import fragment.OfferFragment;
import fragment.ReferFragment;
import fragment.VideoOfferFragment;

/** The signed-in home, its banners and their routes, the offer popup, back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A balance of 50 is what makes the coin label read "50 coins".
     */
    private static MainActivity start() {
        TestServer.signIn(50);
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private static Fragment tab(MainActivity main) {
        // Fragment transactions run on the main looper, so idling first makes the lookup see the
        // fragment a click has just requested.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /**
     * A depth-first search that checks the view itself before its children, in child order, and
     * returns the first instance of the type, or null when none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeOpensTheGames() {
        MainActivity main = start();
        tab(main);
        // The two arrays are parallel: the tile at index i must open the screen at index i.
        Class<?>[] screens = {SpinActivity.class, ScratchActivity.class, MathQuiz.class, ClaimBonus.class};
        int[] games = {R.id.game_spin, R.id.game_scratch, R.id.game_quiz, R.id.game_bonus};
        for (int i = 0; i < games.length; i++) {
            main.findViewById(games[i]).performClick();
            // Each check consumes one started intent, so every tile's click is matched to its own
            // start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeOpensEachTab() {
        MainActivity main = start();
        assertEquals("50 coins", ((TextView) main.findViewById(R.id.coins_text)).getText().toString());
        // Before any navigation the home tab holds OfferFragment.
        assertTrue(tab(main) instanceof OfferFragment);
        main.findViewById(R.id.nav_offers).performClick();
        assertTrue(tab(main) instanceof OfferListFragment);
        main.findViewById(R.id.nav_history).performClick();
        assertTrue(tab(main) instanceof OfferTabsFragment);
        main.findViewById(R.id.nav_profile).performClick();
        assertTrue(tab(main) instanceof ProfileFragment);
        main.findViewById(R.id.nav_settings).performClick();
        assertTrue(tab(main) instanceof SettingsFragment);
    }

    @Test
    public void bannerTapsFollowTheirRoutes() {
        MainActivity main = start();
        SliderView slider = find(main.getWindow().getDecorView(), SliderView.class);
        // Banners come from the server, so the test waits until the slider's adapter exists and
        // holds at least one page.
        TestServer.await(() -> slider.pager.getAdapter() != null && slider.pager.getAdapter().getCount() > 0);
        // The pager's adapter is a LoopPagerAdapter; its delegate holds the banner items
        // themselves.
        OfferPagerAdapter banners = (OfferPagerAdapter) ((LoopPagerAdapter) slider.pager.getAdapter()).delegate;
        // AppConfig.callback is cleared before the taps. Only the spin route is awaited below; the
        // other routes are checked right after the idle.
        AppConfig.callback = null;
        String[] routes = new String[banners.items.size()];
        for (int i = 0; i < routes.length; i++) {
            // Each banner gets a freshly created and bound holder, so every item can be clicked
            // whether or not the pager has laid out its page.
            OfferPagerAdapter.OfferPageHolder page = banners.onCreateViewHolder(slider.pager);
            banners.onBindViewHolder(page, i);
            routes[i] = banners.items.get(i).getOnclick();
            page.pageView.performClick();
            // Idling runs any fragment transaction the click queued before the route is checked.
            shadowOf(Looper.getMainLooper()).idle();
            switch (routes[i]) {
                case "spin": {
                    Intent[] next = new Intent[1];
                    TestServer.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
                    assertEquals(SpinActivity.class.getName(), next[0].getComponent().getClassName());
                    break;
                }
                case "web":
                    assertEquals(WeburlActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
                    break;
                case "link":
                    assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
                    break;
                case "video":
                    assertTrue(tab(main) instanceof VideoOfferFragment);
                    break;
                // Any other route, here "refer", replaces the tab with ReferFragment.
                default:
                    assertTrue(tab(main) instanceof ReferFragment);
            }
        }
        // The routes follow the banner order in the server's seed.
        assertEquals("[spin, video, web, refer, link]", java.util.Arrays.toString(routes));
    }

    @Test
    public void offerPopupOpensItsVideo() {
        MainActivity main = start();
        // The popup appears once the offer data arrives from the server.
        TestServer.await(() -> main.videoDialog.isShowing());
        assertEquals("Watch and earn", ((TextView) main.videoBinding.titleText).getText().toString());
        ((View) main.videoBinding.watchButton).performClick();
        // Tapping watch closes the popup and starts YTVideoActivity with the offer's video id as
        // an extra.
        assertFalse(main.videoDialog.isShowing());
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(YTVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", video.getStringExtra("video_id"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = start();
        // The first press only sets pressedOnce; two seconds later a queued task clears it again.
        main.onBackPressed();
        assertTrue(main.pressedOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.pressedOnce);
        // After the reset, this press counts as a first press again, so the activity stays open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A second press while pressedOnce is still set finishes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
