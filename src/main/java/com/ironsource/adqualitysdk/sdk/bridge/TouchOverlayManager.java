package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class TouchOverlayManager {
    private static TouchOverlayManager instance;
    private Map<RelativeLayout, Object> overlayViews = new WeakHashMap<>();
    private TouchRecord lastTouch = new TouchRecord(-1, -1, -1L, -1L);
    private static boolean useSourceText = true;
    private static boolean useKeyTable = true;

    private TouchOverlayManager() {
    }

public static ViewGroup resolveTargetGroup(ViewGroup parent, ViewGroup content) {
    return findAncestorChild(parent, content);
}
    private static char[] charTable = "".toCharArray();
    private ViewHierarchyListener hierarchyListener;
private static int decodeShift = 38;
public static void bindTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
    TouchBinder.setTouchListener(view, callback);
}
    public static void attachListeners(TouchOverlayManager manager, ViewGroup group, View.OnLayoutChangeListener listener) {
    manager.attachChildListeners(group, listener);
}
    public static View.OnLayoutChangeListener createLayoutListenerFor(TouchOverlayManager manager, ViewGroup group) {
    return manager.createLayoutListener(group);
}
    public static void dispatchTouchEvent(TouchOverlayManager manager, MotionEvent event) {
    manager.dispatchTouch(event);
}
    // Decodes an obfuscated string through the shared character table.
    private static String decodeString(int keyA, String text, int[] numbers, String secondEncoded) {
        try {
            String decoded;
            byte[] keyChars = secondEncoded != null ? secondEncoded.getBytes("") : null;
            char[] textChars = text != null ? text.toCharArray() : null;

            synchronized (TableState.lock) {
                char[] table = charTable;
                int keyB = decodeShift;

                if (useKeyTable) {
                    char[] buffer = new char[TableState.length = keyChars.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        buffer[TableState.index] = (char) (table[keyChars[(TableState.length-1) - TableState.index] + keyA] - keyB);
                        ++TableState.index;
                    }
                    decoded = String.valueOf(buffer);
                } else if (useSourceText) {
                    char[] buffer = new char[TableState.length = textChars.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        buffer[TableState.index] = (char) (table[textChars[(TableState.length-1) - TableState.index] - keyA] - keyB);
                        ++TableState.index;
                    }
                    decoded = String.valueOf(buffer);
                } else {
                    char[] buffer = new char[TableState.length = numbers.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        buffer[TableState.index] = (char) (table[numbers[(TableState.length-1) - TableState.index] - keyA] - keyB);
                        ++TableState.index;
                    }
                    decoded = String.valueOf(buffer);
                }
            }

            return decoded;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    private static void applyTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        TouchBinder.setTouchListener(view, callback);
    }
    public static void assignLastTouch(TouchOverlayManager manager, TouchRecord event) {
    manager.setLastTouch(event);
}
    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }
    // Walks up from target and returns the view two levels below parent, or the topmost reachable group.
    private static ViewGroup findAncestorChild(ViewGroup parent, ViewGroup target) {
    if (target == null) return parent;

    ViewGroup last = target;
    ViewGroup current = target;

    while (current != null) {
        ViewParent p = current.getParent();
        if (p == parent) return last == current ? current : last;
        if (!(p instanceof ViewGroup)) break;
        last = current;
        current = (ViewGroup) p;
    }
    return current;
}
    public synchronized void install() {
        if (hierarchyListener != null) return;

        final TouchOverlayManager manager = this;

        hierarchyListener = new ViewHierarchyListener() {

            @Override
            public void onChildViewAdded(View child) {
                if (LogConfigProvider.getInstance().isDisabled()) {
                    manager.uninstall();
                    return;
                }

                if (child instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) child;

                    if (viewGroup.getContext() instanceof Activity) {
                        ViewGroup content = ((Activity) viewGroup.getContext()).findViewById(android.R.id.content);
                        viewGroup = resolveTargetGroup(viewGroup, content);
                    }

                    attachLayoutListener(manager, viewGroup, createLayoutListenerFor(manager, viewGroup));
                }
            }
            @Override
            public void onChildViewRemoved(View child) {
            }
        };

        ViewEventHub.getInstance().register(hierarchyListener);
    }
    public synchronized void uninstall() {
        if (hierarchyListener != null) {
            Iterator<RelativeLayout> iterator = this.overlayViews.keySet().iterator();
            while (iterator.hasNext()) {
                ViewGroup view = (ViewGroup) iterator.next();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
            overlayViews.clear();
            ViewEventHub.getInstance().unregister(hierarchyListener);
            hierarchyListener = null;
        }
    }
    public static void attachLayoutListener(TouchOverlayManager manager, ViewGroup group, View.OnLayoutChangeListener listener) {
        manager.attachListenerIfNeeded(group, listener);
    }
    private View.OnLayoutChangeListener createLayoutListener(ViewGroup group) {
        final ViewGroup target = group;
        final TouchOverlayManager manager = this;
        return new View.OnLayoutChangeListener() {
            private static char xorChar;
            private static long xorKey = 5276154528432581052L;
            private static int xorInt;

            // Decodes an obfuscated string with a rolling four-slot key state.
            private static String decodeLayoutString(String data, int shift, char seed, String stateText, String keyText) {
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] stateChars = stateText != null ? stateText.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                synchronized (CipherState.lock) {
                    char[] key = keyChars.clone();
                    char[] state = stateChars.clone();
                    key[0] = (char) (seed ^ key[0]);
                    state[2] += (char) shift;
                    int length = dataChars.length;
                    char[] result = new char[length];
                    CipherState.index = 0;
                    while (true) {
                        int index = CipherState.index;
                        if (index >= length) {
                            return new String(result);
                        }
                        int stateIndex = (index + 2) % 4;
                        int keyIndex = (index + 3) % 4;
                        int product = key[index % 4] * 32718;
                        char stateChar = state[stateIndex];
                        char mixed = (char) ((product + stateChar) % 65535);
                        CipherState.current = mixed;
                        state[keyIndex] = (char) ((key[keyIndex] * 32718 + stateChar) / 65535);
                        key[keyIndex] = mixed;
                        int position = CipherState.index;
                        result[position] = (char) (int) (mixed ^ dataChars[position] ^ xorKey ^ xorInt ^ xorChar);
                        CipherState.index = position + 1;
                    }
                }
            }

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!LogConfigProvider.getInstance().isDisabled()) {
                    try {
                        attachLayoutListener(manager, target, this);
                    } catch (Throwable throwable) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ErrorReporter.report(decodeLayoutString("", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (54111 - ImageFormat.getBitsPerPixel(0)), "", "").intern(), decodeLayoutString("", -124753923 - Color.red(0), (char) (AndroidCharacter.getMirror('0') - 48), "", "").intern(), throwable, false);
                    }
                }
            }
        };
    }
    private void attachListenerIfNeeded(ViewGroup group, View.OnLayoutChangeListener listener) {
        if (group == null) return;
        if (!hasOnlyTextChildren(group)) {
            Activity activity = ViewUtils3.getActivity(group);
            if (!ActivityFilter.getInstance().isExcluded(activity)) {
                if (ActivityFilter.getInstance().isAllowed(activity)) {
                    attachChildListeners(group, listener);
                }
                return;
            }
            if (group.findViewById(160766228) == null) {
                addTouchOverlay(group, listener);
            }
        }
    }
    private void attachChildListeners(ViewGroup group, View.OnLayoutChangeListener listener) {
        final TouchOverlayManager manager = this;
        TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean handleTouch(TouchListenerWrapper touchListener, View v, MotionEvent event) {
                dispatchTouchEvent(manager, event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new BaseTask() {
            @Override
            public void run() {
                bindTouchListener(group, callback);

                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);

                    if (child instanceof ViewGroup) {
                        attachListeners(manager, (ViewGroup) child, listener);
                    } else {
                        applyTouchListener(child, callback);
                    }
                }

                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }
private void addTouchOverlay(ViewGroup group, View.OnLayoutChangeListener listener) {
        RelativeLayout overlay = new TouchInterceptLayout(this, group.getContext());
        overlay.setAlpha(0.0F);
        synchronized(this) {
            overlayViews.put(overlay, new Object());
        }
        overlay.setId(160766228);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new OverlayAttachTask(group, overlay, listener));
    }
    private void dispatchTouch(MotionEvent event) {
        try {
            MotionEvent copy = MotionEvent.obtain(event);
            HandlerUtils.runOrPostToWorker(new DispatchTouchTask(this, copy));
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeString(127 - Gravity.getAbsoluteGravity(0, 0), null, null, "").intern(), decodeString(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, null, "").intern(), throwable, false);
        }
    }

public TouchRecord getLastTouch() {
        synchronized(this) {
            return lastTouch;
        }
    }
    private synchronized void setLastTouch(TouchRecord event) {
      synchronized (this) {
        this.lastTouch = event;
      }
    }
    private static boolean hasOnlyTextChildren(ViewGroup group) {
      try {
        if (group.getChildCount() == 0) return false;
        for (int i = 0; i < group.getChildCount(); i++) {
          View textView = group.getChildAt(i);
          if (!(textView instanceof TextView)) return false;
        }
        return true;
      } catch (Throwable throwable) {
        ApiResponse.logError(decodeString(126 - ExpandableListView.getPackedPositionChild(0L), null, null, "").intern(), decodeString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null, "").intern(), throwable);
        return false;
      }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
