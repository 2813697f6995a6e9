// Stand-in for Firebase (not rebuilt): only the members this project calls.
package com.google.firebase.concurrent;

import app.dispatch.CountdownTimer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final CountdownTimer<ScheduledExecutorService> a = new CountdownTimer<>(() -> Executors.newScheduledThreadPool(4));

    public static final CountdownTimer<ScheduledExecutorService> b = new CountdownTimer<>(() -> Executors.newScheduledThreadPool(4));

    public static final CountdownTimer<ScheduledExecutorService> d = new CountdownTimer<>(Executors::newSingleThreadScheduledExecutor);
}
