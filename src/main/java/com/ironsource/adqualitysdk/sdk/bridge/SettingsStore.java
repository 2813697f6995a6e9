/*
 * Wraps one SecureStorage instance with synchronous get, put and remove calls, and with
 * asynchronous variants that post work to a single background HandlerThread shared by every
 * instance. Asynchronous writes run the synchronous put on that thread and then pass any
 * completion callback through notifyCallback and dispatchCallback to HandlerUtils.runOnMain.
 * getAsync reads on the worker thread and hands the string to its callback the same way.
 * saveWithTimestamp stores a value plus, under a key derived by hashKey, the current time in
 * milliseconds as a decimal string. Many methods also update the static counters rotation and
 * stateIndex, which all instances share, with no locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

public class SettingsStore {
    // Counters that drive the obfuscated control-flow checks below.
    private static int rotation = 1;
    /**
     * Each write to either counter takes the sum modulo 128, and both start non-negative, so both
     * stay in 0..127.
     */
    private static int stateIndex = 0;

    /**
     * Set once in the constructor; every read and write goes through it.
     */
    private SecureStorage storage;
    /**
     * Created lazily in getHandler under the class lock and shared across all stores, so async
     * tasks from every instance run one after another in posting order.
     */
    private static Handler workerHandler = null;

    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * getAsync calls this without a null check, so callers of getAsync must supply a non-null
     * callback.
     */
    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * The file name and prefix go to SecureStorage unchanged.
     */
    public SettingsStore(Context context, String fileName, String filePrefix) {
        storage = new SecureStorage(context, fileName, filePrefix);
    }

    /**
     * Derives the key under which saveWithTimestamp stores its timestamp by appending a decoded
     * fixed suffix to key.
     */
    private static String hashKey(String key) {
        String hashed = Hashing.Joiner.appendInterned(Hashing.StringBuilderHelper.newBuilder(key), decrypt(new int[]{-1234865074, 107024554, 1258943928, 545923230, 1434700833, 1792269569}, 11 - TextUtils.indexOf("", "")));
        int next = SettingsStore.rotation + 63;
        SettingsStore.stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 46 / 0;
        }
        return hashed;
    }

    /**
     * Eighteen entries: decrypt uses indices 0 to 15 as round keys and XORs 16 and 17 into the
     * final halves.
     */
    private static int[] keyTable = {793626478, 868048333, -291088578, -1948000727, 1858099887, 905288326, -1136926486, -431526548, -1338642834, 484085397, -855474126, 1416378904, -1926653903, -1395078256, 2101439342, -786847475, -2010047296, -1691143010};

    /**
     * Lazily creates the worker thread and its Handler the first time it is called, and returns
     * the same Handler on every later call.
     */
    public static Handler getHandler() {
        Handler handler;
        synchronized (SettingsStore.class) {
            if (workerHandler == null) {
                HandlerThread thread = new HandlerThread(decrypt(new int[]{-1775681477, -1647924099, 1712467187, 1465094950, -1285079029, 1666347163, 1681949104, -1378015429}, 15 - View.resolveSize(0, 0)).intern());
                // The thread must be started before getLooper, because HandlerThread.getLooper
                // returns null for a thread that is not alive.
                thread.start();
                workerHandler = new Handler(thread.getLooper());
            }
            handler = workerHandler;
        }
        return handler;
    }

    /**
     * Treats each pair of ints as one block with a left and right half and runs 16 rounds on it,
     * each XORing a round key into left, mixing it, XORing in right and swapping the halves; it
     * then turns each int into two chars. A six-int array therefore fills a 12-char buffer, which
     * is cut to length. data.length must be even, and length at most twice data.length.
     */
    private static String decrypt(int[] data, int length) {
        String decoded;
        // CipherState.counter, left and right are static, so concurrent calls would overwrite each
        // other's working state without this lock.
        synchronized (CipherState.lock) {
            char[] chars = new char[4];
            char[] result = new char[data.length << 1];
            int[] workingKey = keyTable.clone();
            CipherState.counter = 0;
            while (CipherState.counter < data.length) {
                // Splitting into 16-bit chars and recombining rebuilds the original ints; for
                // example, -1 gives 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF is -1 again.
                chars[0] = (char) (data[CipherState.counter] >> 16);
                chars[1] = (char) data[CipherState.counter];
                chars[2] = (char) (data[CipherState.counter + 1] >> 16);
                chars[3] = (char) data[CipherState.counter + 1];
                CipherState.left = (chars[0] << 16) + chars[1];
                CipherState.right = (chars[2] << 16) + chars[3];
                // The same cloned key array passes through CipherState.expandKey before and after
                // every block, so whatever it does carries over to the next block, and blocks must
                // be handled in order.
                CipherState.expandKey(workingKey);
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= workingKey[i];
                    int temp = CipherState.left;
                    CipherState.left = CipherState.mix(CipherState.left) ^ CipherState.right;
                    CipherState.right = temp;
                }
                // Undoes the swap from the last round before the final key XORs.
                int temp1 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp1;
                CipherState.right ^= workingKey[16];
                CipherState.left ^= workingKey[17];
                chars[0] = (char) (CipherState.left >>> 16);
                chars[1] = (char) CipherState.left;
                chars[2] = (char) (CipherState.right >>> 16);
                chars[3] = (char) CipherState.right;
                CipherState.expandKey(workingKey);
                // The block starting at int index counter fills chars counter*2 to counter*2+3,
                // and counter then advances by 2, so blocks never overlap.
                result[CipherState.counter << 1] = chars[0];
                result[(CipherState.counter << 1) + 1] = chars[1];
                result[(CipherState.counter << 1) + 2] = chars[2];
                result[(CipherState.counter << 1) + 3] = chars[3];
                CipherState.counter += 2;
            }
            decoded = new String(result, 0, length);
        }
        return decoded;
    }

    public final void putValue(String key, String value) {
        int next = SettingsStore.stateIndex + 117;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            this.storage.put(key, value);
            throw null;
        }
        this.storage.put(key, value);
        SettingsStore.stateIndex = (SettingsStore.rotation + 101) % 128;
    }

    /**
     * Writes the value first and then its timestamp as two separate puts.
     */
    public final void saveWithTimestamp(String key, String value) {
        int next = SettingsStore.stateIndex + 121;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            this.putValue(key, value);
            this.putValue(SettingsStore.hashKey(key), Long.toString(CipherUtils.currentTimeMillis()));
            int unused = 73 / 0;
            return;
        }
        this.putValue(key, value);
        this.putValue(SettingsStore.hashKey(key), Long.toString(CipherUtils.currentTimeMillis()));
    }

    public final String getString(String key) {
        int next = SettingsStore.stateIndex + 1;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            this.storage.getString(key);
            throw null;
        }
        return this.storage.getString(key);
    }

    public final int getInt(String key) {
        int next = SettingsStore.stateIndex + 81;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            this.storage.getInt(key);
            throw null;
        }
        int tmp = this.storage.getInt(key);
        SettingsStore.stateIndex = (SettingsStore.rotation + 109) % 128;
        return tmp;
    }

    /**
     * Removes only the given key, not the timestamp entry that saveWithTimestamp writes.
     */
    public final void removeKey(String key) {
        SettingsStore.stateIndex = (SettingsStore.rotation + 23) % 128;
        this.storage.remove(key);
        int next = SettingsStore.stateIndex + 85;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns as soon as the task is queued; the write and then the callback happen later on the
     * worker thread.
     */
    public final void putAsync(final String key, final String value, final CompletionCallback callback) {
        SettingsStore.getHandler().post(new BaseTask() {
            @Override
            public final void run() {
                SettingsStore store = SettingsStore.this;
                // The write comes before the notification, so the callback runs only after the
                // value has been handed to storage.
                store.putValue(key, value);
                SettingsStore.notifyCallback(store, callback);
            }
        });
        int next = SettingsStore.rotation + 117;
        SettingsStore.stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void saveAsync(final String key, final String value, final CompletionCallback callback) {
        SettingsStore.getHandler().post(new BaseTask() {
            @Override
            public final void run() {
                SettingsStore store = SettingsStore.this;
                store.saveWithTimestamp(key, value);
                SettingsStore.notifyCallback(store, callback);
            }
        });
        SettingsStore.stateIndex = (SettingsStore.rotation + 89) % 128;
    }

    /**
     * Queues the write with no callback; dispatchCallback then posts nothing.
     */
    public final void putAsyncSimple(String key, String value) {
        int next = SettingsStore.rotation + 89;
        SettingsStore.stateIndex = next % 128;
        int parity = next % 2;
        this.putAsync(key, value, null);
        if (parity != 0) {
            int unused = 5 / 0;
        }
    }

    public final void getAsync(final String key, final ResultCallback callback) {
        SettingsStore.getHandler().post(new BaseTask() {
            @Override
            public final void run() {
                SettingsStore store = SettingsStore.this;
                // Read on the worker thread; the final local keeps the value for the task passed
                // to HandlerUtils.runOnMain.
                final String result = store.getString(key);

                HandlerUtils.runOnMain(new BaseTask() {
                    @Override
                    public final void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
        int next = SettingsStore.rotation + 109;
        SettingsStore.stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 39 / 0;
        }
    }

    /**
     * A null callback is skipped, so nothing is posted.
     */
    private void dispatchCallback(final CompletionCallback callback) {
        int next = SettingsStore.rotation + 95;
        SettingsStore.stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (callback != null) {
            HandlerUtils.runOnMain(new BaseTask() {
                @Override
                public final void run() {
                    callback.onComplete();
                }
            });
            SettingsStore.stateIndex = (SettingsStore.rotation + 9) % 128;
        }
    }

    /**
     * Returns the map from storage.getStringMap, with key and mode passed through unchanged.
     */
    public final HashMap<String, String> loadEntries(String key, int mode) {
        SettingsStore.stateIndex = (SettingsStore.rotation + 121) % 128;
        HashMap<String, String> entries = this.storage.getStringMap(key, mode);
        int next = SettingsStore.stateIndex + 99;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            int unused = 38 / 0;
        }
        return entries;
    }

    /**
     * Static entry point for the anonymous tasks; delegates to the given store's dispatchCallback.
     */
    public static void notifyCallback(SettingsStore store, CompletionCallback callback) {
        SettingsStore.rotation = (SettingsStore.stateIndex + 29) % 128;
        store.dispatchCallback(callback);
        int next = SettingsStore.stateIndex + 115;
        SettingsStore.rotation = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
