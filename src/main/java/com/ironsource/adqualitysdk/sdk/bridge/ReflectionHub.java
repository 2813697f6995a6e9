/*
 * Holds one process-wide pair of a FieldFinder and an ObjectFactory, created on first request
 * under a class lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionHub {

    private final FieldFinder fieldFinder = new FieldFinder();
    private final ObjectFactory invoker = new ObjectFactory();

    private static ReflectionHub instance;

    private ReflectionHub() {
    }

    /**
     * Later getInstance calls build fresh finders, but references taken earlier keep the old
     * objects.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public static synchronized ReflectionHub getInstance() {
        if (instance == null) {
            instance = new ReflectionHub();
        }

        return instance;
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final ObjectFactory getInvoker() {
        return this.invoker;
    }
}
