/*
 * Callbacks that each take an event's JSON plus two or three related objects. The method names
 * differ only by verb and by the number of objects, so an implementer must route each call by
 * which method was invoked, not by the arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the JSON events of a tracked object, with the objects they concern.
 */
public interface JsonCallback {
    void emitThree(JSONObject json, Object first, Object second);

    void storeThree(JSONObject json, Object first, Object second);

    void handleThree(JSONObject json, Object first, Object second);

    void processThree(JSONObject json, Object first, Object second);

    void dispatchThree(JSONObject json, Object first, Object second);

    void storeFour(JSONObject json, Object first, Object second, Object third);

    void handleFour(JSONObject json, Object first, Object second, Object third);

    void processFour(JSONObject json, Object first, Object second, Object third);
}
