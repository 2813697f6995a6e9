/*
 * Collects the JSON field names read and written by the bridge in one place. Because each is a
 * compile-time constant, its text is copied into every class that uses it, so changing a value
 * means recompiling all of its users. ConfigSection reads the last four keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * JSON keys whose text was one of the SDK's hidden strings. The string tables were emptied and
 * nobody restores them, so every key is empty here.
 */
final class JsonKeys {
    static final String CONFIG = "";
    static final String DEVICE_ID = "";
    static final String EXTRAS = "";
    static final String HANDLE = "";
    static final String KEY = "";
    static final String KEY_ATTACHED = "";
    static final String KEY_DATA = "";
    static final String KEY_EVENT = "";
    static final String KEY_FLAG = "";
    static final String KEY_INTERNAL = "";
    static final String KEY_SOURCE = "";
    static final String KEY_TYPE = "";
    static final String KEY_URL = "";
    static final String KEY_VALUE = "";
    static final String NAME = "";
    static final String TAGS = "";
    static final String TITLE = "";
    static final String URL = "";
    static final String VALUE_SOURCE = "";
    static final String PUBLISHER_ID = "";
    static final String USER_AGENT = "";
    static final String REFERRERS = "";
    static final String SETTINGS_TOKEN = "";
    static final String BUNDLE_ID = "";
    static final String SERVER_CONFIG = "";
    static final String CONFIGS = "";
    /**
     * These four keys are looked up in a section's object by ConfigSection; a missing key gives an
     * empty list or -1.
     */
    static final String BLOCK_LIST = "";
    static final String ALLOW_LIST = "";
    static final String COUNT = "";
    static final String LIMIT = "";
}
