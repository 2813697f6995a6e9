/*
 * Performs one blocking HTTP POST of a JSON body and turns the status, the status message and the
 * body into a ResponseData stamped with the current time. The connection is disconnected on every
 * path. toJsonString reads the body back out of a ResponseData for logging.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The HTTP side of the request queue: posts a JSON body to an address and wraps the answer.
 */
public final class AdJsonUtils {

    /** Posts the JSON to the address; null when the request cannot be made at all. */
    public static ResponseData createResponse(JSONObject json, String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
            out.close();
            int code = connection.getResponseCode();
            // Status 400 and above reads the error stream instead, so an error body still reaches
            // the caller. A 404, for example, yields a ResponseData with code 404 and the server's
            // error text.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getErrorStream can return null when the server sent no body, and the result then
            // carries an empty string.
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                    body.write(buffer, 0, read);
                }
                in.close();
            }
            return new ResponseData(new String(body.toByteArray(), StandardCharsets.UTF_8), code,
                    connection.getResponseMessage(), CipherUtils.currentTimeMillis());
        } catch (Exception e) {
            // Any failure, such as a malformed address or an I/O error, gives null instead of a
            // ResponseData, so callers must check for null.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The answer as text for the log. */
    public static String toJsonString(ResponseData response) {
        return response.getJsonString();
    }
}
