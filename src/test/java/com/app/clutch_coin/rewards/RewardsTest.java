/*
 * Robolectric tests that drive the app's reward screens against TestServer. Each test signs in
 * account 0 and builds real activities or fragments. It then moves the main looper's virtual clock
 * with wait and polls with TestServer.await until the server-backed result appears. Payment is
 * read from the "wallet" string in App.preferences. The static AppConfig.taskCompleted flag is the
 * one piece of state that would otherwise carry from one test into the next. Timed rewards are
 * checked both ways: time counted while the screen is shown or the video plays pays, while time
 * spent paused or after leaving early does not.
 */
package com.app.clutch_coin.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.PlayTimeActivity;
import com.app.clutch_coin.ui.activity.ReferHistoryActivity;
import com.app.clutch_coin.ui.activity.WeburlActivity;
import com.app.clutch_coin.ui.activity.YTVideoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.session.AppConfig;
import fragment.ReferFragment;
import fragment.VideoOfferFragment;
import server.Accounts;

/** Web offers, play time, the YouTube video reward and referrals. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /** A finished task is process state: each test starts as a new process does. */
    @Before
    public void newProcess() {
        // Cleared before any screen is built, so each test's assertions on this flag reflect only
        // that test's own steps.
        AppConfig.taskCompleted = false;
    }

    /**
     * Runs every main-looper message that falls due within the given span of virtual time, so
     * Handler-based timers and delays fire at once instead of in real time; it never blocks the
     * thread.
     */
    private static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void webOffersListWithAdRowsAndATimedTabIsPaidAndDropped() {
        TestServer.signIn(0);
        // With these settings the four offers get one native ad row after the third, giving 5
        // items: offers at 0, 1 and 2, the ad at 3 and the fourth offer at 4.
        App.preferences.putString("native_count", "3");
        App.preferences.putString("native_type", "1");
        WeburlActivity web = Robolectric.buildActivity(WeburlActivity.class).setup().get();
        TestServer.await(() -> web.items.size() == 5);
        assertEquals("a native ad row follows every 3 offers", 4, web.items.get(3).counter);
        RecyclerView list = (RecyclerView) web.binding.title;
        // The list is measured and laid out by hand in a 1080 by 4000 box because RecyclerView
        // creates no view holders before a layout pass, and findViewHolderForAdapterPosition would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("the game offer of an app has its row", "Play the puzzle game",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());

        // Position 0 is offer 101, and its click starts PlayTimeActivity with that id and the
        // "web" type instead of opening the page directly.
        web.onItemClick(0, null);
        Intent play = shadowOf(web).getNextStartedActivity();
        assertEquals(PlayTimeActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("id"));
        assertEquals("web", play.getStringExtra("type"));

        // Position 2 is offer 103 and opens its URL in another activity; 61 seconds of virtual
        // time, one more than a full minute, then pass with the tab open, and the server pays 10
        // coins.
        web.onItemClick(2, null);
        assertEquals("https://example.com/shop", shadowOf(web).getNextStartedActivity().getDataString());
        wait(Duration.ofSeconds(61));
        TestServer.await(() -> "10".equals(App.preferences.getString("wallet")));
        // onResume reloads the offers without the paid one, so 5 rows become 4 and 101 stays
        // first.
        web.onResume();
        TestServer.await(() -> web.items.size() == 4);
        assertEquals("101", web.items.get(0).getId());
        assertTrue("the paid offer is gone", web.items.stream().noneMatch(offer -> "103".equals(offer.getId())));
    }

    @Test
    public void aTabLeftEarlyAfterAPaidTabIsNotPaid() {
        TestServer.signIn(0);
        WeburlActivity web = Robolectric.buildActivity(WeburlActivity.class).setup().get();
        // Without the native ad settings the list holds only the four offers, with 103 at position
        // 2.
        TestServer.await(() -> web.items.size() == 4);
        web.onItemClick(2, null);
        wait(Duration.ofSeconds(61));
        TestServer.await(() -> "10".equals(App.preferences.getString("wallet")));
        // Simulates coming back from the first, already paid tab before the list reloads to three
        // offers.
        web.onActivityResult(100, 0, null);
        web.onResume();
        TestServer.await(() -> web.items.size() == 3);

        // Position 2 now holds offer 104. This tab is left after 30 seconds, half the minute, and
        // the 3 further minutes show that the return stopped the timer instead of only delaying
        // it.
        web.onItemClick(2, null);
        wait(Duration.ofSeconds(30));
        web.onActivityResult(100, 0, null);
        wait(Duration.ofMinutes(3));
        assertFalse("the early return stopped the timer", AppConfig.taskCompleted);
        web.onResume();
        assertEquals("104", web.items.get(2).getId());
        // The balance is still the 10 coins earned by the first tab.
        assertEquals("10", App.preferences.getString("wallet"));
    }

    @Test
    public void aPaidVideoLeavesTheVideoListAndTheWebListStillOpens() {
        TestServer.signIn(0);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        VideoOfferFragment videos = new VideoOfferFragment();
        // commitNow attaches and creates the fragment synchronously, before await starts polling
        // its list.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        TestServer.await(() -> videos.items.size() == 1);
        videos.onItemClick(0, null);
        // The video screen is built from the intent that the fragment's click started, so it
        // receives the extras the app itself passes.
        YTVideoActivity video = Robolectric.buildActivity(YTVideoActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // claimReward is called directly, skipping the playback timer, and pays 20 coins.
        video.claimReward();
        TestServer.await(() -> "20".equals(App.preferences.getString("wallet")));
        // Pausing and resuming the host refreshes the fragment, whose list is then empty because
        // its one video was paid.
        host.pause().resume();
        assertTrue(videos.items.isEmpty());
        // The paid video leaves the flag false, and the web list opened next still shows all four
        // offers.
        assertFalse(AppConfig.taskCompleted);

        WeburlActivity web = Robolectric.buildActivity(WeburlActivity.class).setup().get();
        TestServer.await(() -> web.items.size() == 4);
    }

    @Test
    public void aVideoPaidFromTheHomePopupLeavesTheWebListWhole() {
        TestServer.signIn(0);
        // visible() attaches the activity's window so the home popup can be shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestServer.await(() -> main.videoDialog.isShowing());
        ((View) main.videoBinding.watchButton).performClick();
        // The watch button's intent builds the video screen, whose claim pays 20 coins.
        Robolectric.buildActivity(YTVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().claimReward();
        TestServer.await(() -> "20".equals(App.preferences.getString("wallet")));

        WeburlActivity web = Robolectric.buildActivity(WeburlActivity.class).setup().get();
        TestServer.await(() -> web.items.size() == 4);
        // Calling onResume again still leaves four offers, so a video paid from the popup removes
        // no web offer.
        web.onResume();
        assertEquals(4, web.items.size());
    }

    /**
     * Callers receive the activity after setup, after a first load that fails with error code -2
     * and is replaced by the bundled error page, and after the original URL is reported finished.
     */
    private static PlayTimeActivity playTime(ActivityController<PlayTimeActivity> controller) {
        PlayTimeActivity play = controller.setup().get();
        WebView page = play.findViewById(R.id.footer);
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "https://example.com/news");
        assertEquals("file:///android_asset/error.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://example.com/news");
        return play;
    }

    /**
     * time "1" and point "15" match the 61-second waits and the 15-coin bonus below; id "101" and
     * type "web" are those of the first web offer.
     */
    private static ActivityController<PlayTimeActivity> playIntent() {
        return Robolectric.buildActivity(PlayTimeActivity.class, new Intent().putExtra("url", "https://example.com/news")
                .putExtra("time", "1").putExtra("point", "15").putExtra("id", "101").putExtra("type", "web"));
    }

    @Test
    public void playTimeCountsOnlyWhileShownThenPaysTheBonusAfterTheAd() {
        TestServer.signIn(0);
        ActivityController<PlayTimeActivity> controller = playIntent();
        PlayTimeActivity play = playTime(controller);

        // Paused for two minutes, twice the time asked for, and still not locked, so the count
        // runs only while the screen is resumed.
        controller.pause();
        wait(Duration.ofMinutes(2));
        assertFalse("paused time does not count", play.isLocked);
        controller.resume();
        // After resuming, 61 seconds lock the page and show the bonus dialog with the 15 coins of
        // point.
        wait(Duration.ofSeconds(61));
        assertTrue(play.isLocked);
        DialogFragment bonus = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("bonus_dialog");
        assertEquals(play.getString(R.string.bonus_coins, "15"),
                ((TextView) bonus.getDialog().findViewById(R.id.coin)).getText().toString());

        // Tapping the dialog's action leads to the payment. The 5 seconds let delayed main-looper
        // work run before the wallet is polled, and the time-up dialog then shows the success
        // title.
        bonus.getDialog().findViewById(R.id.action).performClick();
        wait(Duration.ofSeconds(5));
        TestServer.await(() -> "15".equals(App.preferences.getString("wallet")));
        TestServer.await(() -> play.timeUpDialog.isShowing());
        assertEquals(play.getString(R.string.success), ((TextView) play.dialogBinding.title).getText().toString());
    }

    @Test
    public void leavingWhileTheTimeRunsStopsIt() {
        TestServer.signIn(0);
        PlayTimeActivity play = playTime(playIntent());
        // Going back while the count runs finishes the activity and leaves countDownHelper
        // inactive.
        play.onBackPressed();
        assertTrue(play.isFinishing());
        assertFalse(play.countDownHelper.isActive);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null. For a view that is not a ViewGroup the loop never runs.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aVideoCountsOnlyWhilePlayingAndPaysOnce() {
        TestServer.signIn(0);
        // timer "1" and coin "20" pair with the 61-second wait and the 20-coin wallet below.
        ActivityController<YTVideoActivity> screen = Robolectric.buildActivity(YTVideoActivity.class, new Intent().putExtra("timer", "1")
                .putExtra("coin", "20").putExtra("video_id", "dQw4w9WgXcQ").putExtra("id", "1")).setup();
        YTVideoActivity video = screen.get();
        // The player renders in a WebView inside playerView. Its registered JavaScript interface
        // is fetched so the test can feed player events the way the page would.
        WebView player = find(video.playerView, WebView.class);
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge");
        // Marks the player API and the player as ready, then reports the player paused, before any
        // timing is checked.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        bridge.sendStateChange("PAUSED");
        wait(Duration.ofMinutes(1));
        // One paused minute, a pause and resume of the screen, and another minute make two minutes
        // in all. The video is still not finished, so resuming the screen does not restart the
        // count on a paused video.
        screen.pause().resume();
        wait(Duration.ofMinutes(1));
        assertFalse("paused time does not count, also after the screen comes back", video.isFinished);

        bridge.sendStateChange("PLAYING");
        // 61 seconds of PLAYING finish the timer. The 5 further seconds let the payment go out,
        // leaving a wallet of 20 and taskCompleted true.
        wait(Duration.ofSeconds(61));
        assertTrue(video.isFinished);
        wait(Duration.ofSeconds(5));
        TestServer.await(() -> "20".equals(App.preferences.getString("wallet")));
        assertTrue(AppConfig.taskCompleted);

        // A second claim for the same video is refused: once the loading dialog closes, the wallet
        // is unchanged and the result title reads oops.
        video.claimReward();
        TestServer.await(() -> !video.loadingDialog.isShowing());
        assertEquals("the second claim is refused", "20", App.preferences.getString("wallet"));
        assertEquals(video.getString(R.string.oops), ((TextView) video.resultBinding.title).getText().toString());
    }

    @Test
    public void referralsShowTheCodeItsShareAndTheFriendsWhoJoined() {
        Accounts.Account referrer = TestServer.signIn(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ReferFragment()).commitNow();
        // The fragment shows the signed-in account's referCode.
        assertEquals(referrer.referCode, ((TextView) host.findViewById(R.id.refer_code)).getText().toString());
        host.findViewById(R.id.share_button).performClick();
        // The share click starts a chooser, so the shared intent is read from its EXTRA_INTENT
        // extra, and its text must contain the code.
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(referrer.referCode));
        host.findViewById(R.id.history_button).performClick();
        assertEquals(ReferHistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // No friend has joined yet, so once the content card shows, the empty state is visible.
        ReferHistoryActivity empty = Robolectric.buildActivity(ReferHistoryActivity.class).setup().get();
        TestServer.await(() -> empty.binding.contentCard.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ((View) empty.binding.emptyState.target).getVisibility());

        // Creates a friend account whose referredBy is the referrer's code, and putting the uid in
        // the address keeps it distinct per referrer. A fresh history screen then lists exactly
        // that one friend.
        TestServer.get().accounts.create("Friend", "friend" + referrer.uid + "@example.com", "secret1").referredBy = referrer.referCode;
        ReferHistoryActivity history = Robolectric.buildActivity(ReferHistoryActivity.class).setup().get();
        TestServer.await(() -> history.binding.contentCard.getVisibility() == View.VISIBLE);
        TestServer.await(() -> history.items.size() == 1);
        assertNotNull(history.binding.titleText.getText());
    }
}
