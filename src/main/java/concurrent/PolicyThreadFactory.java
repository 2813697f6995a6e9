/*
 * Wraps Executors' default factory, so threads keep its non-daemon setting but get a numbered
 * name. The work is handed to ActionRunnable together with this factory, which passes itself so
 * that ActionRunnable can read prefix, priority and threadPolicy from the public fields.
 */
package concurrent;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import app.dispatch.ActionRunnable;

/**
 * Names each thread "prefix Thread #n"; the work runs through ActionRunnable tag 1, which applies
 * the priority and StrictMode policy on the new thread first.
 */
public final class PolicyThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
    private final AtomicLong threadCount = new AtomicLong();
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PolicyThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = prefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The thread runs ActionRunnable, not runnable directly; priority and StrictMode policy
        // apply only to the thread that sets them, so they must be set from inside the new thread.
        Thread thread = DEFAULT.newThread(new ActionRunnable(1, this, runnable));
        // getAndIncrement makes numbering start at 0 and stay unique across threads, replacing the
        // default pool name; Locale.ROOT keeps the digits ASCII on every device.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", prefix, threadCount.getAndIncrement()));
        return thread;
    }
}
