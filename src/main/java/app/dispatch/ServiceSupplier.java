/*
 * A Provider whose kind picks the result of get. Kind 0 returns the shared immutable empty set,
 * kind 1 builds a new background executor on each call, and any other kind returns null.
 */
package app.dispatch;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import concurrent.DelegatingScheduledExecutor;
import concurrent.PolicyThreadFactory;
import com.google.firebase.inject.Provider;
import platform.StrictModeHelper;

public final class ServiceSupplier implements Provider {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                Lazy<ScheduledExecutorService> countdownTimer = ExecutorsRegistrar.a;
                // The thread policy flags network access and resource mismatches on the pool's
                // threads, adds the API 26 detections where the device supports them, and only
                // logs violations.
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork().detectResourceMismatches();
                if (Build.VERSION.SDK_INT >= 26) {
                    StrictModeHelper.enableApi26Detections(builder);
                }
                StrictMode.ThreadPolicy build = builder.penaltyLog().build();
                // Creates a four-thread pool whose threads come from a PolicyThreadFactory given
                // "Firebase Background", 10 and the policy, and combines it with the value from
                // ExecutorsRegistrar.d.
                return new DelegatingScheduledExecutor(Executors.newFixedThreadPool(4, new PolicyThreadFactory("Firebase Background", 10, build)), ExecutorsRegistrar.d.get());
            default:
                com.google.android.datatransport.TransportFactory value = FirebaseMessaging.getTransportFactory();
                return null;
        }
    }
}
