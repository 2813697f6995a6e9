/*
 * One class-wide enabled flag, guarded by the class lock, is shared by every injector and
 * overwritten by each ServerConfig passed to the static inject. The instance inject reads the flag
 * on the calling thread. Only when the flag is set does it post to the worker a
 * PageScriptInjector$5 task holding this injector and the WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Gives a page script to WebViews (read on the worker, run on the main thread). Injection follows
 * the enabled flag of the latest campaign page settings (on until a campaign turns it off).
 */
public final class PageScriptInjector {
    private static boolean enabled = true;

    private final String script;
    private final boolean onLoad;

    public PageScriptInjector(String script, boolean onLoad) {
        this.script = script;
        this.onLoad = onLoad;
    }

    /** Applies a campaign's page settings. */
    public static synchronized void inject(ServerConfig config) {
        enabled = config.isEnabled();
    }

    private static synchronized boolean isEnabled() {
        return enabled;
    }

    public static String getScript(PageScriptInjector injector) {
        return injector.script;
    }

    public void inject(WebView webView) {
        if (isEnabled()) {
            HandlerUtils.postToWorker(new PageScriptInjector$5(this, webView));
        }
    }
}
