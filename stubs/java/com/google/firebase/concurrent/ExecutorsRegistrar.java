// Stand-in for Firebase (not rebuilt): only the members this project calls.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Lazily builds plain pools on default thread factories, unlike Firebase's named, prioritized
 * threads.
 */
public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newScheduledThreadPool(4));

    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newScheduledThreadPool(4));

    public static final Lazy<ScheduledExecutorService> d = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
}
