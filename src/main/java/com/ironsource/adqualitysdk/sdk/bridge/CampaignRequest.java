/*
 * Parses a token string as JSON once and reads the campaign's fields from it when asked. Script
 * modules are built eagerly into AdUnitConfig objects keyed by module name, each given the raw
 * token and its own JSON section. The Bus wraps a new Environment built from the one passed in,
 * and campaign names are registered on that Environment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A network's campaign as its token describes it: the token is the campaign's JSON (its keys are
 * hidden strings, see JsonKeys). It gives the SDK version bounds, the device and settings ids, the
 * page-script settings and the script modules, and a bus on which the campaign's adapters and
 * scripts are registered by name for the scripts to reach.
 */
public final class CampaignRequest {
    private final JSONObject json;
    private final Bus bus;
    private final Map<String, AdUnitConfig> configs;

    public CampaignRequest(final String token, Environment environment) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(token);
        } catch (JSONException e) {
            // A malformed token is not an error here: the campaign simply has no fields. The text
            // abc yields null from every string getter and an empty module map.
            parsed = new JSONObject();
        }
        json = parsed;
        bus = new Bus(new Environment(environment));
        Map<String, AdUnitConfig> modules = JsonUtils.mapObject(json.optJSONObject(JsonKeys.CONFIGS),
                new JsonUtils.KeyValueMapper<AdUnitConfig>() {
                    @Override
                    public AdUnitConfig valueOf(JSONObject object, String key) {
                        // Every module receives the whole token string along with its own key and
                        // section.
                        return new AdUnitConfig(token, key, object.optJSONObject(key));
                    }
                });
        // Falls back to an empty map whenever mapObject yields null, so getConfigs never returns
        // null.
        configs = modules != null ? modules : new HashMap<String, AdUnitConfig>();
    }

    /** The lowest network SDK version the campaign supports. */
    public String getPublisherId() {
        return json.optString(JsonKeys.PUBLISHER_ID, null);
    }

    /** The highest network SDK version the campaign supports. */
    public String getUserAgent() {
        return json.optString(JsonKeys.USER_AGENT, null);
    }

    /** The lowest SDK version the campaign needs with the given network SDK version, or null. */
    public String getReferrer(String version) {
        JSONObject referrers = json.optJSONObject(JsonKeys.REFERRERS);
        // Looks the version up as a key of a nested object; a missing object or a missing key
        // gives null rather than an empty string.
        return referrers != null ? referrers.optString(version, null) : null;
    }

    /**
     * As with the other string getters, an absent key gives null because null is the fallback
     * passed to optString.
     */
    public String getDeviceId() {
        return json.optString(JsonKeys.DEVICE_ID, null);
    }

    public String getSettingsToken() {
        return json.optString(JsonKeys.SETTINGS_TOKEN, null);
    }

    public String getBundleId() {
        return json.optString(JsonKeys.BUNDLE_ID, null);
    }

    public ServerConfig getServerConfig() {
        JSONObject config = json.optJSONObject(JsonKeys.SERVER_CONFIG);
        // Builds a new ServerConfig on each call, so callers do not share one instance. Returns
        // null when the section is missing or is not an object.
        return config != null ? new ServerConfig(config) : null;
    }

    public Map<String, AdUnitConfig> getConfigs() {
        return configs;
    }

    public Bus getBus() {
        return bus;
    }

    /** The names a campaign's scripts share: its adapter and its scripts. */
    public static final class Bus {
        private final Environment registry;

        Bus(Environment registry) {
            this.registry = registry;
        }

        public void register(String name, AbstractAdapter adapter) {
            registry.register(name, adapter);
        }

        public Environment getRegistry() {
            return registry;
        }
    }
}
