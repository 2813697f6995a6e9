/*
 * Defers building a response until resolve is called, then hands the stored JSON object and name
 * to AdJsonUtils.createResponse; Reporter.send makes one for each non-empty label.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonResultSupplier implements Reporter.ResultSupplier {
    private JSONObject payload;
    private String name;

    public JsonResultSupplier(JSONObject payload, String name) {
        this.payload = payload;
        this.name = name;
    }

    @Override
    public ResponseData resolve() {
        JSONObject json = this.payload;
        String tag = this.name;
        return AdJsonUtils.createResponse(json, tag);
    }
}
