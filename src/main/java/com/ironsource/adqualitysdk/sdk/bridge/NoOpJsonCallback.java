/*
 * Implements JsonCallback with every method left empty, so it can be passed wherever a
 * JsonCallback is required but the JSON payload and tags should be ignored. Each call returns at
 * once and has no side effects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class NoOpJsonCallback implements JsonCallback {

    public NoOpJsonCallback() {
    }

    @Override
    public final void emitThree(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void storeThree(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void handleThree(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void processThree(JSONObject payload, Object outerTag, Object innerTag) {
    }

    @Override
    public final void dispatchThree(JSONObject payload, Object outerTag, Object innerTag) {
    }

    /**
     * The four-argument forms also ignore every argument, including null ones.
     */
    @Override
    public final void storeFour(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }

    @Override
    public final void handleFour(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }

    @Override
    public final void processFour(JSONObject payload, Object outerTag, Object innerTag, Object innerTag2) {
    }
}
