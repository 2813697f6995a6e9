/*
 * Holds a campaign request, an adapter, a tracker and a cache store, and turns the request's
 * enabled ad unit configs into Scope tasks that receive forwarded events. init must run first. It
 * stores the server config, registers the adapter on the request's bus under a decoded key, and
 * builds one Scope per enabled config, each wrapping a MethodFinder chain that follows source
 * links. It then registers those tasks by descriptor name if the adapter is active. dispatch later
 * sends each event to a snapshot of the task list, and reset cancels the tasks and clears the list
 * on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds tasks from the enabled ad unit configs and forwards events to them.
 */
public final class EventDispatcher {
    private CampaignRequest settings;
    private AbstractAdapter session;
    /**
     * Last non-null server config given to setReport; read through getReport under the instance
     * lock.
     */
    private ServerConfig report;
    private Context appContext;
    /**
     * Owned task list, appended to during init, read as snapshots by copyTasks, and cleared on the
     * main thread by reset through getTasks.
     */
    private List<Scope> tasks;
    private AdManager tracker;
    private CacheStore storage;
    // Counters that steer the opaque branches in the methods below
    private static int sequence = 1;
    private static int cursor = 0;

    /**
     * Key constants mixed into each decrypt round: keyMaskD and keyMaskA alter the second char of
     * a pair, keyMaskC and keyMaskB the first.
     */
    private static char keyMaskA = '\uf807';
    private static char keyMaskB = '\ucdb6';
    private static char keyMaskC = '\u44be';
    private static char keyMaskD = '\ubcc7';

    public EventDispatcher(Context context, CampaignRequest campaignRequest, AdManager trackerSdk,
                           CacheStore storage, AbstractAdapter session) {
        this.settings = campaignRequest;
        this.tracker = trackerSdk;
        this.storage = storage;
        this.session = session;
        // Only the application context is kept, so an activity context passed in is not retained
        // by this object.
        appContext = context.getApplicationContext();
        tasks = new ArrayList<>();
    }

    public final Context getAppContext() {
        sequence = (cursor + 11) % 128;
        return appContext;
    }

    public final AdManager getTracker() {
        int step = sequence + 29;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return tracker;
    }

    public final String getPublisherId() {
        sequence = (cursor + 99) % 128;
        String result = settings.getPublisherId();

        int step = sequence + 3;
        cursor = step % 128;
        if (step % 2 != 0) {
            int fault = 59 / 0;
        }
        return result;
    }

    /**
     * Returns the adapter's getParseVersion value, which resolveReferrer checks against decoded
     * constants before looking up a referrer.
     */
    public final String getSessionId() {
        cursor = (sequence + 69) % 128;
        String result = session.getParseVersion();

        int step = sequence + 61;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final String getUserAgent() {
        int step = cursor + 41;
        sequence = step % 128;
        if (step % 2 == 0) {
            settings.getUserAgent();
            throw null;
        }
        return settings.getUserAgent();
    }

    /**
     * Returns the request's referrer for the getSessionId value only when that value is non-empty
     * and matches neither decoded constant; every other path returns null.
     */
    public final String resolveReferrer() {
        int step = cursor + 13;
        sequence = step % 128;
        if (step % 2 == 0) {
            TextUtils.isEmpty(getSessionId());
            throw null;
        }
        String sessionId = getSessionId();
        // The decoded length is 7 - Color.red(0), which is 7 because the red channel of 0 is 0.
        if (!TextUtils.isEmpty(sessionId)
                && !decrypt("\ueef3\u574b\u0efb\u3e8d\u22ed\u9b50\u534d\u5f5e", 7 - Color.red(0)).intern().equals(sessionId)) {
            int branch = sequence + 69;
            cursor = branch % 128;
            // Both arms compare against the same encoded text; the arm taken when the counter sum
            // is even decodes 8 characters, since View.resolveSize(0, 0) returns 0.
            if (branch % 2 != 0
                    ? !decrypt("\u86ea\u1e89\uf17f\u22c1\u41ab\u8ffa\u3051\ub12a", View.resolveSize(1, 1) + 18).intern().equals(sessionId)
                    : !decrypt("\u86ea\u1e89\uf17f\u22c1\u41ab\u8ffa\u3051\ub12a", View.resolveSize(0, 0) + 8).intern().equals(sessionId)) {
                // The adapter value is read again here rather than reusing sessionId, so the
                // lookup uses whatever getSessionId returns at this moment.
                return settings.getReferrer(getSessionId());
            }
        }
        int exit = cursor + 25;
        sequence = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns the adapter's getName value.
     */
    public final String getSessionToken() {
        sequence = (cursor + 97) % 128;
        String sessionToken = session.getName();
        int step = cursor + 89;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return sessionToken;
    }

    public final String getDeviceId() {
        int step = sequence + 117;
        cursor = step % 128;
        String result;
        if (step % 2 != 0) {
            result = settings.getDeviceId();
            int fault = 62 / 0;
        } else {
            result = settings.getDeviceId();
        }
        int exit = cursor + 83;
        sequence = exit % 128;
        if (exit % 2 == 0) {
            int fault = 31 / 0;
        }
        return result;
    }

    public final String getSettingsToken() {
        sequence = (cursor + 121) % 128;
        String result = settings.getSettingsToken();
        int step = cursor + 121;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final String getBundleId() {
        sequence = (cursor + 45) % 128;
        String result = settings.getBundleId();
        cursor = (sequence + 65) % 128;
        return result;
    }

    /**
     * Builds and registers the task set; calling it more than once appends a second set of Scopes
     * to the same list.
     */
    public final void init() {
        ServerConfig conf = settings.getServerConfig();

        // A null server config skips storing the report and injecting page scripts, but bus
        // registration and task building still run.
        if (conf != null) {

            applyReport(conf);
            // Page scripts are injected only once the adapter reports ready.
            if (session.isReady()) {

                int step = sequence + 91;
                cursor = step % 128;
                if (step % 2 != 0) {
                    PageScriptInjector.inject(conf);
                    throw null;
                }
                PageScriptInjector.inject(conf);
            }
        }

        // The key length is 12 - (touch slop >> 8), which stays 12 for any touch slop below 256.
        settings.getBus().register(decrypt("\u7505\u6ef5\u1172\u6193\u3aac\u8ed0\u8d62\u3a85\u3b7e\u02f1\u80d5\uf178", 12 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                session);

        // Each key is expected to map to a non-null AdUnitConfig, since the value is cast and
        // queried without a check.
        Iterator<String> names = settings.getConfigs().keySet().iterator();
        cursor = (sequence + 47) % 128;
        while (names.hasNext()) {
            String name = names.next();
            AdUnitConfig config = (AdUnitConfig) settings.getConfigs().get(name);

            if (config.isEnabled()) {
                MethodFinder module = buildChain(config);
                addTask(new Scope(this, storage, session, module, settings.getBus()));
            }
        }

        // Registration runs after every Scope is added, so all tasks built in this pass are
        // registered together.
        flushTasks(settings, session);
        int exit = cursor + 91;
        sequence = exit % 128;
        if (exit % 2 == 0) {
            int fault = 75 / 0;
        }
    }

    /**
     * Returns a copy made under the instance lock, so callers can iterate while the live list
     * changes; a null list yields an empty copy.
     */
    private synchronized List<Scope> copyTasks() {
        int step = sequence + 1;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (tasks != null) {
            ArrayList<Scope> copy = new ArrayList<>(tasks);
            cursor = (sequence + 39) % 128;
            return copy;
        } else {
            return new ArrayList<>();
        }
    }

    private void addTask(Scope scope) {
        sequence = (cursor + 71) % 128;
        tasks.add(scope);
        int step = cursor + 51;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Recursively wraps each config around the chain built from the config named by its getSource
     * value, ending in null when the name has no config. Example: A sources B and B sources a
     * missing name, which gives MethodFinder(A, MethodFinder(B, null)). Source links must not form
     * a cycle, or the recursion never ends.
     */
    private MethodFinder buildChain(AdUnitConfig config) {
        int step = (cursor + 15) % 128;
        sequence = step;
        if (config != null) {
            String sourceName = config.getSource();
            AdUnitConfig source = (AdUnitConfig) settings.getConfigs().get(sourceName);
            MethodFinder next = new MethodFinder(config, buildChain(source));
            sequence = (cursor + 39) % 128;
            return next;
        }

        step++;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reports the adapter's isActive value, read under this object's lock.
     */
    public final synchronized boolean isActive() {
        int step = cursor + 29;
        sequence = step % 128;
        boolean isValid;
        if (step % 2 != 0) {
            isValid = session.isActive();
            cursor = (sequence + 15) % 128;
            return isValid;
        } else {
            session.isActive();
            throw null;
        }
    }

    /**
     * Sends the name and payload to each task in list order, working from a snapshot, so tasks
     * added or cleared meanwhile are not seen by this pass.
     */
    public final void dispatch(String name, List<Object> info) {
        Iterator<Scope> tasks = copyTasks().iterator();
        sequence = (cursor + 97) % 128;

        while (tasks.hasNext()) {
            tasks.next().dispatch(name, info);
        }
        int step = cursor + 113;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private void applyReport(ServerConfig report) {
        sequence = (cursor + 59) % 128;
        setReport(report);
        int step = sequence + 97;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null report leaves the previously stored one in place.
     */
    private synchronized void setReport(ServerConfig report) {
        if (report != null) {
            cursor = (sequence + 77) % 128;
            this.report = report;
        }
        int step = sequence + 65;
        cursor = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    public final synchronized ServerConfig getReport() {
        int base = cursor;
        int step = base + 55;
        sequence = step % 128;
        if (step % 2 != 0) {
            ServerConfig result = report;
            base += 95;
            sequence = base % 128;
            if (base % 2 != 0) {
                return result;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Cancels each task on the calling thread over the live list, then defers clearing the list to
     * the main thread.
     */
    public final void reset() {
        int step = cursor + 55;
        sequence = step % 128;
        if (step % 2 == 0) {
            tasks.iterator();
            throw null;
        }
        for (Scope task : tasks) {

            task.cancel();
            cursor = (sequence + 15) % 128;
        }

        final EventDispatcher dispatcher = this;
        HandlerUtils.runOnMain(new BaseTask() {
            @Override
            public final void run() {
                // Goes through the static accessor to reach the captured dispatcher's live list,
                // not a copy, so the clear affects the real field.
                EventDispatcher.getTasks(dispatcher).clear();
            }
        });
    }

    /**
     * Registers each task in the bus registry under its descriptor's name, but only if the adapter
     * is active at this point; otherwise nothing is registered in this call.
     */
    private synchronized void flushTasks(CampaignRequest conf, AbstractAdapter provider) {

        sequence = (cursor + 87) % 128;
        if (provider.isActive()) {

            int step = cursor + 115;
            sequence = step % 128;
            if (step % 2 == 0) {
                copyTasks().iterator();
                throw null;
            }
            for (Scope task : copyTasks()) {

                String name = task.getDescriptor().getName();
                conf.getBus().getRegistry().register(name, task);
            }
        }
    }

    /**
     * Hands out the live list itself, letting the main-thread task in reset clear it.
     */
    public static List getTasks(EventDispatcher dispatcher) {
        int step = cursor + 65;
        int current = step % 128;
        sequence = current;
        List<Scope> result = dispatcher.tasks;
        if (step % 2 == 0) {
            int fault = 21 / 0;
        }
        current += 49;
        cursor = current % 128;
        return result;
    }

    /**
     * Decodes dt two chars at a time, runs 16 inverse rounds per pair with the four masks, and
     * keeps the first payloadLength chars. dt must have even length, and payloadLength may not
     * exceed it. The position and lock live statically in CipherState3, so calls on different
     * threads run one at a time.
     */
    private static String decrypt(String dt, int payloadLength) {
        char[] keyChar;
        char[] s;
        s = dt != null ? dt.toCharArray() : (char[]) (Object) dt;

        // Lock thread synchronously
        synchronized (CipherState3.LOCK) {
            char[] tempVar = new char[s.length];

            // Reset position
            CipherState3.POSITION = 0;

            // Initialise block array
            keyChar = new char[2];

            // Iterate over blocks of input string, decrypting each in turn
            while (CipherState3.POSITION < s.length) {
                keyChar[0] = s[CipherState3.POSITION];
                keyChar[1] = s[CipherState3.POSITION + 1];

                // Reset the round sum of the TEA-style cipher
                int sum = 58224;
                int iter;

                // Decipher 16 times
                for (iter = 0; iter < 16; iter++) {
                    keyChar[1] -= (keyChar[0] + sum) ^ (((keyChar[0] << 4) + keyMaskD) ^ ((keyChar[0] >>> 5) + keyMaskA));
                    keyChar[0] -= (keyChar[1] + sum) ^ (((keyChar[1] << 4) + keyMaskC) ^ ((keyChar[1] >>> 5) + keyMaskB));
                    sum -= 0x00009e37;
                }

                // Populate output array with decrypted characters
                tempVar[CipherState3.POSITION] = keyChar[0];
                tempVar[CipherState3.POSITION + 1] = keyChar[1];

                // Increment block position
                CipherState3.POSITION += 2;
            }

            // Return decrypted characters in string format
            return new String(tempVar, 0, payloadLength);
        }

    }

}
