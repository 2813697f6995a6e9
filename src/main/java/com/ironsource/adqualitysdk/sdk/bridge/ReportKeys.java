/*
 * Package-private string constants naming the fields of reports; the class only holds them and has
 * no behaviour. Because they are compile-time constants, a changed value reaches a class that uses
 * it only when that class is built again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys of the reports scripts build (BridgeConfig, CommandHandler, ReportPayload). Their text was
 * one of the SDK's hidden strings; the tables were emptied, so every key is empty here.
 */
final class ReportKeys {
    static final String DEVICE_INFO = "";
    static final String SESSION_INFO = "";
    static final String NAME = "";
    static final String URL = "";
    static final String HOST = "";
    static final String PATH = "";
    static final String HEADERS = "";
    static final String EXTRAS = "";
    static final String ID = "";
    static final String LABEL = "";
    static final String PAYLOAD = "";
    static final String PRICE = "";
    static final String USER_ID = "";
    static final String VERIFIED = "";
    static final String THIRD_VALUE = "";
    static final String FOURTH_VALUE = "";
    static final String FIFTH_VALUE = "";
    static final String SIXTH_VALUE = "";
    static final String SEVENTH_VALUE = "";
    static final String EIGHTH_VALUE = "";
    static final String NINTH_VALUE = "";
    static final String TENTH_VALUE = "";
    static final String ELEVENTH_VALUE = "";
}
