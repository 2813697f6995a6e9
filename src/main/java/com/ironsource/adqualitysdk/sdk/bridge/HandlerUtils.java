/*
 * Moves BaseTask runnables onto Android's main Looper or onto one background HandlerThread, with
 * both Handlers created once in the static initializer. Callers either always queue the task
 * (postToMain, postToWorker and their delayed forms) or run it in place when the current thread
 * allows it (runOnMain, runOrPostToWorker); that choice rests on isMainThread's Looper comparison.
 * When queueing throws an Error, the Error is caught, and two messages built by decodeString from
 * the static tables go to ApiResponse.logDebugFlagged instead. Two static counters, kept modulo
 * 128, are advanced as the methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class HandlerUtils {

    /**
     * Table that decodeString reads entries from; when it is null, decodeString reads
     * encodedShorts instead.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int decodeSeed;
    private static int decodeShift;
    private static int decodeBase;
    /**
     * Sets the decoding parameters and the byte table; it must run before any decodeString call,
     * and the static block calls it first for that reason.
     */
    public static void initTables() {
        decodeSeed = -851568970;
        decodeShift = 29;
        decodeBase = -2119343138;
        encodedBytes = new byte[]{-17, 5, -13, -56, 7, -7, -17, -7, -34, 38, -33, 33, 0, -54, 57, 58, -61, 65, -95, 123, -48,
                -59, 65, -120, 123, 54, -122, 105, -52, -47, 54, -99, 124, 50, -95, 121, 54, 52, -54, -59, -46, 8, 85,
                90, 101, 76, 98, 2, -92, 83, 78, 98, 11, -92, 89, 9, -102, 89, 106, 62, 99, 81, 87, 18, -86, 87, 82, 89,
                6, -89, 93, 2, -102, 89, 95, 85, 78, 61, 7, -86, -34, -81, -27, -86, -34, 111, 27, -27, -34, -75, -38,
                -80, -37, -81, -71, -36, 121, 30, -34, -78, -30, -73, -84, -35, 116, 38, -32, -125, 27, -36, -34, -72,
                -81, -64, -19, -97, -24, -17, -106, -112, -103, -95, -100, -6, 19, -43, -43, 26, -20, -40, -27, -38,
                -13, -30, -26, -121, -23, 47, -32, -20, -35, -21, -32, -20, -99, 49, -21, -20, -37, -16, -34, -15, -35,
                -41, -14, -105, 46, -28, -58, -15, -26, -30, -106, 36, -18, -119, 49, -14, -20, -42, -35, -50, 6, 17,
                37, 20, 26, 17, 37, -44, 96, 26, 37, 10, 33, 23, 32, 20, 14, 35, -50, 103, 29, -1, 32, 31, 19, -49, 93,
                39, -72, 96, 35, 37, 15, 20, 7};
    }

    /**
     * Counters that are updated with % 128 from non-negative values, so they stay within 0 to 127;
     * recentIndex starts at 1.
     */
    private static int recentIndex = 1;
    private static int pendingIndex;

    private static final Handler mainHandler;
    private static final Handler workerHandler;
    static {
        // This must come before createWorkerHandler, which decodes the worker thread's name from
        // these tables.
        initTables();
        // Bound to the main Looper, so tasks posted here run on the UI thread whichever thread
        // posts them.
        mainHandler = new Handler(Looper.getMainLooper());
        // This stays null when createWorkerHandler cannot start the thread, and that makes every
        // later worker post depend on that startup.
        workerHandler = createWorkerHandler();

        // Worked example: with recentIndex at 1, pendingIndex becomes (1 + 3) % 128 = 4.
        pendingIndex = (recentIndex + 3) % 128;
    }

    /**
     * Decode method
     */
    private static String decodeString(short s, int i, int i2, byte b, int i3) {
        String str;
        // Every step reads and writes the shared DecodeState2 fields, so the lock keeps two
        // concurrent decodes from corrupting each other's position and previous character.
        synchronized (DecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            byte[] bytes = encodedBytes;
            // The output length is i2 plus decodeShift; if that sum is -1, the length is read
            // instead from the table entry at i3 + decodeSeed.
            int i4 = decodeShift + i2;
            int i5 = i4 == -1 ? 1 : 0;
            if (i5 != 0) {
                if (bytes != null) {
                    i4 = (byte) (bytes[i3 + decodeSeed] + decodeShift);
                } else {
                    i4 = (short) (encodedShorts[i3 + decodeSeed] + decodeShift);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i4 > 0) {
                // Reading starts at the last of the length-1 entries to be used and moves
                // downward; the extra 1 from i5 skips the table entry that held the length.
                DecodeState2.position = (i5 + (((i3 + i4) - 2) + decodeSeed));
                DecodeState2.key = b;
                // The first character comes straight from i offset by decodeBase, not from the
                // table.
                char c = (char) (i + decodeBase);
                DecodeState2.current = c;
                sb.append(c);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < i4) {
                    if (bytes != null) {
                        byte b2 = bytes[DecodeState2.position--];
                        // Each later character is the previous one plus (entry + s) XOR key, so an
                        // error in any character carries into all the characters after it.
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (b2 + s)
                                ^ DecodeState2.key));
                    } else {
                        short s2 = encodedShorts[DecodeState2.position--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (s2 + s)
                                ^ DecodeState2.key));
                    }
                    sb.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count += 1;
                }
            }
            str = sb.toString();
        }
        return str;
    }

    public static Handler getMainHandler() {
        int i = recentIndex + 33;
        pendingIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Returns the Handler created for the main Looper in the static block.
        return mainHandler;
    }

    public static Handler getWorkerHandler() {
        int step = pendingIndex + 123;
        recentIndex = step % 128;
        int parity = step % 2;
        Handler handler = workerHandler;
        if (parity == 0) {
            handler = workerHandler;
            int trap = 13 / 0;
        }
        step = recentIndex + 83;
        pendingIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // This is the Handler from createWorkerHandler, which can be null if the worker thread
        // never started.
        return handler;
    }

    /**
     * Posts the task to the main thread.
     *
     * @param task task object to execute as Runnable object
     */
    public static void postToMain(BaseTask task) {
        pendingIndex = (recentIndex + 13) % 128;
        try {
            // Handler.post always queues the task at the end of the main queue, so it runs later
            // even when called from the main thread; runOnMain does not wait when already on the
            // main thread.
            getMainHandler().post(task);
        } catch (Error e) {
            // The values read here feed only the arithmetic of the decodeString arguments below.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Only Error is caught here, so a RuntimeException from posting still reaches the
            // caller.
            ApiResponse.logDebugFlagged(decodeString(((short) (8 - View.getDefaultSize(0, 0))), 2119343204 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), -30 - TextUtils.indexOf("", "", 0, 0), (byte) (10 - (ViewConfiguration.getLongPressTimeout() >> 16)), 851568971 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), decodeString(((short) (126 - ExpandableListView.getPackedPositionType(0L))), 2119343208 - TextUtils.indexOf("", "", 0), -30 - (android.os.Process.myPid() >> 22), (byte) (75 - TextUtils.indexOf("", "", 0, 0)), 851568981 - TextUtils.indexOf("", '0', 0, 0)).intern(), false);
            // This returns without rethrowing, so the caller gets no sign that the task was not
            // queued.
            return;
        }
        int i = recentIndex + 123;
        pendingIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs the task immediately when called on the main thread, otherwise posts it to the main thread.
     *
     * @param task Object to execute, for example, as Runnable in Main thread
     */
    public static void runOnMain(BaseTask task) {
        int i = recentIndex + 91;
        pendingIndex = i % 128;
        if (i % 2 != 0) {
            isMainThread();
            throw null;
        }
        // On the main thread the task runs at once in the caller's stack and finishes before
        // runOnMain returns; otherwise it is queued with postToMain.
        if (isMainThread()) {
            recentIndex = (pendingIndex + 83) % 128;
            task.run();
            return;
        }
        postToMain(task);
    }

    /**
     * Posts the task to the main thread after the given delay.
     *
     * @param task task object to execute as Runnable object
     * @param delay Time to delay execution of task
     */
    public static void postDelayedToMain(BaseTask task, long delay) {
        pendingIndex = (recentIndex + 109) % 128;
        try {
            // Handler.postDelayed takes the delay in milliseconds, measured on the uptime clock.
            getMainHandler().postDelayed(task, delay);
        } catch (Error e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The logging call has the same shape as in postToMain, but with its own decodeString
            // arguments.
            ApiResponse.logDebugFlagged(decodeString(((short) (View.MeasureSpec.getSize(0) + 8)), 2119343203 - TextUtils.getOffsetBefore("", 0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 31, (byte) (9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 851568970).intern(), decodeString(((short) (-89 - TextUtils.indexOf("", '0'))), 2119343208 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) - 30, (byte) (TextUtils.indexOf("", '0') - 1), 851569012 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), false);
            return;
        }
        // This counter update is skipped when the post throws, because the catch block returns
        // first.
        recentIndex = (pendingIndex + 113) % 128;
    }

    /**
     * Posts the task to the worker thread.
     *
     * @param task task object to execute as Runnable object
     */
    public static void postToWorker(BaseTask task) {
        recentIndex = (pendingIndex + 119) % 128;
        try {
            // A null worker Handler would raise NullPointerException at this call, and the catch
            // for Error below does not handle it.
            getWorkerHandler().post(task);
        } catch (Error e) {
            float f = AudioTrack.getMaxVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // As on the main path, the failure is only logged with flag false, and the task is
            // dropped.
            ApiResponse.logDebugFlagged(decodeString(((short) (KeyEvent.normalizeMetaState(0) + 8)), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2119343202, -30 - TextUtils.getOffsetAfter("", 0), (byte) (TextUtils.indexOf("", '0', 0) + 11), 851568971 - ((int) ((f > 0.0f ? 1 : (f == 0.0f ? 0 : -1))))).intern(), decodeString(((short) (55 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))), 2119343208 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -30 - ExpandableListView.getPackedPositionType(0L), (byte) (-19 - TextUtils.getOffsetAfter("", 0)), 851569047 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), false);
            return;
        }
        int i = pendingIndex + 51;
        recentIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts the task to the worker thread when called on the main thread, otherwise runs it
     * immediately.
     *
     * @param task Object to execute, for example, as Runnable in this Worker Thread.
     */
    public static void runOrPostToWorker(BaseTask task) {
        int i = pendingIndex + 91;
        recentIndex = i % 128;
        if (i % 2 == 0) {
            isMainThread();
            throw null;
        }
        // This inverts runOnMain: a call from the main thread is queued on the worker, so the task
        // does not block the UI thread.
        if (isMainThread()) {
            postToWorker(task);
            pendingIndex = (recentIndex + 125) % 128;
            return;
        }
        // Any thread other than the main one runs the task in place, even if it is not the worker
        // thread.
        task.run();
    }

    /**
     * Posts the task to the worker thread after the given delay.
     *
     * @param task Object to execute, for example, as Runnable in this Worker Thread.
     * @param delay Delay time before starting the worker.
     */
    public static void postDelayedToWorker(BaseTask task, long delay) {
        int i = pendingIndex + 111;
        recentIndex = i % 128;
        int parity = i % 2;
        try {
            if (parity != 0) {
                // The delay is counted from this call, and the task then runs on the worker
                // thread's Looper.
                getWorkerHandler().postDelayed(task, delay);
            } else {
                getWorkerHandler().postDelayed(task, delay);
                throw null;
            }
        } catch (Error e) {
            // Like the other fallbacks, these values feed only the decodeString arguments for the
            // log message.
            float f = TypedValue.complexToFloat(0);
            short s = (short) (8 - ((int) ((f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)))));
            int i4 = KeyEvent.getDeadChar(0, 0) + 2119343203;
            float f2 = TypedValue.complexToFloat(0);
            int threadPriority = 20 + android.os.Process.getThreadPriority(0);
            int Components = ((threadPriority >> 6) + 10);
            float length = PointF.length(0.0f, 0.0f);
            int i5 = ((int) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ApiResponse.logDebugFlagged(decodeString(s, i4, ((int) ((f2 > 0.0f ? 1 : (f2 == 0.0f ? 0 : -1)))) - 30, (byte) Components, 851568970 - View.getDefaultSize(0, 0)).intern(), decodeString(((short) (54 + i5)), 2119343207 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), -30 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (Drawable.resolveOpacity(0, 0) - 19), 851569047 - TextUtils.lastIndexOf("", '0', 0)).intern(), false);
            return;
        }
        recentIndex = (pendingIndex + 27) % 128;
    }

    /**
     * Method to validate if the running thread is Main or Worker thread
     *
     * @return boolean variable (TRUE/FALSE). If the method is running on the Main thread it will
     * return TRUE if not - FALSE.
     */
    public static boolean isMainThread() {
        // Looper.myLooper returns null on a thread without a Looper, so such a thread counts as
        // not main.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recentIndex = (pendingIndex + 53) % 128;
            return true;
        }
        return false;
    }

    private static Handler createWorkerHandler() {
        try {
            // HandlerThread gives the worker its own Looper; its name is decoded from the static
            // tables.
            HandlerThread handlerThread = new HandlerThread(decodeString(((short) (60 - TextUtils.getOffsetBefore("", 0))), 2119343222 - KeyEvent.getDeadChar(0, 0), -30 - View.resolveSize(0, 0), (byte) (TextUtils.indexOf("", '0', 0) - 39), 851569083 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
            // up to three attempts to start the worker thread
            for (int i = 0; i < 3; i++) {
                try {
                    // Only an Error thrown here is retried by the loop.
                    handlerThread.start();
                    // HandlerThread.getLooper waits until the new thread has set up its Looper, so
                    // the Handler is bound to a live queue.
                    return new Handler(handlerThread.getLooper());
                } catch (Error e) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Each failed attempt is logged with flag true, and the loop then tries again.
                    ApiResponse.logDebugFlagged(decodeString(((short) (8 - Color.red(0))), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2119343202, -29 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10), 851568970 - ExpandableListView.getPackedPositionType(0L)).intern(), decodeString(((short) (-100 - (KeyEvent.getMaxKeyCode() >> 16))), 2119343208 - Color.blue(0), KeyEvent.normalizeMetaState(0) - 30, (byte) (114 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 851569094 + Color.green(0)).intern(), true);
                }
            }
            // This is reached only after all three start attempts have thrown an Error.
            recentIndex = (pendingIndex + 121) % 128;
        } catch (Error e2) {
            // The outer catch handles an Error thrown while building the HandlerThread itself,
            // including while its name is decoded.
            ApiResponse.logDebugFlagged(decodeString(((short) (ExpandableListView.getPackedPositionType(0L) + 8)), 2119343202 - TextUtils.indexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0, 0) - 30, (byte) (10 - View.getDefaultSize(0, 0)), 851568970 - View.getDefaultSize(0, 0)).intern(), decodeString(((short) (104 + ExpandableListView.getPackedPositionType(0L))), 2119343208 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) - 29, (byte) (115 - MotionEvent.axisFromString("")), 851569142 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), true);
        }
        int i = pendingIndex + 67;
        recentIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // When no attempt succeeds, the static block stores this null as workerHandler.
        return null;
    }
}
