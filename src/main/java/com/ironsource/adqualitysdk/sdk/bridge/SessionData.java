/*
 * Wraps a plain int code in an immutable object; fromCode always builds a new instance, so two
 * instances with the same code are never the same reference, and getValue boxes the int on each
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A device or session info kind a script names by its code; the report carries the code.
 */
public final class SessionData {
    private final int code;

    private SessionData(int code) {
        this.code = code;
    }

    public static SessionData fromCode(int code) {
        return new SessionData(code);
    }

    public Integer getValue() {
        return code;
    }
}
