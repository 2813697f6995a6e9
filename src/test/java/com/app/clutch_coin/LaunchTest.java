/*
 * Checks what happens between process start and the first real screen: the services and night mode
 * App.onCreate sets up, then Splash running against the shared server. Each Splash test edits the
 * server's seeded settings object or a static config value before launch. restoreSettings undoes
 * those edits after every test, because the server and the statics outlive a single test. Waiting
 * goes through TestServer.await, which pumps the main looper until a condition holds, since server
 * answers arrive on another thread.
 */
package com.app.clutch_coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.IntroActivity;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.Splash;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.AppConfig;
import handler.HeaderView;
import prefs.DataHelper;
import server.Accounts;
import server.ReplacementServer;

/** The app's start, the launch config, the no-network message and the automatic sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * JUnit builds a new instance for each test method, so this runs per test. It resets the app's
     * cached Retrofit client and re-points AppConfig.baseUrl before Splash makes its first call.
     */
    private final ReplacementServer server = TestServer.get();
    /**
     * This is the first element of the seed's config.data array. Tests change it in place, and the
     * change shows up in what Splash receives, so every later test depends on restoreSettings
     * putting the three fields back.
     */
    private final JsonObject settings = server.seed.getAsJsonObject("config").getAsJsonArray("data").get(0).getAsJsonObject();

    /**
     * Runs even when a test fails, so an edited up_status, up_mode, up_version, ad script path or
     * night mode never leaks into the next test sharing this JVM.
     */
    @After
    public void restoreSettings() {
        settings.addProperty("up_status", false);
        settings.addProperty("up_mode", "update");
        settings.addProperty("up_version", 1);
        AppConfig.adScriptPath = "pagead/js/adsbygoogle.js";
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * The one-element array lets the lambda store the intent it polls for. The call fails with
     * "timed out waiting" if Splash starts nothing within TestServer.await's ten seconds.
     */
    private static Intent awaitNext(Splash splash) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Splash launch() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void appStartSetsUpItsServicesAndTheStoredNightMode() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(DataHelper.instance);
        assertNotNull(App.preferences);
        assertNotNull(App.storage);
        assertNotNull(App.session);
        // OneSignal.o and OneSignal.n are checked straight after start-up; App is never relaunched
        // before these asserts.
        assertTrue("OneSignal initialised with the app id", OneSignal.o);
        HeaderView opened = (HeaderView) OneSignal.n;
        assertEquals(7, opened.kind);
        assertSame(app, opened.host);

        // App.onCreate reads KEY_IS_NIGHT_MODE each time it runs, so calling it again after
        // changing the value re-applies the mode: "yes" gives MODE_NIGHT_YES and "no" gives
        // MODE_NIGHT_NO.
        App.preferences.putString("KEY_IS_NIGHT_MODE", "yes");
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        App.preferences.putString("KEY_IS_NIGHT_MODE", "no");
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aNewInstallStoresTheConfigAndSettlesOnTheIntro() {
        Splash splash = launch();
        // No saved login exists, so Splash lands on IntroActivity. By then the config answer has
        // been written into preferences and into AppConfig.callback.
        assertEquals(IntroActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertEquals("native-unit", App.preferences.getString("native_id"));
        assertEquals("unity", App.preferences.getString("fallback_ad"));
        assertEquals("5", AppConfig.callback.getPosition1());
    }

    @Test
    public void maintenanceShowsACloseOnlyNotice() {
        // up_status switches the status dialog on, and up_mode picks the maintenance variant.
        settings.addProperty("up_status", true);
        settings.addProperty("up_mode", "maintenance");
        Splash splash = launch();
        // The dialog appears only after the config answer arrives, so the test waits for it
        // instead of asserting right after setup.
        TestServer.await(() -> splash.statusDialog != null && splash.statusDialog.isShowing());
        assertEquals(splash.getString(R.string.maintenance_msg), ((TextView) splash.dialogBinding.inputText).getText().toString());
        // With errorText gone, the only way out is noLabelLink, which closes the dialog.
        assertEquals(View.GONE, ((View) splash.dialogBinding.errorText).getVisibility());

        ((View) splash.dialogBinding.noLabelLink).performClick();
        // Closing the maintenance notice leaves Splash where it is and starts no further screen.
        assertFalse(splash.statusDialog.isShowing());
        assertNull("no screen opens after maintenance", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anUpdateOpensItsLinkOrGoesOnWhenClosed() {
        // up_mode keeps the "update" value that restoreSettings sets, so raising up_version
        // alongside up_status gives the update dialog rather than the maintenance notice.
        settings.addProperty("up_status", true);
        settings.addProperty("up_version", 99);
        Splash splash = launch();
        TestServer.await(() -> splash.statusDialog != null && splash.statusDialog.isShowing());

        ((View) splash.dialogBinding.errorText).performClick();
        // Tapping errorText starts an ACTION_VIEW intent for the configured link and leaves the
        // dialog in place for the next tap.
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/app", link.getDataString());

        ((View) splash.dialogBinding.noLabelLink).performClick();
        // Closing the update dialog resumes the normal start, which leads to the intro because no
        // login is saved.
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheMessageClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Splash see no connection. The check runs during setup, so
        // the dialog can be asserted without waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = launch();
        assertTrue(splash.messageDialog.isShowing());
        assertEquals(splash.getString(R.string.no_internet),
                ((TextView) splash.messageDialog.findViewById(R.id.message)).getText().toString());

        // The message dialog's button finishes Splash instead of retrying.
        splash.messageDialog.findViewById(R.id.button).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aBlockedAdScriptStopsTheStart() {
        // restoreSettings resets this static path. With the blocked path, Splash shows the message
        // dialog and never navigates.
        AppConfig.adScriptPath = "blocked/adsbygoogle.js";
        Splash splash = launch();
        assertTrue(splash.messageDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSavedLoginSignsInAgainAndOpensTheHome() {
        // The account is created on the shared server and credited 250, so the later wallet check
        // of "250" proves the value came from the server's answer.
        Accounts.Account account = server.accounts.create("Saved User", "saved@example.com", "secret1");
        server.accounts.credit(account, 250);
        // These keys copy what the app stores after a successful login; Splash replays email and
        // password instead of using any saved token.
        App.preferences.sharedPreferences.edit().putBoolean("login", true)
                .putString("email", "saved@example.com").putString("password", "secret1").apply();

        Splash splash = launch();
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        // A fresh session token is stored with its "Bearer " prefix, and Splash finishes so back
        // does not return to it.
        assertTrue(App.preferences.getString("token").startsWith("Bearer "));
        assertEquals("250", App.preferences.getString("wallet"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRefusedLoginOpensTheLoginScreen() {
        // The stored password differs from the server's, so the silent sign-in is refused and
        // Splash hands over to FrontLogin while still finishing itself.
        server.accounts.create("Old User", "old@example.com", "secret1");
        App.preferences.sharedPreferences.edit().putBoolean("login", true)
                .putString("email", "old@example.com").putString("password", "changed").apply();

        Splash splash = launch();
        assertEquals(FrontLogin.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
