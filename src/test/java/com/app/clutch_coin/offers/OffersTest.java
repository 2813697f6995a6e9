/*
 * Drives the offer screens end to end against TestServer: each test signs in user 0, opens
 * MainActivity and reaches the wall, the offer list or the history tabs through their views or
 * directly through ApiService. Server work is asynchronous, so steps wait with TestServer.await on
 * shared state such as Constants.offerWall, Constants.items or HotOfferActivity.refreshRequired.
 * Started activities are read from the Robolectric shadows after the main looper is idled.
 * Constants is static and shared by every test, so setup clears the item list before the home
 * screen loads.
 */
package com.app.clutch_coin.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.ui.activity.BrowseActivity;
import com.app.clutch_coin.ui.activity.CompleteOfferActivity;
import com.app.clutch_coin.ui.activity.HotOfferActivity;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.OfferViewActivity;
import com.app.clutch_coin.ui.activity.PendingOfferViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.offer.ui.OfferHistoryFragment;
import app.offer.ui.OfferListFragment;
import app.offer.ui.OfferTabsFragment;
import app.session.Constants;
import fragment.OfferFragment;
import server.Accounts;
import server.OffersApi;

/** The offer wall, CPI offers with proof upload, the offer history and moving an offer to pending. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private Accounts.Account user;
    private ActivityController<MainActivity> home;
    private MainActivity main;

    /**
     * Runs before each test; Constants.items is cleared before MainActivity is built, so the
     * counts awaited later come only from what this test's screens load.
     */
    @Before
    public void home() {
        user = TestServer.signIn(0);
        Constants.items.clear();
        home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = home.get();
    }

    /**
     * Runs queued main-thread work, such as posted activity starts or fragment transactions, so
     * its effects can be read right after a click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RecyclerView binds holders only during layout, so the list is measured and laid out at a
     * fixed 1080 by 4000 before the holder is fetched; a position outside the laid-out rows gives
     * a null holder and a NullPointerException here.
     */
    private static View row(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idles first so a click's pending start is recorded; each call takes the next started intent
     * off the shadow, so two calls in a row read two different starts.
     */
    private static Intent started(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the message view of the most recent dialog, the view that showMessage fills with the
     * server's answer.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    /**
     * A fresh service from the app's Retrofit provider lets tests prepare or check server state
     * without going through screens.
     */
    private ApiService api() {
        return RetrofitProvider.getRetrofit(main).create(ApiService.class);
    }

    @Test
    public void offerWallPagesOpensProvidersAndPaysTheDailyReward() {
        // The wall shows five entries first; scrolling far down and then calling loadMore fetches
        // the next page, which brings the list to seven.
        idle();
        OfferFragment wall = (OfferFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        TestServer.await(() -> Constants.offerWall.size() == 5);
        wall.binding.offerList.scrollBy(0, 100_000);
        wall.loadMore();
        TestServer.await(() -> Constants.offerWall.size() == 7);

        // The first row opens the provider in BrowseActivity with the user's uid appended to the
        // URL; the second row is checked only by the data of the intent it starts.
        row(wall.binding.offerList, 0).performClick();
        Intent browse = started(main);
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("https://wall.adgaterewards.example/clutch/" + user.uid, browse.getStringExtra("url"));
        row(wall.binding.offerList, 1).performClick();
        assertEquals("https://ogads.example/wall?app=clutch&uid=" + user.uid, started(main).getDataString());

        // The first claim credits 10 coins and stores the wallet as the string "10"; a second
        // claim is refused with a toast, and the server balance stays at 10.
        wall.binding.claimButton.performClick();
        TestServer.await(() -> "You got 10 coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", App.preferences.getString("wallet"));
        wall.binding.claimButton.performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast().startsWith("You have already taken"));
        assertEquals(10, user.balance);

        wall.binding.hotOffers.performClick();
        assertEquals(HotOfferActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void startedOfferMovesToPendingAndLeavesTheList() throws IOException {
        // Opening the first of four listed offers shows its detail with two adapter items; the
        // action button starts an ACTION_VIEW intent, and once isCompleted is set, offer 101 heads
        // the user's history.
        main.findViewById(R.id.nav_offers).performClick();
        idle();
        OfferListFragment list = (OfferListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        TestServer.await(() -> Constants.items.size() == 4);
        row((RecyclerView) list.binding.detailView, 0).performClick();
        ActivityController<OfferViewActivity> shown = Robolectric.buildActivity(OfferViewActivity.class, started(main)).setup();
        OfferViewActivity offer = shown.get();
        TestServer.await(() -> offer.binding.recyclerView.getAdapter() != null);
        assertEquals(2, offer.binding.recyclerView.getAdapter().getItemCount());

        offer.binding.actionButton.performClick();
        assertEquals(Intent.ACTION_VIEW, started(offer).getAction());
        TestServer.await(() -> offer.isCompleted);
        assertEquals(View.VISIBLE, offer.binding.completedView.getVisibility());
        assertEquals("Continue", offer.binding.actionButton.getText().toString());
        assertEquals("101", api().getOfferHistory(user.uid, "0").execute().body().get(0).getId());

        // A second tap on the same button, which now reads Continue, opens CompleteOfferActivity
        // instead.
        offer.binding.actionButton.performClick();
        assertEquals(CompleteOfferActivity.class.getName(), started(offer).getComponent().getClassName());
        // Pausing the offer screen and resuming home makes the list reload, and the started offer
        // has left it: four entries become three.
        shown.pause();
        home.pause().resume();
        assertEquals(3, Constants.items.size());
    }

    @Test
    public void proofUploadNeedsAScreenshotThenRefreshesHotOffers() throws IOException {
        // Moving offer 102 to pending returns code 201; its first history entry is put in
        // Constants.currentCallback before the activity is built, because onCreate reads the offer
        // from there.
        assertEquals(201, api().moveOfferPending(user.uid, "102").execute().body().getCode());
        Constants.currentCallback = api().getOfferHistory(user.uid, "0").execute().body().get(0);
        CompleteOfferActivity complete = Robolectric.buildActivity(CompleteOfferActivity.class).setup().visible().get();
        complete.findViewById(R.id.button).performClick();
        ((EditText) complete.dialogView.findViewById(R.id.dialog_coupon)).setText("tester7");

        // A submit with a note but no screenshot is refused: after the progress dialog closes, a
        // message asks for a screenshot and the sheet stays open for another try.
        complete.dialogView.findViewById(R.id.txtSubmit).performClick();
        TestServer.await(() -> !complete.progressDialog.isShowing());
        assertEquals("Please attach a screenshot of the finished offer", message());
        assertTrue(complete.bottomSheetDialog.isShowing());

        // The content resolver is given three bytes for a content URI, and the picker started by
        // image_done is answered with that URI, which reaches handlePickedUri and fills
        // proofBytes.
        Uri shot = Uri.parse("content://com.example.gallery/shot.png");
        shadowOf(complete.getContentResolver()).registerInputStream(shot, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        complete.dialogView.findViewById(R.id.image_done).performClick();
        shadowOf(complete).receiveResult(shadowOf(complete).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(shot));
        // With a file attached, submit uploads; the sheet closes, refreshRequired is set, and the
        // server holds the note for offer 102.
        complete.dialogView.findViewById(R.id.txtSubmit).performClick();
        TestServer.await(() -> HotOfferActivity.refreshRequired);
        assertFalse(complete.bottomSheetDialog.isShowing());
        assertEquals("tester7", OffersApi.get().proofs(user, "102").get(0).note);

        // The six added copies make the list longer than three, so reaching three shows
        // HotOfferActivity reloaded the list after seeing refreshRequired, which it clears on
        // creation.
        Constants.items.addAll(java.util.Collections.nCopies(6, Constants.currentCallback));
        Robolectric.buildActivity(HotOfferActivity.class).setup();
        assertFalse(HotOfferActivity.refreshRequired);
        TestServer.await(() -> Constants.items.size() == 3);
    }

    @Test
    public void historyListsPendingAndCompletedOffers() throws Exception {
        // Offers 103 and 104 go pending; a proof with an empty note and one byte is uploaded for
        // 104, and reviewing it on the server pays the user, taking the balance to 120.
        api().moveOfferPending(user.uid, "103").execute();
        api().moveOfferPending(user.uid, "104").execute();
        okhttp3.MediaType text = okhttp3.MediaType.parse("text/plain");
        api().uploadProof(okhttp3.RequestBody.create("104", text), okhttp3.RequestBody.create("", text),
                okhttp3.MultipartBody.Part.createFormData("file", "a.png", okhttp3.RequestBody.create(new byte[]{7}, text))).execute();
        assertTrue(OffersApi.get().review(user, "104"));
        assertEquals(120, user.balance);

        main.findViewById(R.id.nav_history).performClick();
        idle();
        OfferTabsFragment tabs = (OfferTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The pager adapter's first item is the pending tab and the second the completed tab; each
        // must load exactly one entry.
        OfferHistoryFragment pending = (OfferHistoryFragment) tabs.pagerAdapter.getItem(0);
        OfferHistoryFragment completed = (OfferHistoryFragment) tabs.pagerAdapter.getItem(1);
        TestServer.await(() -> pending.items.size() == 1 && completed.items.size() == 1);
        assertEquals("Completed", ((com.app.clutch_coin.callback.OfferDetail) completed.items.get(0)).getStatus());

        // The pending row opens PendingOfferViewActivity with a visible proof button; its action
        // button opens the Play Store page, and the proof button starts CompleteOfferActivity.
        row(pending.binding.recyclerView, 0).performClick();
        ActivityController<PendingOfferViewActivity> pendingScreen =
                Robolectric.buildActivity(PendingOfferViewActivity.class, started(main)).setup();
        PendingOfferViewActivity view = pendingScreen.get();
        assertEquals(View.VISIBLE, view.binding.button.getVisibility());
        TestServer.await(() -> view.binding.tabs.getAdapter() != null);
        assertEquals(2, view.binding.tabs.getAdapter().getItemCount());
        view.binding.actionButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.towerrush", started(view).getDataString());
        view.binding.button.performClick();
        assertEquals(CompleteOfferActivity.class.getName(), started(view).getComponent().getClassName());

        // The process ends behind the offer and its proof screen: both are made again from saved state.
        String title = view.binding.borrowText.getText().toString();
        // The proof screen is built while Constants.currentCallback still holds the offer;
        // clearing it before recreate means both screens can get their title only from saved
        // instance state.
        ActivityController<CompleteOfferActivity> proofScreen = Robolectric.buildActivity(CompleteOfferActivity.class).setup();
        Constants.currentCallback = null;
        pendingScreen.recreate();
        proofScreen.recreate();
        assertEquals(title, pendingScreen.get().binding.borrowText.getText().toString());
        assertEquals(title, ((TextView) proofScreen.get().findViewById(R.id.title_text)).getText().toString());

        // The tabs are made again by the system when the home is recreated, each with its type.
        home.recreate();
        idle();
        // The recreated tabs are taken from the child fragment manager, where the system placed
        // them; index 1 must again load one entry with status Completed.
        OfferHistoryFragment restored = (OfferHistoryFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment).getChildFragmentManager().getFragments().get(1);
        TestServer.await(() -> restored.items.size() == 1);
        assertEquals("Completed", ((com.app.clutch_coin.callback.OfferDetail) restored.items.get(0)).getStatus());
    }
}
