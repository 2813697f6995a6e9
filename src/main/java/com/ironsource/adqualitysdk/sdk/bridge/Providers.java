/*
 * Immutable holders. A Providers wraps one ProviderKey, and a ProviderKey keeps a name and an
 * address exactly as given, without checks, so either may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A token request for one network: the key the network's descriptor gives.
 */
public final class Providers {
    private final ProviderKey key;

    public Providers(ProviderKey key) {
        this.key = key;
    }

    public ProviderKey getKey() {
        return key;
    }

    /** A network's request key: the name it is known by and the address its token is asked at. */
    public static final class ProviderKey {
        private final String name;
        private final String address;

        public ProviderKey(String name, String address) {
            this.name = name;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
