/*
 * Holds one AdLoader, fixed at construction, for the waiting requests that refer to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Owner of token requests that wait for connectivity (ReleaseCallback): the loader they go to.
 */
final class QueueLoader {
    final AdLoader adLoader;

    QueueLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
