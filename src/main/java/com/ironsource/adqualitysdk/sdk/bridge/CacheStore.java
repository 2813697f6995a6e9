/*
 * Looks up a named function in the table of the scope's adapter and calls it with the arguments
 * and a CallContext. An unknown name throws NoSuchElementException carrying that name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * Resolves script calls that name neither a variable nor a script function: they go to the network
 * functions of the scope's adapter. Each adapter's function table is built once and kept.
 */
public final class CacheStore {
    /**
     * Weak keys let an adapter's table go away together with the adapter. The map is only touched
     * inside the synchronized functionsOf.
     */
    private final Map<AbstractAdapter, Map<String, AbstractAdapter.FunctionHandler>> tables = new WeakHashMap<>();

    public Object fallback(Scope scope, String name, List<Object> args, Environment environment) {
        AbstractAdapter.FunctionHandler handler = functionsOf(scope.getAdapter()).get(name);
        if (handler == null) {
            throw new NoSuchElementException(name);
        }
        return handler.call(args, new CallContext(scope, environment));
    }

    private synchronized Map<String, AbstractAdapter.FunctionHandler> functionsOf(AbstractAdapter adapter) {
        Map<String, AbstractAdapter.FunctionHandler> functions = tables.get(adapter);
        if (functions == null) {
            // getFunctions runs once per adapter; later calls reuse the stored map even if the
            // adapter would now build a different one.
            functions = adapter.getFunctions();
            tables.put(adapter, functions);
        }
        return functions;
    }
}
