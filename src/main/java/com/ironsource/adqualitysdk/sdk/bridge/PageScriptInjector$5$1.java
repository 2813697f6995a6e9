package com.ironsource.adqualitysdk.sdk.bridge;

final class PageScriptInjector$5$1 extends BaseTask {

    private String script;

    private PageScriptInjector$5 outer;

    @Override
    public final void run() {
        ViewUtils2.injectScript(this.outer.view, this.script);
    }

    /**
     * Constructs a new instance of the
     * <code>PageScriptInjector.5$1</code> with the specified arguments.
     */
    public PageScriptInjector$5$1(final PageScriptInjector$5 outer, final String script) {
        this.outer = outer;
        this.script = script;
    }
}
