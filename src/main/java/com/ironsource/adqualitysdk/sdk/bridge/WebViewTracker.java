/*
 * Tracks a set of WebViews and turns what happens in them into JSON events for the base tracker.
 * attach stores one WebViewSession per view in a weak map, hangs a fresh anonymous listener on
 * that session, registers this tracker for layout changes and tries to inject the page script.
 * Injection is re-checked on layout changes and page starts, and happens only when autoAttach is
 * set and the session reports ready. The listener turns page loads, script messages and errors
 * into events, each carrying a per-view state built by the subclass's createViewState. The
 * injector is only created in configure, so configure has to run before any view reaches
 * injectScript; detachAll undoes every attach.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attaches to WebViews, injects the configured page script and forwards the page and script
 * messages of the attached views as events.
 */
public abstract class WebViewTracker<T> extends BaseWebTracker implements View.OnLayoutChangeListener {
    // counters stepped along the control flow
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * Source characters for decodeString, which copies the slice chosen by the first two entries
     * of its params array.
     */
    private static char[] charTable = {};

    /**
     * Built by configure from the script and onLoad flag; injectScript hands each view to it.
     */
    private PageScriptInjector injector;
    /**
     * URL prefixes consulted by onPageLoaded when injectAll is set: null or empty reports every
     * loaded URL, otherwise only URLs starting with one of them.
     */
    private List<String> allowedUrls;
    /**
     * Gates checkAndInject; while false no view ever gets the script.
     */
    private boolean autoAttach;
    private String name;
    /**
     * When false, onPageLoaded reports nothing at all.
     */
    private boolean injectAll;
    /**
     * The session of the first view attached; it stays until detachAll and backs currentState and
     * getWebView even when events come from other views.
     */
    private WebViewSession primarySession;
    /**
     * Weak keys let a WebView referenced nowhere else drop out; presence of a key is what marks a
     * view as attached, so it blocks duplicate attaches and filters layout callbacks.
     */
    private Map<WebView, WebViewSession> sessions = new WeakHashMap<>();
    /**
     * One listener per attached view, kept so detachAll can remove them.
     */
    private List<WebViewListener> listeners = new ArrayList<>();

    /**
     * Lets the anonymous listener read the prefix list through the tracker it captured;
     * onPageLoaded calls it up to three times per load.
     */
    public static List getAllowedUrls(WebViewTracker webViewTracker) {
        int next = flowIndex + 107;
        flowCounter = next % 128;
        int branch = next % 2;
        List urls = webViewTracker.allowedUrls;
        if (branch == 0) {
            int trap = 5 / 0;
        }
        return urls;
    }

    /**
     * Static bridge used by the listener's message and page-start callbacks to re-run the
     * injection check for a view.
     */
    public static void attachWebView(WebViewTracker webViewTracker, WebView webView) {
        flowCounter = (flowIndex + 13) % 128;
        webViewTracker.checkAndInject(webView);
        flowCounter = (flowIndex + 75) % 128;
    }

    public static boolean isInjectAll(WebViewTracker webViewTracker) {
        int next = flowCounter + 11;
        flowIndex = next % 128;
        int branch = next % 2;
        boolean injectAll = webViewTracker.injectAll;
        if (branch != 0) {
            int trap = 26 / 0;
        }
        return injectAll;
    }

    /**
     * Yields the primary session's state or null; the listener passes this along with page events
     * and handled messages whichever view they came from.
     */
    public static AdDataStore.ReportListener getSessionState(WebViewTracker webViewTracker) {
        flowIndex = (flowCounter + 101) % 128;
        AdDataStore.ReportListener state = webViewTracker.currentState();
        flowIndex = (flowCounter + 75) % 128;
        return state;
    }

    /**
     * Re-checks injection only for views this tracker attached; any failure is handed to
     * ErrorReporter and returns, so nothing propagates into the view's layout pass.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        flowIndex = (flowCounter + 125) % 128;
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                if (sessions.containsKey(webView)) {
                    checkAndInject(webView);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString(new int[]{}, "", false).intern(),
                    decodeString(new int[]{}, "", false).intern(), e, false);
            return;
        }
        int next = flowIndex + 89;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Routes base-class onEvent calls through fillEventData so the attached flag is added first;
     * caller must be a WebView or the cast throws, while the cast to T is erased and not checked
     * here.
     */
    @Override
    public final void onEvent(JSONObject eventData, Object caller, Object data) {
        flowCounter = (flowIndex + 99) % 128;
        fillEventData(eventData, (WebView) caller, (T) data);
        flowIndex = (flowCounter + 95) % 128;
    }

    /**
     * Public wrapper so the listener can parse a message body through decodeUrlJson.
     */
    public static JSONObject decodeJson(String text) {
        int next = flowIndex + 41;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            decodeUrlJson(text);
            throw null;
        }
        JSONObject result = decodeUrlJson(text);
        flowIndex = (flowCounter + 45) % 128;
        return result;
    }

    /**
     * Null until the first attach and again after detachAll, since it only reads primarySession.
     */
    private AdDataStore.ReportListener currentState() {
        WebViewSession session = primarySession;
        if (session != null) {
            int next = flowCounter + 17;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                session.getState();
                throw null;
            }
            return session.getState();
        }
        int next = flowIndex + 117;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Routes base-class dispatchEvent calls through sendFiltered, so the internal key is stripped
     * before super.dispatchEvent sees the event.
     */
    @Override
    public final void dispatchEvent(JSONObject eventData, Object param, Object data) {
        flowCounter = (flowIndex + 107) % 128;
        sendFiltered(eventData, (WebView) param, (T) data);
        flowIndex = (flowCounter + 67) % 128;
    }

    /**
     * Each call builds a new injector; views already attached get the new script only when a later
     * layout change, page start or message re-runs checkAndInject.
     */
    public final void configure(String script, List<String> allowedUrls, boolean autoAttach, boolean injectAll,
                                boolean onLoad) {
        this.autoAttach = autoAttach;
        injector = new PageScriptInjector(script, onLoad);
        this.injectAll = injectAll;
        this.allowedUrls = allowedUrls;
        flowCounter = (flowIndex + 89) % 128;
    }

    /**
     * A null view is ignored and a view already in sessions is left as it is. The session must be
     * in the map before checkAndInject runs, because that method looks it up there; the layout
     * listener is added last.
     */
    public final void attach(WebView webView) {
        int counter = flowCounter;
        int next = counter + 75;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (webView != null) {
            counter += 111;
            flowIndex = counter % 128;
            if (counter % 2 != 0) {
                sessions.containsKey(webView);
                throw null;
            }
            if (!sessions.containsKey(webView)) {
                WebViewSession session = WebViewSession.create(webView,
                        decodeString(new int[]{}, "", false).intern());
                // Only the first view ever attached becomes primary; later attaches leave it
                // alone.
                if (primarySession == null) {
                    primarySession = session;
                }
                sessions.put(webView, session);
                // A separate listener per view, recorded so detachAll can remove it from the
                // sessions.
                WebViewListener listener = createListener();
                listeners.add(listener);
                session.addListener(listener);
                checkAndInject(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * Builds the callback object that a session uses to report page starts, loads, script messages
     * and errors back to this tracker.
     */
    private WebViewListener createListener() {
        WebViewTracker<T> tracker = this;
        WebViewListener listener = new WebViewListener() {
            private static int listenerIndex;
            private static int listenerCounter = 1;
            private static boolean useByteInput = true;
            // Mixed into every character by xorDecode; the cast to char keeps only its low 16
            // bits.
            private static long xorKey = 1615823597880928729L;
            private static boolean useCharInput = true;
            private static int charOffset = 63;
            // Lookup table that tableDecode indexes with each input value plus or minus the
            // offset.
            private static char[] tableChars = {};

            // Puts the URL under KEY_EVENT, a fixed value, the view's original URL and, only when
            // loaded is true, the flag. A JSONException is logged and the partly filled event is
            // still sent.
            private void sendPageEvent(WebView webView, String url, boolean loaded) {
                JSONObject event = new JSONObject();
                try {
                    event.put(JsonKeys.KEY_EVENT, url);
                    event.put(JsonKeys.KEY_VALUE,
                            xorDecode("", 30210 - ExpandableListView.getPackedPositionChild(0L)).intern());
                    event.put(JsonKeys.KEY_URL, webView.getOriginalUrl());
                    if (loaded) {
                        listenerCounter = (listenerIndex + 101) % 128;
                        event.put(JsonKeys.KEY_FLAG, true);
                    }
                } catch (JSONException e) {
                    ApiResponse.logDebug(xorDecode("", TextUtils.getCapsMode("", 0, 0) + 59611).intern(),
                            new StringBuilder()
                                    .append(tableDecode(null, null, Color.green(0) + 127, "").intern())
                                    .append(e.getLocalizedMessage()).toString());
                }
                // The state passed here is the primary session's, not necessarily that of the view
                // the page belongs to.
                tracker.sendWithState(event, webView, WebViewTracker.getSessionState(tracker),
                        tracker.createViewState(webView));
                listenerCounter = (listenerIndex + 125) % 128;
            }

            // Shared XorCipherState fields hold the key and loop index, so the lock keeps
            // concurrent calls from mixing them. Since * binds tighter than ^, each character
            // becomes c ^ (key * i) ^ xorKey; for key 2 at position 3 that is c ^ 6 ^ xorKey, cut
            // to 16 bits.
            private static String xorDecode(String text, int key) {
                char[] input = text != null ? text.toCharArray() : null;
                synchronized (XorCipherState.lock) {
                    XorCipherState.key = key;
                    char[] output = new char[input.length];
                    XorCipherState.index = 0;
                    while (XorCipherState.index < input.length) {
                        int position = XorCipherState.index;
                        output[position] = (char) (input[position] ^ XorCipherState.key * position ^ xorKey);
                        XorCipherState.index++;
                    }
                    return new String(output);
                }
            }

            // Messages have the form command?content. A message without '?' makes indexOf return
            // -1 and the substring call throw. Each recognised command is compared against a
            // decoded constant, and unmatched commands are ignored.
            @Override
            public final void onMessage(WebView webView, String event, String message) {
                String command = message.substring(0, message.indexOf(63));
                String content = message.substring(message.indexOf(63) + 1);
                // This command re-runs the injection check, the same as a page start does.
                if (command.equals(xorDecode("", Color.green(0) + 6659).intern())) {
                    WebViewTracker.attachWebView(tracker, webView);
                    int next = listenerIndex + 91;
                    listenerCounter = next % 128;
                    if (next % 2 == 0) {
                        int trap = 67 / 0;
                        return;
                    }
                } else {
                    if (command.equals(tableDecode(null, null, ExpandableListView.getPackedPositionType(0L) + 127,
                            "").intern())) {
                        // Content is URL-decoded and parsed; on failure it is an empty object, so
                        // fillEventData still runs and adds only the attached flag.
                        JSONObject data = WebViewTracker.decodeJson(content);
                        tracker.fillEventData(data, webView, tracker.createViewState(webView));
                        return;
                    }
                    if (command.equals(xorDecode("",
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20593).intern())) {
                        JSONObject data = WebViewTracker.decodeJson(content);
                        // Unlike the previous command, this path also hands over the primary
                        // session's state.
                        tracker.handleWithState(data, webView, WebViewTracker.getSessionState(tracker),
                                tracker.createViewState(webView));
                        return;
                    }
                    if (command.equals(xorDecode("",
                            ExpandableListView.getPackedPositionGroup(0L) + 61331).intern())) {
                        int next = listenerIndex + 69;
                        listenerCounter = next % 128;
                        if (next % 2 != 0) {
                            JSONObject data = WebViewTracker.decodeJson(content);
                            // The internal key is taken out here and again inside sendFiltered
                            // before the event reaches the base dispatcher.
                            data.remove(JsonKeys.KEY_INTERNAL);
                            tracker.sendFiltered(data, webView, tracker.createViewState(webView));
                            return;
                        }
                        JSONObject data = WebViewTracker.decodeJson(content);
                        data.remove(JsonKeys.KEY_INTERNAL);
                        tracker.sendFiltered(data, webView, tracker.createViewState(webView));
                        throw null;
                    }
                    if (command.equals(tableDecode(null, null, AndroidCharacter.getMirror('0') + 79,
                            "").intern())) {
                        listenerCounter = (listenerIndex + 77) % 128;
                        // optString yields an empty string for missing keys, so reportDetails
                        // always gets four values even from an empty body.
                        JSONObject data = WebViewTracker.decodeJson(content);
                        float minVolume = AudioTrack.getMinVolume();
                        String first = data.optString(xorDecode("",
                                30241 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
                        String second = data.optString(tableDecode(null, null,
                                127 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern());
                        float length = PointF.length(0.0F, 0.0F);
                        ErrorReporter.reportDetails(first, second,
                                data.optString(xorDecode("",
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4463).intern()),
                                data.optString(tableDecode(null, null, 127 - Color.alpha(0), "").intern()));
                    }
                }
            }

            // Every new page re-runs the injection check, so a page that replaced the previous one
            // can get the script again once the session is ready.
            @Override
            public final void onPageStarted(WebView webView) {
                listenerIndex = (listenerCounter + 101) % 128;
                WebViewTracker.attachWebView(tracker, webView);
                int next = listenerIndex + 13;
                listenerCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public final void onPageLoaded(WebView webView, String url, boolean loaded) {
                if (WebViewTracker.isInjectAll(tracker)) {
                    if (WebViewTracker.getAllowedUrls(tracker) != null) {
                        listenerIndex = (listenerCounter + 95) % 128;
                        if (!WebViewTracker.getAllowedUrls(tracker).isEmpty()) {
                            for (String prefix : (List<String>) WebViewTracker.getAllowedUrls(tracker)) {
                                if (url.startsWith(prefix)) {
                                    sendPageEvent(webView, url, loaded);
                                    listenerCounter = (listenerIndex + 35) % 128;
                                    break;
                                }
                            }
                            return;
                        }
                    }
                    sendPageEvent(webView, url, loaded);
                }
            }

            // useByteInput is set at declaration and not reassigned in the shown code, so every
            // call takes the byte branch. Input is read from its end, so for three values
            // output[0] comes from input[2], looked up at value plus offset and reduced by
            // charOffset.
            private static String tableDecode(int[] codes, String chars, int offset, String bytes) {
                try {
                    byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
                    char[] charInput = chars != null ? chars.toCharArray() : null;
                    String result;
                    synchronized (TableCipherState.lock) {
                        char[] table = tableChars;
                        int shift = charOffset;
                        if (useByteInput) {
                            char[] output = new char[TableCipherState.length = byteInput.length];
                            TableCipherState.index = 0;
                            while (TableCipherState.index < TableCipherState.length) {
                                int position = TableCipherState.index;
                                output[position] = (char) (table[byteInput[TableCipherState.length - 1 - position]
                                        + offset] - shift);
                                TableCipherState.index = position + 1;
                            }
                            return new String(output);
                        }
                        if (useCharInput) {
                            char[] output = new char[TableCipherState.length = charInput.length];
                            TableCipherState.index = 0;
                            while (TableCipherState.index < TableCipherState.length) {
                                int position = TableCipherState.index;
                                output[position] = (char) (table[charInput[TableCipherState.length - 1 - position]
                                        - offset] - shift);
                                TableCipherState.index = position + 1;
                            }
                            return new String(output);
                        }
                        char[] output = new char[TableCipherState.length = codes.length];
                        TableCipherState.index = 0;
                        while (TableCipherState.index < TableCipherState.length) {
                            int position = TableCipherState.index;
                            output[position] = (char) (table[codes[TableCipherState.length - 1 - position]
                                    - offset] - shift);
                            TableCipherState.index = position + 1;
                        }
                        result = new String(output);
                    }
                    return result;
                } catch (Throwable thrown) {
                    // getBytes can throw a checked exception; it is rethrown unchecked rather than
                    // wrapped.
                    throw rethrowUnchecked(thrown);
                }
            }

            // The message becomes KEY_TYPE inside a nested data object with a fixed source, and
            // the listener itself is passed as the event's param. Any failure is reported through
            // ErrorReporter rather than thrown back to the session.
            @Override
            public final void onError(WebView webView, String errorMsg) {
                try {
                    JSONObject data = new JSONObject();
                    data.put(JsonKeys.KEY_TYPE, errorMsg);
                    data.put(JsonKeys.KEY_SOURCE, JsonKeys.VALUE_SOURCE);
                    JSONObject event = new JSONObject();
                    event.put(JsonKeys.KEY_DATA, data);
                    tracker.sendEvent(event, webView, this, tracker.createViewState(webView));
                } catch (Exception e) {
                    ErrorReporter.report(xorDecode("", TextUtils.indexOf("", "", 0, 0) + 59611).intern(),
                            tableDecode(null, null, 126 - TextUtils.indexOf("", '0'), "").intern(), e, false);
                    return;
                }
                listenerCounter = (listenerIndex + 49) % 128;
            }
        };
        int next = flowIndex + 101;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * For each attached view the layout listener is removed, then every recorded listener is
     * removed from that view's session, not just the one created for it. Only then are the
     * listener list, the primary session and the map cleared, so the tracker can be reused with
     * attach.
     */
    public final void detachAll() {
        Iterator<WebView> iterator = sessions.keySet().iterator();
        while (iterator.hasNext()) {
            int next = flowIndex + 19;
            flowCounter = next % 128;
            WebViewSession session;
            Iterator<WebViewListener> listenerIterator;
            if (next % 2 == 0) {
                View view = iterator.next();
                view.removeOnLayoutChangeListener(this);
                session = sessions.get(view);
                listenerIterator = listeners.iterator();
                int trap = 0 / 0;
            } else {
                View view = iterator.next();
                view.removeOnLayoutChangeListener(this);
                session = sessions.get(view);
                listenerIterator = listeners.iterator();
            }
            while (listenerIterator.hasNext()) {
                session.removeListener(listenerIterator.next());
                flowIndex = (flowCounter + 51) % 128;
            }
        }
        listeners.clear();
        primarySession = null;
        sessions.clear();
        flowCounter = (flowIndex + 69) % 128;
    }

    /**
     * When autoAttach is set the view must already have a session, or the isReady call fails on
     * null. Nothing happens until the session is ready; a visible view's session is released
     * before injection, a hidden one is injected without release.
     */
    private void checkAndInject(WebView webView) {
        int next = flowCounter + 75;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            sessions.get(webView);
            throw null;
        }
        WebViewSession session = sessions.get(webView);
        if (autoAttach) {
            if (!session.isReady()) {
                return;
            }
            if (!ViewUtils2.isViewHidden(webView)) {
                int branch = flowIndex + 79;
                flowCounter = branch % 128;
                if (branch % 2 == 0) {
                    session.release();
                    throw null;
                }
                session.release();
            }
            injectScript(webView);
        }
    }

    /**
     * The stored name is what getName later returns.
     */
    public final void setName(String name) {
        int next = flowCounter + 25;
        int index = next % 128;
        flowIndex = index;
        int branch = next % 2;
        this.name = name;
        if (branch != 0) {
            int trap = 75 / 0;
        }
        index += 91;
        flowCounter = index % 128;
    }

    /**
     * The argument is ignored; every caller gets the same name.
     */
    @Override
    public final String getName(Object any) {
        int next = flowCounter + 9;
        int index = next % 128;
        flowIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        String name = this.name;
        index += 83;
        flowCounter = index % 128;
        return name;
    }

    /**
     * Returns the first attached view, or null before any attach or after detachAll.
     */
    public final WebView getWebView() {
        WebViewSession session = primarySession;
        if (session != null) {
            flowIndex = (flowCounter + 25) % 128;
            return session.getWebView();
        }
        flowCounter = (flowIndex + 113) % 128;
        return null;
    }

    /**
     * KEY_ATTACHED is true when the view has a window token, that is when it sits in a window. A
     * null view adds nothing, and a JSONException is dropped so event sending goes on.
     */
    private static void putAttachedState(JSONObject data, WebView webView) {
        int next = flowCounter + 61;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (webView != null) {
            try {
                boolean attached;
                if (webView.getWindowToken() != null) {
                    attached = true;
                } else {
                    flowCounter = (flowIndex + 23) % 128;
                    attached = false;
                }
                data.put(JsonKeys.KEY_ATTACHED, attached);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Adds the attached flag before the base class handles the event, so base handling sees it.
     */
    public final void fillEventData(JSONObject eventData, WebView webView, T data) {
        int next = flowCounter + 39;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            putAttachedState(eventData, webView);
            super.onEvent(eventData, webView, data);
            int trap = 60 / 0;
            return;
        }
        putAttachedState(eventData, webView);
        super.onEvent(eventData, webView, data);
    }

    /**
     * URL-decodes the text with a decoded charset name and parses the result. Empty text, a
     * decoding error or bad JSON all end in a new empty JSONObject, the last two after logging, so
     * callers never get null.
     */
    private static JSONObject decodeUrlJson(String text) {
        int next = flowCounter + 115;
        flowIndex = next % 128;
        int branch = next % 2;
        try {
            String value;
            if (branch != 0) {
                value = URLDecoder.decode(text, decodeString(new int[]{}, "", false).intern());
            } else {
                value = URLDecoder.decode(text, decodeString(new int[]{}, "", true).intern());
            }
            if (!TextUtils.isEmpty(value)) {
                return new JSONObject(value);
            }
        } catch (Exception e) {
            ApiResponse.logError(decodeString(new int[]{}, "", false).intern(),
                    decodeString(new int[]{}, "", false).intern(), e);
        }
        JSONObject result = new JSONObject();
        flowIndex = (flowCounter + 117) % 128;
        return result;
    }

    /**
     * A null list is ignored; each element goes through attach, so null views and views already
     * attached are skipped.
     */
    public final void attachAll(List<WebView> webViews) {
        int next = flowCounter + 1;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (webViews != null) {
            for (WebView webView : webViews) {
                flowCounter = (flowIndex + 23) % 128;
                attach(webView);
            }
        }
    }

    /**
     * KEY_INTERNAL is removed before the base dispatcher sees the event, so that field never
     * leaves through this path.
     */
    private void sendFiltered(JSONObject event, WebView view, T data) {
        int next = flowCounter + 101;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            event.remove(JsonKeys.KEY_INTERNAL);
            super.dispatchEvent(event, view, data);
            throw null;
        }
        event.remove(JsonKeys.KEY_INTERNAL);
        super.dispatchEvent(event, view, data);
    }

    /**
     * Relies on configure having created injector; otherwise this call fails on null.
     */
    private void injectScript(WebView webView) {
        int next = flowCounter + 113;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            injector.inject(webView);
            int trap = 89 / 0;
            return;
        }
        injector.inject(webView);
    }

    /**
     * params holds start, length, shift and rotation. A slice of charTable is copied, optionally
     * rebuilt as 2*c + bit - previous using the flag bytes, rotated left, optionally reversed and
     * reduced by shift. For rotation 2 over "abcde", "ab" moves to the end and "cde" to the front,
     * giving "cdeab".
     */
    private static String decodeString(int[] params, String bits, boolean reverse) {
        try {
            byte[] flags = bits != null ? bits.getBytes("") : null;
            String result;
            synchronized (ShiftCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (ShiftCipherState.index < length) {
                        int position = ShiftCipherState.index;
                        if (flags[position] == 1) {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        ShiftCipherState.index = position + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        int position = ShiftCipherState.index;
                        reversed[position] = chars[length - position - 1];
                        ShiftCipherState.index = position + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        int position = ShiftCipherState.index;
                        chars[position] -= params[2];
                        ShiftCipherState.index = position + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Supplies the per-view value passed as data with every event this tracker sends for that
     * view.
     */
    public abstract T createViewState(WebView webView);

    // rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to E is erased, so nothing is checked and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw so the compiler
        // accepts the method's end.
        throw (E) thrown;
    }
}
