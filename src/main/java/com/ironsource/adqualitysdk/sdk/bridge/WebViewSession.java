/*
 * Binds one WebView to a set of listeners. open installs the session as a JavaScript interface and
 * replaces the WebView client with a wrapper that chains any previous client; page callbacks and
 * postMessage then fan out to the listeners. The ready flag is set on every page start and cleared
 * by release, giving callers a per-page signal. open and close are idempotent and share the
 * session monitor with ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's link to one WebView: once open, the page's script posts "command?content" messages to
 * a script interface under the session's name, and the page events come through a client wrapper.
 * A session is ready for the page script from the start of each page until released.
 */
public final class WebViewSession implements AdDataStore.ReportListener {
    private final WebView webView;
    private final String name;
    /**
     * Copy-on-write, so postMessage, which runs on a WebView background thread, can iterate while
     * listeners are added or removed on another thread.
     */
    private final List<WebViewListener> listeners = new CopyOnWriteArrayList<>();
    private boolean open;
    private boolean ready;

    private WebViewSession(WebView webView, String name) {
        this.webView = webView;
        this.name = name;
    }

    public static WebViewSession create(WebView webView, String name) {
        return new WebViewSession(webView, name);
    }

    public synchronized void open() {
        // A second open returns early, so the interface is not added again and the wrapper is not
        // wrapped around itself.
        if (open) {
            return;
        }
        open = true;
        // A JavaScript interface takes effect only from the next page load, so a page already
        // showing does not see the name until it reloads.
        webView.addJavascriptInterface(this, name);
        // The current client is read before the new one is set, so the wrapper chains to it; a
        // client the app sets later replaces this wrapper, and page events stop arriving.
        webView.setWebViewClient(new WebViewClientWrapper(ViewUtils2.getWebViewClient(webView), new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                synchronized (WebViewSession.this) {
                    // Set under the session lock so isReady on another thread sees it; listeners
                    // are called outside the lock.
                    ready = true;
                }
                for (WebViewListener listener : listeners) {
                    listener.onPageStarted(view);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (WebViewListener listener : listeners) {
                    // loaded is always true from this path; failures arrive through onError
                    // instead.
                    listener.onPageLoaded(view, url, true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                for (WebViewListener listener : listeners) {
                    // getDescription returns a CharSequence; String.valueOf turns a null into
                    // "null".
                    listener.onError(view, String.valueOf(error.getDescription()));
                }
            }
        }));
    }

    public synchronized void close() {
        // close removes only the script interface. The client wrapper stays, so page events still
        // reach listeners, and a later open wraps the existing wrapper in another.
        if (open) {
            open = false;
            webView.removeJavascriptInterface(name);
        }
    }

    /** Called by the page script. */
    @JavascriptInterface
    public void postMessage(String message) {
        // Splits at the first '?', so "click?x=1?y" gives command "click" and content "x=1?y";
        // with no '?' the whole message is the command and the content is empty. Listeners receive
        // onMessage on the WebView's bridge thread, not the UI thread.
        int split = message.indexOf('?');
        String command = split < 0 ? message : message.substring(0, split);
        String content = split < 0 ? "" : message.substring(split + 1);
        for (WebViewListener listener : listeners) {
            listener.onMessage(webView, command, content);
        }
    }

    public void addListener(WebViewListener listener) {
        // Duplicates are allowed; a listener added twice receives every event twice.
        listeners.add(listener);
    }

    public void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /** The page script has been given to this page. */
    public synchronized void release() {
        // Stays false until the next page start sets it again.
        ready = false;
    }

    public AdDataStore.ReportListener getState() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }
}
