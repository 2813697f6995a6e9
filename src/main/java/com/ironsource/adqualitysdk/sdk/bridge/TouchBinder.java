/*
 * Replaces the listener of a View or MediaPlayer with a wrapper that also holds the listener
 * installed before it. Each set method first reads the current listener by reflection, then
 * installs a wrapper built from that listener and the SDK callback. View listeners live in the
 * nested ListenerInfo object reached through mListenerInfo; media listeners are fields of
 * MediaPlayer itself. Every reflection step falls back to null, so when a field is missing or
 * inaccessible the wrapper is built with no previous listener, and the replaced listener is no
 * longer called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Puts the SDK's wrappers around the listeners of views and media players. The listener already
 * installed is read from the object's private fields, so the wrapper can call it after the SDK.
 */
public final class TouchBinder {

    /** The media player behind a video view, or null. */
    public static Object bind(VideoView view) {
        // Returns whatever the private mMediaPlayer field holds, null included, and null on any
        // reflection failure.
        return readField(VideoView.class, view, "mMediaPlayer");
    }

    public static View.OnTouchListener getTouchListener(View view) {
        // Two-step lookup: first the view's mListenerInfo object, then its mOnTouchListener field;
        // a null ListenerInfo object makes readField return null rather than throw.
        return (View.OnTouchListener) readField(listenerInfoClass(), listenerInfo(view), "mOnTouchListener");
    }

    public static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) readField(listenerInfoClass(), listenerInfo(view), "mOnClickListener");
    }

    public static void setTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        // Reads the old listener before installing the wrapper; in the reverse order the read
        // would return the wrapper itself, which would then hold itself as its previous listener.
        // Calling this twice nests one wrapper inside another.
        view.setOnTouchListener(new TouchListenerWrapper(getTouchListener(view), callback));
    }

    public static void setClickListener(View view, ClickListenerWrapper.ClickHandler handler) {
        // Same order as for touch: read the current click listener first, then install the wrapper
        // that chains to it.
        view.setOnClickListener(new ClickListenerWrapper(getClickListener(view), handler));
    }

    public static void setSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        // mOnSeekCompleteListener is a private MediaPlayer field; on any failure current is null
        // and the wrapper gets no previous listener.
        MediaPlayer.OnSeekCompleteListener current =
                (MediaPlayer.OnSeekCompleteListener) readField(MediaPlayer.class, player, "mOnSeekCompleteListener");
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(current, callback));
    }

    public static void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        // Same pattern for mOnInfoListener: read it before replacing it, with null when reflection
        // fails.
        MediaPlayer.OnInfoListener current = (MediaPlayer.OnInfoListener) readField(MediaPlayer.class, player, "mOnInfoListener");
        player.setOnInfoListener(new InfoListenerWrapper(current, callback));
    }

    public static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        MediaPlayer.OnPreparedListener current =
                (MediaPlayer.OnPreparedListener) readField(MediaPlayer.class, player, "mOnPreparedListener");
        // Read before replacing, so a prepared listener the app installed earlier is kept inside
        // the wrapper.
        player.setOnPreparedListener(new PreparedListenerWrapper(current, callback));
    }

    public static void setCompletionListener(MediaPlayer player, CompletionWrapper.CompletionCallback callback) {
        MediaPlayer.OnCompletionListener current =
                (MediaPlayer.OnCompletionListener) readField(MediaPlayer.class, player, "mOnCompletionListener");
        // Same read-then-wrap order for mOnCompletionListener.
        player.setOnCompletionListener(new CompletionWrapper(current, callback));
    }

    private static Class listenerInfoClass() {
        // Scans View's nested classes by simple name because ListenerInfo is not public. A null
        // result makes every view listener read return null. The scan runs again on each call,
        // since nothing is cached.
        for (Class nested : View.class.getDeclaredClasses()) {
            if (nested.getSimpleName().equals("ListenerInfo")) {
                return nested;
            }
        }
        return null;
    }

    private static Object listenerInfo(View view) {
        return readField(View.class, view, "mListenerInfo");
    }

    private static Object readField(Class type, Object target, String name) {
        // A null type or target short-circuits, so a missing ListenerInfo class or object flows
        // through as null instead of throwing.
        if (type == null || target == null) {
            return null;
        }
        try {
            // getDeclaredField looks only at the given class, not its superclasses, so the field
            // must be declared on exactly that type; subclasses of VideoView or View still work
            // because the base class is passed.
            Field field = type.getDeclaredField(name);
            // Needed because every field read here is private.
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }
}
