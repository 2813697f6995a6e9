package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A JsonCallback whose every method ignores its arguments. It can stand in wherever a callback is
 * required but none of the events need handling.
 */
final class NoOpJsonCallback implements JsonCallback {

    /**
     * The class holds no state, so separate instances behave identically.
     */
    public NoOpJsonCallback() {
    }

    @Override
    public final void onStart(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void onStop(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void onError(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void onUpdate(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void onComplete(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void onProgress(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }

    @Override
    public final void onFailure(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }

    @Override
    public final void onResult(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }
}
