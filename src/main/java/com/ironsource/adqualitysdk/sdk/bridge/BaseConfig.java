/*
 * Gives subclasses read access to one JSON source that is attached after construction. It falls
 * back to an empty object when nothing is attached or the source returns null, so readers never
 * see null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Base of the views over one part of the remote settings.
 */
public abstract class BaseConfig {
    private ConfigSource source;

    protected final void attach(ConfigSource source) {
        this.source = source;
    }

    protected final JSONObject getConfigJson() {
        JSONObject json = source != null ? source.getJson() : null;
        return json != null ? json : new JSONObject();
    }

    protected final ConfigSection getConfigData() {
        return new ConfigSection(getConfigJson());
    }
}
