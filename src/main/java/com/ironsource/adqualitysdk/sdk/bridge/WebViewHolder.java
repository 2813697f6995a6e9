/*
 * Holds weak references to a WebView and to the client wrapper installed on it, so the holder
 * keeps neither alive. setWebViewClient reads the WebView's current client and wraps it together
 * with the given one. It installs the wrapper and records success in attached. Once the WebView
 * has been collected, getWebView returns null and both setters return early.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewHolder {

    private static int[] key = {};
    /**
     * The WebView keeps the wrapper alive as its client. This reference only lets callers reach
     * the wrapper while it is still installed.
     */
    private WeakReference<AdDataStore.WebViewState> listener;
    private boolean attached;
    private WeakReference<WebView> webView;

    private void setListener(final AdDataStore.WebViewState referent) {
        this.listener = new WeakReference<AdDataStore.WebViewState>(referent);
    }

    public final AdDataStore.WebViewState getListener() {
        final WeakReference<AdDataStore.WebViewState> listener = this.listener;
        if (listener != null) {
            return listener.get();
        }
        return null;
    }

    public final WebView getWebView() {
        // Set in the constructor, so the reference itself is never null, but the WebView it holds
        // may already be collected.
        return this.webView.get();
    }

    public final boolean isAttached() {
        return this.attached;
    }

    /**
     * Constructs a new instance of the
     * <code>WebViewHolder</code> with the specified arguments.
     */
    public WebViewHolder(final WebView referent) {
        this.webView = new WeakReference<WebView>(referent);
    }

    // Decodes an obfuscated string constant.
    private static String decode(final int[] data, final int length) {
        // The lock is needed because the loop works on shared static CipherState fields. Each pair
        // of ints holds four chars, and their two 32-bit halves pass through a 16-round Feistel
        // structure using keyCopy[0..15]. A final swap and XORs with keyCopy[16] and keyCopy[17]
        // follow.
        synchronized (CipherState.lock) {
            final char[] block = new char[4];
            final char[] out = new char[data.length << 1];
            // expandKey works on this clone, so any change it makes leaves the static key as it
            // is.
            final int[] keyCopy = key.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                final int index = CipherState.index;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                block[2] = (char) (data[index + 1] >> 16);
                block[3] = (char) data[index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(keyCopy);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= keyCopy[round];
                    final int mixed = CipherState.mix(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = mixed;
                }
                final int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ keyCopy[16];
                CipherState.left ^= keyCopy[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(keyCopy);
                final int position = CipherState.index;
                out[position << 1] = block[0];
                out[(position << 1) + 1] = block[1];
                out[(position << 1) + 2] = block[2];
                out[(position << 1) + 3] = block[3];
                // Two ints fill four output chars, so out holds two chars per int, and the result
                // is cut to length.
                CipherState.index = position + 2;
            }
            return new String(out, 0, length);
        }
    }

    public final void setWebViewClient(final WebViewClient webViewClient) {
        final WebView webView = this.getWebView();
        if (webView == null) {
            this.attached = false;
            return;
        }
        try {
            // The existing client is read before the new one is installed, so the wrapper can pass
            // calls on to both.
            final WebViewClient webViewClient2 = ViewUtils2.getWebViewClient(webView);
            final WebViewClientWrapper listener = new WebViewClientWrapper(webViewClient2, webViewClient);
            this.setListener(listener);
            webView.setWebViewClient(listener);
            this.attached = true;
        }
        catch (Exception ex) {
            ErrorReporter.report(decode(new int[]{}, 16 - View.resolveSizeAndState(0, 0, 0)).intern(),
                    decode(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 28).intern(), ex, false);
            // If setWebViewClient throws after setListener, getListener can still return the
            // wrapper while attached is false.
            this.attached = false;
        }
    }

    /**
     * Nothing is installed here: the call only reads the current chrome client and reports any
     * exception. A collected WebView leaves the method without effect.
     */
    public final void setWebChromeClient(final WebChromeClient webChromeClient) {
        final WebView webView = this.getWebView();
        if (webView == null) {
            return;
        }
        try {
            // Only probes the current chrome client; failures are reported.
            ViewUtils2.getWebChromeClient(webView);
        }
        catch (Exception ex) {
            ErrorReporter.report(decode(new int[]{}, View.getDefaultSize(0, 0) + 16).intern(),
                    decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 29).intern(), ex, false);
        }
    }
}
