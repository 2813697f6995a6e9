/*
 * Exercises push and messaging code with Robolectric: OneSignal's opened-notification path,
 * hand-off of an incoming message intent, saving and announcing a fetched token, delivery of a
 * provider to a waiting handler, and saving a unique outcome. Intents handed to the messaging
 * service queue in the ServiceStarter singleton, so setUp drains the queue and each test reads
 * only what its own call put there. The token tests need a default FirebaseApp, which initFirebase
 * starts only when none exists.
 */
package com.app.clutch_coin.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.util.Base64;

import app.dispatch.ActionRunnable;
import app.dispatch.OptionalProvider;
import app.messaging.EventLoader;
import app.messaging.IntentProcessor;
import app.messaging.ServiceStarter;
import app.tasks.DispatchTask;

import binding.OtpVerificationBinding;

import com.app.clutch_coin.ui.activity.Splash;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;
import com.onesignal.M0_2;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.onesignal.s1_2;
import com.onesignal.u0_2;

import events.OutcomeParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import outcomes.OutcomeRepository;
import sources.OutcomeSource;
import theme.ThemeHelper;

/** OneSignal's opened-notification handler and the Firebase messaging code under app names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void setUp() {
        // App.onCreate has run: OneSignal is initialised and its opened handler is HeaderView(7).
        app = RuntimeEnvironment.getApplication();
        // Each getMessagingEvent call takes one queued intent, so the empty loop runs until the
        // queue returns null.
        while (ServiceStarter.getInstance().getMessagingEvent() != null) {
            // Messages handed over by earlier tests are dropped.
        }
    }

    /** The default Firebase app, as FirebaseInitProvider would start it from the app's settings. */
    private void initFirebase() {
        // FirebaseApp.initializeApp throws if a default app already exists, so the check keeps
        // repeated calls across tests from failing.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("clutch").build());
        }
    }

    @Test
    public void openedNotificationWithLinkOpensTheLink() {
        // A notification carrying a link opens it with ACTION_VIEW; the intent is read from the
        // application's shadow because no activity is showing.
        OneSignal.handleNotificationOpen(new OSNotificationOpenedResult(new OSNotification("https://example.com/offer")));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
    }

    @Test
    public void openedNotificationWithoutLinkOpensTheApp() {
        // With no link, the handler starts Splash; starting from the application context rather
        // than an activity requires FLAG_ACTIVITY_NEW_TASK.
        OneSignal.handleNotificationOpen(new OSNotificationOpenedResult(new OSNotification(null)));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void incomingMessageIsHandedToTheMessagingService() {
        // The payload arrives base64-encoded under gcm.rawData64; the processor decodes it into
        // the byte array extra rawData, drops the encoded extra, and its task resolves to -1.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("gcm.rawData64", Base64.encodeToString(new byte[] {1, 2}, Base64.DEFAULT));

        Task<Integer> result = new IntentProcessor(app).processIntent(message);

        assertEquals(Integer.valueOf(-1), result.getResult());
        Intent delivered = ServiceStarter.getInstance().getMessagingEvent();
        assertArrayEquals(new byte[] {1, 2}, delivered.getByteArrayExtra("rawData"));
        assertNull(delivered.getStringExtra("gcm.rawData64"));
    }

    @Test
    public void fetchedTokenIsSavedAndAnnounced() throws Exception {
        initFirebase();
        // The FirebaseMessaging slot is not read: the token's app is reached through FirebaseApp.
        Task<?> result = new EventLoader(null, "1", null).then("token-1");

        // The task resolves to the token itself; the token is stored as quoted JSON text under the
        // shown key, and a NEW_TOKEN intent carrying it is queued for the messaging service.
        assertEquals("token-1", result.getResult());
        String saved = com.google.firebase.messaging.a_2.c(app).a.getString("|T|1|*", "");
        assertTrue(saved, saved.contains("\"token-1\""));
        Intent announced = ServiceStarter.getInstance().getMessagingEvent();
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", announced.getAction());
        assertEquals("token-1", announced.getStringExtra("token"));
    }

    @Test
    public void unchangedTokenIsSavedWithoutAnnouncement() throws Exception {
        initFirebase();
        // With token-2 given both to the third argument and to then, the token is still saved, but
        // nothing is queued for the messaging service.
        new EventLoader(null, "1", new com.google.firebase.messaging.a_2.a_3("token-2")).then("token-2");

        assertTrue(com.google.firebase.messaging.a_2.c(app).a.getString("|T|1|*", "").contains("\"token-2\""));
        assertNull(ServiceStarter.getInstance().getMessagingEvent());
    }

    @Test
    public void aProvidedDelegateReachesTheHandlerThatWaitsForIt() {
        // ActionRunnable kind 0 passes the delegate to the handler that is waiting on the provider
        // and then sets the handler field to null.
        OptionalProvider<Object> provider = new OptionalProvider<>();
        List<Provider<Object>> handed = new ArrayList<>();
        provider.handler = handed::add;
        Provider<Object> delegate = () -> "ready";

        new ActionRunnable(0, provider, delegate).run();

        assertEquals(Collections.singletonList(delegate), handed);
        assertNull(provider.handler);
    }

    @Test
    public void uniqueOutcomeIsSavedOncePerInfluence() {
        // Records a unique outcome named bought under a direct influence with notification id n1
        // and in-app message id m1; one row is stored per channel, so the table gets two rows,
        // read back sorted by channel_type so iam precedes notification.
        s1_2 db = new s1_2(app);
        OutcomeRepository repository = new OutcomeRepository(new ThemeHelper(new u0_2(), db));
        OtpVerificationBinding direct = new OtpVerificationBinding(new JSONArray().put("n1"), new JSONArray().put("m1"));

        new DispatchTask(3, new M0_2(repository), new OutcomeParams("bought", new OutcomeSource(direct, null))).run();

        try (Cursor rows = db.getReadableDatabase().query("cached_unique_outcome", new String[] {"channel_influence_id", "channel_type", "name"},
                null, null, null, null, "channel_type")) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("m1 iam bought", rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2));
            rows.moveToNext();
            assertEquals("n1 notification bought", rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2));
        }
        db.close();
    }
}
