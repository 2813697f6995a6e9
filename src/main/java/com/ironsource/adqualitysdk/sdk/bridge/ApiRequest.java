/*
 * An adapter identified only by the name it is built with; all of its behaviour comes from
 * AbstractAdapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapter of Vungle, created by ApiConfig.ClientConfig and ServerConfig. Its class and function
 * tables are not in this tree, so it resolves no classes and offers no functions.
 */
public final class ApiRequest extends AbstractAdapter {
    public ApiRequest(String name) {
        super(name);
    }
}
