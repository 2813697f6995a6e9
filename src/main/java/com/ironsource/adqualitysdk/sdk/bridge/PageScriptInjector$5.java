/*
 * Reads the script from the injector on whatever thread runs this task, then posts a
 * PageScriptInjector$5$1 to the main thread to inject it into view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class PageScriptInjector$5 extends BaseTask {

    private PageScriptInjector injector;
    /**
     * Package-visible so PageScriptInjector$5$1 can read the target WebView.
     */
    final WebView view;

    @Override
    public final void run() {
        final String script = PageScriptInjector.getScript(this.injector);
        HandlerUtils.runOnMain(new PageScriptInjector$5$1(this, script));
    }

    /**
     * Constructs a new instance of the
     * <code>PageScriptInjector.5</code> with the specified arguments.
     */
    public PageScriptInjector$5(final PageScriptInjector injector, final WebView view) {
        this.injector = injector;
        this.view = view;
    }
}
