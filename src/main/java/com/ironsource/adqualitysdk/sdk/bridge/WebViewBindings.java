/*
 * Exposes script-callable commands that turn a script function (a CallInvoker plus a list of
 * preset arguments) into Android listener and callback objects, and that install, read or clear
 * such listeners on views, media players and web views. Each builder method makes a callback that,
 * when fired, puts itself and the event's values in front of the preset arguments and calls the
 * invoker with the captured Environment and Scope. The matching install method hands a callback to
 * TouchBinder either as is or wrapped so the call is posted to a worker through HandlerUtils.
 * Builders that use a try block log any setup exception under the scope's name and return null.
 * Four private routines decode the message and name strings, each holding its loop index in a
 * static field guarded by its own lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Command set built on BaseCommand, whose getArg is used throughout to read the positional
 * argument at an index as a given type.
 */
public final class WebViewBindings extends BaseCommand {
    // Keys of the block cipher in decryptBlock
    private static char firstLeftKey = '\ue8f3';
    private static char firstRightKey = '\uad5d';
    private static char secondLeftKey = '\u9ef7';
    private static char secondRightKey = '\udbaf';
    // Masks of the stream cipher in decryptStream
    private static long streamMaskLong;
    private static int streamMaskInt = -1931978123;
    private static char streamMaskChar;
    // Key material of the cipher in decryptSequence
    private static char[] sequenceKeyChars = {};
    /**
     * Multiplied by the character position and XORed into every character that decryptSequence
     * produces.
     */
    private static long sequenceKeyFactor = -3701638407024794736L;
    // Mask of the cipher in decryptIndexed
    private static long indexKeyMask = 3931394589500852059L;

    /**
     * Wraps a target object in a proxy of the given interface type, with ClassBindingHandler
     * receiving each call. Arguments are the type, the target, an optional run-inline flag and an
     * optional name. With only two arguments the flag stays false and the name falls back to the
     * type's simple name, so Runnable.class yields "Runnable".
     */
    public Object createClassBinding(final Scope scope, List<Object> args) {
        final Class type = BaseCommand.getArg(args, 0, Class.class);
        Object target = BaseCommand.getArg(args, 1, Object.class);
        boolean runInline = false;
        String name;
        // The flag is read only when a third argument exists, so short lists never index past
        // their end.
        if (args.size() > 2) {
            runInline = BaseCommand.getArg(args, 2, Boolean.class).booleanValue();
        }

        // A fourth argument overrides the default name; otherwise the simple class name is used.
        if (args.size() > 3) {
            name = BaseCommand.getArg(args, 3, String.class);
        } else {
            name = type.getSimpleName();
        }

        return ProxyHelper.createProxy(type, target, new ClassBindingHandler(this, name, runInline, scope));
    }

    /**
     * Builds a PendingCallback that calls the invoker with the preset arguments, or returns null
     * when no invoker was given. The presets are added to a new list owned by this callback, so
     * later edits to the caller's outer list do not reach it.
     */
    public PendingCallback createPendingCallback(final Scope scope, List<Object> args, final Environment environment) {
        final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
        final ArrayList callArgs = new ArrayList();
        if (args.size() > 1) {
            callArgs.addAll(BaseCommand.getArg(args, 1, List.class));
        }

        if (invoker == null) {
            return null;
        } else {
            return new PendingCallback() {

                @Override
                public final void invoke() {
                    // The callback itself is put in front for the call, then taken out again so
                    // the stored list holds only the presets before the next invoke.
                    callArgs.add(0, this);
                    invoker.invoke(environment, scope, callArgs);
                    callArgs.remove(0);
                }
            };
        }
    }

    /**
     * Builds a BroadcastReceiver from an invoker, a preset argument list and an optional
     * run-inline flag. On each broadcast the invoker receives the receiver, the context and the
     * intent, followed by the presets.
     */
    public Object bindAttachListener(final Scope scope, List<Object> args, final Environment environment) {
        Object receiver;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            final boolean runInline = WebViewBindings.hasFlag(args, 2);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    // With the flag set, the script runs on the thread delivering the broadcast;
                    // otherwise the call is posted to a worker and onReceive returns at once.
                    if (runInline) {
                        invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, context, intent}));
                        return;
                    }

                    // Kept in a local because inside the anonymous task "this" refers to the task,
                    // not the receiver.
                    final BroadcastReceiver self = this;
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{self, context, intent}));
                        }
                    });
                }
            };
        } catch (Exception e) {
            // A failure while reading the arguments is logged with the scope's name and the method
            // returns null instead of a receiver.
            DebugLog.log(scope.getName(),
                    decryptBlock("", ExpandableListView.getPackedPositionType(0L) + 32).intern(), e);
            receiver = null;
        }

        return receiver;
    }

    /**
     * Builds a View.OnAttachStateChangeListener from two invokers, one for attach and one for
     * detach, plus a preset argument list and an optional run-inline flag at index 3.
     */
    public Object bindCompletionCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object listener;
        try {
            final CallInvoker attachInvoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final CallInvoker detachInvoker = BaseCommand.getArg(args, 1, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 2);
            final boolean runInline = WebViewBindings.hasFlag(args, 3);
            listener = new View.OnAttachStateChangeListener() {
                // Shared by both attach-state events: builds the list of listener and view
                // followed by the presets, then calls the given invoker inline or posts it to a
                // worker. Throwables raised while building the list or calling inline are caught
                // and logged with the invoker's name appended, so they do not escape into the
                // view's event dispatch.
                private void dispatchView(final CallInvoker invoker, View view) {
                    try {
                        final List viewArgs = WebViewBindings.buildArgs(callArgs, new Object[]{this, view});
                        if (!runInline) {
                            HandlerUtils.postToWorker(new BaseTask() {
                                @Override
                                public final void run() {
                                    invoker.invoke(environment, scope, viewArgs);
                                }
                            });
                            return;
                        }

                        invoker.invoke(environment, scope, viewArgs);
                        return;
                    } catch (Throwable e) {
                        DebugLog.log(scope.getName(),
                                decryptSequence((char) KeyEvent.getDeadChar(0, 0),
                                        (android.os.Process.myTid() >> 22) + 44, Color.alpha(0)).intern()
                                        + invoker.getName(), e);
                    }
                }

                @Override
                public void onViewAttachedToWindow(View view) {
                    // Attach and detach differ only in which invoker is passed in.
                    this.dispatchView(attachInvoker, view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    this.dispatchView(detachInvoker, view);
                }
            };
        } catch (Exception e) {
            // Setup failures here are logged under the scope's name and leave the method returning
            // null.
            String name = scope.getName();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            DebugLog.log(name,
                    decryptBlock("",
                            43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e);
            listener = null;
        }

        return listener;
    }

    /**
     * Builds a seek-complete callback that calls the invoker with the callback, the wrapper and
     * the player, followed by the presets. It has no inline flag; the call runs on whatever thread
     * fires the callback.
     */
    public Object bindErrorCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object callback;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            callback = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
                    invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            String name = scope.getName();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            DebugLog.log(name,
                    decryptBlock("",
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45).intern(), e);
            callback = null;
        }

        return callback;
    }

    /**
     * Installs a seek-complete callback on a player through TouchBinder. When the flag at index 2
     * is true the callback is installed as given; otherwise it is wrapped so each event is posted
     * to a worker. Always returns null.
     */
    public Object bindErrorListener(List<Object> args) {
        MediaPlayer player = BaseCommand.getArg(args, 0, MediaPlayer.class);
        final SeekCompleteListenerWrapper.SeekCompleteCallback callback =
                BaseCommand.getArg(args, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setSeekCompleteListener(player, callback);
        } else {
            TouchBinder.setSeekCompleteListener(player, new SeekCompleteListenerWrapper.SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            callback.handleSeekComplete(wrapper, mediaPlayer);
                        }
                    });
                }
            });
        }

        return null;
    }

    /**
     * Builds an info callback whose result is the invoker result's isTrue(). The int values are
     * boxed, so what = 3 and extra = 0 give the invoker the callback, the wrapper, the player, 3
     * and 0, then the presets.
     */
    public Object bindInfoCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object callback;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            callback = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
                    return invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, player, Integer.valueOf(what), Integer.valueOf(extra)})).isTrue();
                }
            };
        } catch (Exception e) {
            // Setup failures are logged under the scope's name and the method returns null.
            DebugLog.log(scope.getName(),
                    decryptStream("",
                            ExpandableListView.getPackedPositionType(0L),
                            (char) (63581 - ExpandableListView.getPackedPositionGroup(0L)), "\0\0\0\0",
                            "").intern(), e);
            callback = null;
        }

        return callback;
    }

    /**
     * Installs an info callback on a player, either directly or through a wrapper that posts to a
     * worker, chosen by the flag at index 2.
     */
    public Object bindInfoListener(List<Object> args) {
        MediaPlayer player = BaseCommand.getArg(args, 0, MediaPlayer.class);
        final InfoListenerWrapper.InfoCallback callback = BaseCommand.getArg(args, 1, InfoListenerWrapper.InfoCallback.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setInfoListener(player, callback);
        } else {
            TouchBinder.setInfoListener(player, new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean handleInfo(final InfoListenerWrapper wrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            callback.handleInfo(wrapper, mediaPlayer, what, extra);
                        }
                    });
                    // The real callback's answer only exists later on the worker, so the posting
                    // wrapper always reports the info event as not handled.
                    return false;
                }
            });
        }

        return null;
    }

    /**
     * Installs a prepared callback on a player; the flag at index 2 chooses between a direct
     * install and a wrapper that posts each call to a worker. Returns null.
     */
    public Object bindPreparedListener(List<Object> args) {
        MediaPlayer player = BaseCommand.getArg(args, 0, MediaPlayer.class);
        final PreparedListenerWrapper.PreparedCallback callback =
                BaseCommand.getArg(args, 1, PreparedListenerWrapper.PreparedCallback.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setPreparedListener(player, callback);
        } else {
            TouchBinder.setPreparedListener(player, new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            callback.handlePrepared(wrapper, mediaPlayer);
                        }
                    });
                }
            });
        }

        return null;
    }

    /**
     * Installs a media-completion callback on a player, directly when the flag at index 2 is true,
     * or through a wrapper that posts each call to a worker. Returns null.
     */
    public Object bindCompletionListener(List<Object> args) {
        MediaPlayer player = BaseCommand.getArg(args, 0, MediaPlayer.class);
        final CompletionWrapper.CompletionCallback callback =
                BaseCommand.getArg(args, 1, CompletionWrapper.CompletionCallback.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setCompletionListener(player, callback);
        } else {
            TouchBinder.setCompletionListener(player, new CompletionWrapper.CompletionCallback() {
                @Override
                public final void onMediaCompleted(final CompletionWrapper wrapper, final MediaPlayer mediaPlayer) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            callback.onMediaCompleted(wrapper, mediaPlayer);
                        }
                    });
                }
            });
        }

        return null;
    }

    /**
     * Builds a click handler that calls the invoker with the handler, the wrapper and the clicked
     * view, followed by the presets, on the thread that delivers the click.
     */
    public Object bindClickCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object handler;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            handler = new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handle(ClickListenerWrapper wrapper, View view) {
                    invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception e) {
            String name = scope.getName();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            DebugLog.log(name,
                    decryptBlock("",
                            34 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), e);
            handler = null;
        }

        return handler;
    }

    /**
     * Installs a click handler on a view through TouchBinder; without a true flag at index 2 each
     * click is posted to a worker. Returns null.
     */
    public Object bindViewListener(List<Object> args) {
        View view = BaseCommand.getArg(args, 0, View.class);
        final ClickListenerWrapper.ClickHandler handler = BaseCommand.getArg(args, 1, ClickListenerWrapper.ClickHandler.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setClickListener(view, handler);
        } else {
            TouchBinder.setClickListener(view, new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handle(final ClickListenerWrapper wrapper, final View clickedView) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            handler.handle(wrapper, clickedView);
                        }
                    });
                }
            });
        }

        return null;
    }

    /**
     * Builds a prepared callback that calls the invoker with the callback, the wrapper and the
     * player, then the presets, on the calling thread.
     */
    public Object bindPreparedCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object callback;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            callback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
                    invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            DebugLog.log(scope.getName(),
                    decryptStream("",
                            ViewConfiguration.getMinimumFlingVelocity() >> 16,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "\0\0\0\0", "")
                            .intern(), e);
            callback = null;
        }

        return callback;
    }

    /**
     * Builds a media-completion callback that calls the invoker with the callback, the wrapper and
     * the player, then the presets, on the calling thread.
     */
    public Object bindPlaybackCompletionCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object callback;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            callback = new CompletionWrapper.CompletionCallback() {
                @Override
                public final void onMediaCompleted(CompletionWrapper wrapper, MediaPlayer player) {
                    invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            DebugLog.log(scope.getName(),
                    decryptBlock("",
                            44 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), e);
            callback = null;
        }

        return callback;
    }

    /**
     * Builds a touch callback whose result is the invoker result's isTrue(), so the script decides
     * whether the touch is consumed.
     */
    public Object bindTouchCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object callback;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            callback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    return invoker.invoke(environment, scope, WebViewBindings.buildArgs(callArgs, new Object[]{this, wrapper, view, event})).isTrue();
                }
            };
        } catch (Exception e) {
            DebugLog.log(scope.getName(),
                    decryptBlock("",
                            34 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), e);
            callback = null;
        }

        return callback;
    }

    /**
     * Installs a touch callback on a view through TouchBinder, directly or through a wrapper that
     * posts each touch to a worker, chosen by the flag at index 2.
     */
    public Object bindTouchListener(List<Object> args) {
        View view = BaseCommand.getArg(args, 0, View.class);
        final TouchListenerWrapper.TouchCallback callback = BaseCommand.getArg(args, 1, TouchListenerWrapper.TouchCallback.class);
        if (WebViewBindings.hasFlag(args, 2)) {
            TouchBinder.setTouchListener(view, callback);
        } else {
            TouchBinder.setTouchListener(view, new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean handleTouch(final TouchListenerWrapper wrapper, final View touchedView, final MotionEvent event) {
                    HandlerUtils.postToWorker(new BaseTask() {
                        @Override
                        public final void run() {
                            callback.handleTouch(wrapper, touchedView, event);
                        }
                    });
                    // Posted touches are always reported as not consumed, because the real
                    // callback runs later; the MotionEvent object is passed on to the worker as
                    // received.
                    return false;
                }
            });
        }

        return null;
    }

    /**
     * Builds a View.OnLayoutChangeListener from an invoker, presets and an optional run-inline
     * flag. The invoker gets ten leading values: the listener, the view, then left, top, right,
     * bottom and the four old bounds, all boxed.
     */
    public Object bindLayoutCallback(final Scope scope, List<Object> args, final Environment environment) {
        Object listener;
        try {
            final CallInvoker invoker = BaseCommand.getArg(args, 0, CallInvoker.class);
            final List callArgs = BaseCommand.getListArg(args, 1);
            final boolean runInline = WebViewBindings.hasFlag(args, 2);
            listener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Errors while building the list or calling inline are caught and logged with
                    // the invoker's name appended, so layout passes are not interrupted by script
                    // failures.
                    try {
                        final List layoutArgs = WebViewBindings.buildArgs(callArgs, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
                        if (!runInline) {
                            HandlerUtils.postToWorker(new BaseTask() {
                                @Override
                                public final void run() {
                                    invoker.invoke(environment, scope, layoutArgs);
                                }
                            });
                            return;
                        }

                        invoker.invoke(environment, scope, layoutArgs);
                        return;
                    } catch (Throwable e) {
                        DebugLog.log(scope.getName(),
                                decryptIndexed("",
                                        TextUtils.getCapsMode("", 0, 0) + 61091).intern() + invoker.getName(), e);
                    }
                }
            };
        } catch (Exception e) {
            // Setup failures are logged under the scope's name and the method returns null.
            DebugLog.log(scope.getName(),
                    decryptBlock("",
                            View.getDefaultSize(0, 0) + 37).intern(), e);
            listener = null;
        }

        return listener;
    }

    /**
     * Returns the touch listener TouchBinder reports for the view at index 0.
     */
    public static View.OnTouchListener getTouchListener(List<Object> args) {
        return TouchBinder.getTouchListener(BaseCommand.getArg(args, 0, View.class));
    }

    /**
     * Returns the click listener TouchBinder reports for the view at index 0.
     */
    public static View.OnClickListener getClickListener(List<Object> args) {
        return TouchBinder.getClickListener(BaseCommand.getArg(args, 0, View.class));
    }

    /**
     * Returns the WebViewClient that ViewUtils2 reads from the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> args) {
        return ViewUtils2.getWebViewClient(BaseCommand.getArg(args, 0, WebView.class));
    }

    /**
     * Returns the WebChromeClient that ViewUtils2 reads from the WebView at index 0.
     */
    public static WebChromeClient getChromeClient(List<Object> args) {
        return ViewUtils2.getWebChromeClient(BaseCommand.getArg(args, 0, WebView.class));
    }

    /**
     * Adds the PendingCallback at index 0 to the shared CallbackRegistry instance.
     */
    public static Object registerReceiver(List<Object> args) {
        PendingCallback callback = BaseCommand.getArg(args, 0, PendingCallback.class);
        CallbackRegistry.getInstance().register(callback);
        return null;
    }

    /**
     * Removes the PendingCallback at index 0 from the shared CallbackRegistry instance.
     */
    public static Object bindPlayerListener(List<Object> args) {
        PendingCallback callback = BaseCommand.getArg(args, 0, PendingCallback.class);
        CallbackRegistry.getInstance().unregister(callback);
        return null;
    }

    /**
     * Returns what getSelf() gives for the Copyable at index 0, or null when that argument is
     * null.
     */
    public static Object getArgumentValue(List<Object> args) {
        Copyable value = BaseCommand.getArg(args, 0, Copyable.class);
        if (value == null) {
            return null;
        }

        return value.getSelf();
    }

    /**
     * Returns what ProxyHelper.isProxy reports for the object at index 0.
     */
    public static boolean isEnabled(List<Object> args) {
        return ProxyHelper.isProxy(BaseCommand.getArg(args, 0, Object.class));
    }

    /**
     * Wraps the WebView at index 0 in a WebViewSession, with a second argument decoded at run time
     * by decryptBlock.
     */
    public static WebViewSession createWebViewHolder(List<Object> args) {
        return WebViewSession.create(BaseCommand.getArg(args, 0, WebView.class),
                decryptBlock("", 9 - KeyEvent.keyCodeFromString("")).intern());
    }

    /**
     * Opens the WebViewSession at index 0 and returns null.
     */
    public static Object openSession(List<Object> args) {
        BaseCommand.getArg(args, 0, WebViewSession.class).open();
        return null;
    }

    /**
     * Closes the WebViewSession at index 0 and returns null.
     */
    public static Object closeSession(List<Object> args) {
        BaseCommand.getArg(args, 0, WebViewSession.class).close();
        return null;
    }

    /**
     * Public entry used by every callback to order its arguments: event values first, presets
     * after.
     */
    public static List buildArgs(List list, Object[] argsToAdd) {
        return collectArgs(list, argsToAdd);
    }

    /**
     * Starts from the event values and appends the presets. For presets [a, b] and event values
     * [self, view] the result is [self, view, a, b]; with null presets it is just [self, view].
     * The result is always a new ArrayList.
     */
    private static List<Object> collectArgs(List<Object> list, Object... argsToAdd) {
        ArrayList<Object> result = new ArrayList<>(Arrays.asList(argsToAdd));
        if (list == null) {
            return result;
        }

        result.addAll(list);
        return result;
    }

    /**
     * Reads an optional boolean at the given index, giving false when the list is too short. For a
     * list of size 2 and index 2 the size check fails, so no argument is read.
     */
    private static boolean hasFlag(List<Object> args, int index) {
        return args.size() > index && BaseCommand.getArg(args, index, Boolean.class).booleanValue();
    }

    // Decodes an obfuscated string with a four-slot stream cipher.
    private static String decryptStream(String data, int offset, char seed, String state, String key) {
        // Key, state and data arrive as strings and are worked on as char arrays.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // The loop index and the last keystream value live in static fields, so the lock keeps two
        // callers from interleaving their steps.
        synchronized (StreamCipherState.lock) {
            // Clones keep the per-call changes to key and state slots local to this call.
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            StreamCipherState.index = 0;
            while (true) {
                int position = StreamCipherState.index;
                if (position >= length) {
                    return new String(result);
                }
                // Four slots rotate with the position: at p = 0 the state slot read is 2 and the
                // slot updated is 3; at p = 1 they are 3 and 0.
                int nextSlot = (position + 2) % 4;
                int updateSlot = (position + 3) % 4;
                int scaled = keyCopy[position % 4] * 32718;
                char carry = stateCopy[nextSlot];
                // Each keystream character is key slot p mod 4 times 32718 plus the state slot,
                // taken modulo 65535; it then replaces the updated key slot, while that state slot
                // takes the division carry.
                char mixed = (char) ((scaled + carry) % 65535);
                StreamCipherState.value = mixed;
                stateCopy[updateSlot] = (char) ((keyCopy[updateSlot] * 32718 + carry) / 65535);
                keyCopy[updateSlot] = mixed;
                int current = StreamCipherState.index;
                // Each output character is the keystream character XORed with the input character
                // and the three mask fields, cut to 16 bits.
                result[current] = (char) (mixed ^ dataChars[current] ^ streamMaskLong ^ streamMaskInt ^ streamMaskChar);
                StreamCipherState.index = current + 1;
            }
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over character pairs.
    private static String decryptBlock(String data, int length) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        // The index field is static and shared, so the lock keeps concurrent calls from
        // overwriting each other's progress.
        synchronized (BlockCipherState.lock) {
            char[] result = new char[dataChars.length];
            BlockCipherState.index = 0;
            char[] pair = new char[2];
            // Characters are handled two at a time, so the index advances by 2 per pass and the
            // data length is expected to be even.
            while (true) {
                int position = BlockCipherState.index;
                if (position >= dataChars.length) {
                    // Only the first length characters of the decoded buffer are returned.
                    return new String(result, 0, length);
                }
                pair[0] = dataChars[position];
                position++;
                pair[1] = dataChars[position];
                // The round sum starts at 58224 and falls by 40503 each round in int arithmetic:
                // 17721 after round one, then -22782 after round two.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Each round first undoes the second character using the first and the first
                    // key pair, then undoes the first character using the new second and the
                    // second key pair.
                    char decodedSecond = (char) (second - (first + sum ^ (first << 4) + firstLeftKey ^ (first >>> 5) + firstRightKey));
                    pair[1] = decodedSecond;
                    int mixed = decodedSecond + sum ^ (decodedSecond << 4) + secondLeftKey;
                    pair[0] = (char) (first - ((decodedSecond >>> 5) + secondRightKey ^ mixed));
                    sum -= 40503;
                }
                int current = BlockCipherState.index;
                result[current] = pair[0];
                result[current + 1] = pair[1];
                BlockCipherState.index = current + 2;
            }
        }
    }

    // Decodes an obfuscated string from the key table with a position-dependent XOR.
    private static String decryptSequence(char seed, int length, int offset) {
        // Reads from the static key table instead of an input string; the lock guards the shared
        // index field.
        synchronized (SequenceCipherState.lock) {
            char[] result = new char[length];
            SequenceCipherState.index = 0;
            while (true) {
                int position = SequenceCipherState.index;
                if (position >= length) {
                    return new String(result);
                }
                // Character p is table entry offset + p, XORed with p times the factor and with
                // the seed, cut to 16 bits; at p = 0 it is just the table entry XOR the seed.
                result[position] = (char) (sequenceKeyChars[offset + position] ^ position * sequenceKeyFactor ^ seed);
                position++;
                SequenceCipherState.index = position;
            }
        }
    }

    // Decodes an obfuscated string with a key times position XOR.
    private static String decryptIndexed(String data, int key) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        // The key and index are kept in static fields, so the lock keeps concurrent calls from
        // mixing their values.
        synchronized (IndexCipherState.lock) {
            IndexCipherState.key = key;
            char[] result = new char[dataChars.length];
            IndexCipherState.index = 0;
            while (true) {
                int position = IndexCipherState.index;
                if (position >= dataChars.length) {
                    return new String(result);
                }
                // Character p is the input character XORed with key times p and with the mask, cut
                // to 16 bits; at p = 0 only the low 16 bits of the mask change it.
                result[position] = (char) (dataChars[position] ^ IndexCipherState.key * position ^ indexKeyMask);
                IndexCipherState.index++;
            }
        }
    }

}
