package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of work handed to HandlerUtils, a Handler or an executor; its body is run().
 */
public abstract class BaseTask implements Runnable {
}
