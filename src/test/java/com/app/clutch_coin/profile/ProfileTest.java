/*
 * Checks the profile, wallet refresh, profile editing, settings, account deletion and redeem flows
 * in Robolectric against TestServer. Each test signs in with a starting balance. home(tab) then
 * starts MainActivity and opens one bottom tab. Results are checked in three places: the views,
 * App.preferences, and the TestServer account, whose fields show what the server stored. The
 * delete-account page is driven with java.net.http requests to the server url that the settings
 * screen would open, instead of through a WebView.
 */
package com.app.clutch_coin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.ui.activity.AboutusActivity;
import com.app.clutch_coin.ui.activity.BrowseActivity;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.LanguageActivity;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.ProfileActivity;
import com.app.clutch_coin.ui.activity.RedeemCategoryActivity;
import com.app.clutch_coin.ui.activity.Splash;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.offer.ui.CountdownTimer;
import app.offer.ui.ProfileEditFragment;
import app.offer.ui.ProfileFragment;
import app.network.UrlConstants;
import app.offer.ui.SettingsFragment;
import server.Accounts;
import util.AppHelper;

/** Profile, wallet refresh, profile edit, settings, redeem. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static void idle() {
        // Runs every task queued on the main looper, including posted fragment transactions and
        // callbacks from the network.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in home with the given bottom tab open. */
    private static MainActivity home(int tab) {
        // Tapping the tab commits a fragment change, and idle() applies it before the caller looks
        // the fragment up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        // Measuring with zero specs, which means unspecified, and laying out at 1000 by 2000
        // creates view holders for the first rows. Without this the holder lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click lets the row's posted work, such as a started activity or a saved
        // choice, finish before the caller checks it.
        idle();
    }

    /** A press of the back key: a key down, then a key up. */
    private static void pressBack(View view) {
        // A down and an up event together make a full press, so a key listener reacting to either
        // action sees it once.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void profileShowsHeaderPagesAndOpensTheEditor() {
        Accounts.Account account = TestServer.signIn(1200);
        MainActivity main = home(R.id.nav_profile);
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals("Test User", text(main, R.id.title_text));
        // The header shows the server balance of 1200, formatted by AppHelper.formatCoins.
        assertEquals(AppHelper.formatCoins(1200), text(main, R.id.user_balance));
        assertEquals(3, profile.viewPager.getAdapter().getCount());
        // The info layout jumps straight to page 2. The back key then returns to page 0, not page
        // 1.
        main.findViewById(R.id.layout_info).performClick();
        assertEquals(2, profile.viewPager.getCurrentItem());
        pressBack(profile.binding.header);
        assertEquals(0, profile.viewPager.getCurrentItem());
        // On the first page one press only arms the exit; the next press goes home.
        pressBack(profile.binding.header);
        assertNull(shadowOf(main).getNextStartedActivity());
        pressBack(profile.binding.header);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // The info panel opens the profile page, whose button opens the form that saves on the server.
        main.findViewById(R.id.info_layout).performClick();
        idle();
        // The editor is placed in R.id.content, not in R.id.fragment where the tabs live.
        ProfileEditFragment edit = (ProfileEditFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        edit.requireView().findViewById(R.id.submit_button).performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        // The form is built from the intent the submit button started, because Robolectric does
        // not launch it itself.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, form).setup().get();
        activity.nameInput.setText("New Name");
        activity.findViewById(R.id.submit_button).performClick();
        // The test waits until the new name is saved locally. The server account must hold the
        // same name, and a toast confirms it.
        TestServer.await(() -> "New Name".equals(App.preferences.getString("name")));
        assertEquals("New Name", account.name);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletRefreshShowsTheServerBalanceAndRestsFiveSeconds() {
        Accounts.Account account = TestServer.signIn(100);
        MainActivity main = home(R.id.nav_profile);
        // The credit goes straight to the server account, so the app's saved wallet is stale until
        // a refresh. For example, 100 plus 400 gives 500.
        TestServer.get().accounts.credit(account, 400);
        View icon = main.findViewById(R.id.refresh_icon);
        icon.performClick();
        // The icon is disabled as soon as it is tapped, so repeated taps send no extra requests.
        assertFalse(icon.isEnabled());
        TestServer.await(() -> "500".equals(App.preferences.getString("wallet")));
        assertEquals(AppHelper.formatCoins(500), text(main, R.id.user_balance));
        // Both the header balance and the coins text show the refreshed 500.
        assertEquals(main.getString(R.string.coins_balance, AppHelper.formatCoins(500)), text(main, R.id.coins_text));
        // Moving the main looper 5 seconds ahead runs the delayed task that enables the icon
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(icon.isEnabled());
    }

    @Test
    public void settingsLanguageAboutAndLogout() {
        TestServer.signIn(0);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Row 2 of the language list saves "es" as SELECTED_LANGUAGE and closes the screen.
        tapRow(language.findViewById(R.id.recycler_view), 2);
        assertEquals("es", App.preferences.getString("SELECTED_LANGUAGE"));
        assertTrue(language.isFinishing());

        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        // The about screen shows its list once the 3 items arrive from the server.
        TestServer.await(() -> about.items.size() == 3);
        assertEquals(View.VISIBLE, about.binding.recyclerView.getVisibility());

        MainActivity main = home(R.id.nav_settings);
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        main.findViewById(R.id.settings_redeem).performClick();
        assertEquals(RedeemCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.settings_delete_account).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // Delete account opens BrowseActivity with UrlConstants.deleteAccountUrl as its url extra.
        // Building that activity shows it can start from this intent.
        assertEquals(UrlConstants.deleteAccountUrl, page.getStringExtra("url"));
        Robolectric.buildActivity(BrowseActivity.class, page).setup();
        main.findViewById(R.id.settings_logout).performClick();
        // Logout asks for confirmation first; only logout_btn in the dialog signs out.
        assertTrue(settings.dialog.isShowing());
        settings.dialog.findViewById(R.id.logout_btn).performClick();
        // The default is true, so false means the login flag was really written as false.
        assertFalse(App.preferences.sharedPreferences.getBoolean("login", true));
        assertEquals("", App.preferences.getUserId());
        // After logout the user id is empty, FrontLogin starts and MainActivity finishes.
        assertEquals(FrontLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    private static String send(HttpRequest.Builder request) throws Exception {
        // Sends the request, blocking until the reply arrives, and returns the response body as a
        // string.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    private static HttpRequest.Builder form(String url, String email, String password) {
        // Builds a form POST. The email is URL-encoded, but the password is appended as it is, so
        // it only arrives unchanged when it has no reserved characters.
        return HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                        + "&password=" + password));
    }

    @Test
    public void deleteAccountPageRemovesTheAccountOnlyWithItsPassword() throws Exception {
        Accounts.Account account = TestServer.signIn(0);
        MainActivity main = home(R.id.nav_settings);
        main.findViewById(R.id.settings_delete_account).performClick();
        String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        // A plain GET of the page returns the deletion form.
        assertTrue(send(HttpRequest.newBuilder(URI.create(url))).contains("<form"));

        // A wrong password leaves the account in place, and the page reports that nothing was
        // deleted.
        assertTrue(send(form(url, account.email, "wrong1")).contains("nothing was deleted"));
        assertEquals(account, TestServer.get().accounts.find(account.email));
        // The right password removes the account, so a lookup by email returns null.
        send(form(url, account.email, "secret1"));
        assertEquals(null, TestServer.get().accounts.find(account.email));
        // The session token saved in the app is now answered with code 401.
        assertTrue("its token is refused", send(HttpRequest.newBuilder(URI.create(TestServer.get().url() + "refer/history"))
                .header("Authorization", App.preferences.getString("token"))).contains("\"code\":401"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the loop keeps the one it finds in
        // next[0] to check it afterwards.
        TestServer.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals("the saved login is refused", FrontLogin.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void nightModeToggleIsKept() {
        TestServer.signIn(0);
        MainActivity main = home(R.id.nav_settings);
        try {
            // One tap saves "yes" as the dark mode preference and switches AppCompat to night
            // mode.
            main.findViewById(R.id.settings_night_mode).performClick();
            assertEquals("yes", App.preferences.getDarkMode());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is static for the whole process, so it is reset here so later
            // tests do not start in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    @Test
    public void redeemTakesCoinsRefusesEmptyInputAndShortBalance() {
        // Starts with 1500 coins: the first option takes 1000 of them, and the second option needs
        // more than the 500 left.
        Accounts.Account account = TestServer.signIn(1500);
        RedeemCategoryActivity categories = Robolectric.buildActivity(RedeemCategoryActivity.class).setup().get();
        TestServer.await(() -> categories.items.size() == 3);
        // The first category opens WithdrawActivity, which loads 2 options.
        tapRow(categories.binding.recyclerView, 0);
        Intent options = shadowOf(categories).getNextStartedActivity();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, options).setup().get();
        TestServer.await(() -> withdraw.items.size() == 2);
        EditText input = (EditText) withdraw.inputBinding.root;

        // PayPal $1: an empty input sends nothing; filled in, it takes 1000 coins.
        tapRow(withdraw.binding.title, 0);
        // With the field empty nothing is sent: no progress dialog appears, only a toast asking
        // for details.
        withdraw.inputBinding.footer.performClick();
        assertFalse(withdraw.progressDialog.isShowing());
        assertEquals(withdraw.getString(R.string.enter_redeem_details), ShadowToast.getTextOfLatestToast());
        input.setText("me@example.com");
        withdraw.inputBinding.footer.performClick();
        // The accepted redeem shows the congratulations dialog. Both the server balance and the
        // saved wallet drop from 1500 to 500.
        TestServer.await(() -> withdraw.resultDialog.isShowing());
        assertEquals(withdraw.getString(R.string.congratulations), ((TextView) withdraw.resultBinding.title).getText().toString());
        assertEquals(500, account.balance);
        assertEquals("500", App.preferences.getString("wallet"));

        // PayPal $5 needs 5000 coins: refused, nothing taken.
        withdraw.resultDialog.dismiss();
        tapRow(withdraw.binding.title, 1);
        input.setText("me@example.com");
        withdraw.inputBinding.footer.performClick();
        // The server refuses the second option with a "Not enough coins" reply, and the balance
        // stays at 500.
        TestServer.await(() -> withdraw.resultDialog.isShowing());
        assertEquals(withdraw.getString(R.string.oops), ((TextView) withdraw.resultBinding.title).getText().toString());
        assertTrue(withdraw.resultBinding.subtitle.getText().toString().startsWith("Not enough coins"));
        assertEquals(500, account.balance);

        // The request shows on the profile's first page, pending.
        ProfileFragment profile = (ProfileFragment) home(R.id.nav_profile).getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The first page of the profile pager lists redeem requests. Only the accepted one
        // appears, and its status is pending.
        CountdownTimer history = (CountdownTimer) profile.pagerAdapter.fragments.get(0);
        TestServer.await(() -> history.items.size() == 1);
        assertEquals("Pending Confirmation", history.items.get(0).getStatus());
    }
}
