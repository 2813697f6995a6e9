/*
 * Forwards activity lifecycle callbacks to the scope as named events. Each handler builds an event
 * name, puts the activity (and the bundle where one is given) in an argument list, and sends it
 * twice. The first is a direct dispatch with the immediate flag true. The second is a Scope$9$5
 * handed to HandlerUtils.runOrPostToWorker, which calls back through sendDeferredEvent with the
 * flag false. Every handler except onActivityAttached and onActivityReady first checks
 * Scope.isTracked against the views list captured at construction. sendEvent adds the same decoded
 * prefix to every name before calling Scope.dispatchEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class Scope$9 extends ActivityCallbacks {

	private static long shiftKey = -1285800134892437000L;
	private static char mixChar;
	private static int mixSeed = -1778099593;
	private static long mixKey;
	private Scope scope;
	private List views;

	public Scope$9(Scope scope, List views) {
		this.scope = scope;
		this.views = views;
	}

	/**
	 * The prefix is decoded on every send and put in front of the event name, so the deferred and
	 * direct dispatches carry the same full name.
	 */
	private void sendEvent(String eventName, boolean immediate, List<Object> args) {
		Scope.dispatchEvent(scope, Hashing.StringBuilderHelper.concat(decodeMixed("", View.getDefaultSize(0, 0), (char) (7787 - View.resolveSize(0, 0)), "\0\0\0\0", ""), eventName, new StringBuilder()), immediate, false, args);
	}

	/**
	 * A static entry point so Scope$9$5 can reach the private sendEvent; it always passes false
	 * for immediate.
	 */
	public static void sendDeferredEvent(Scope$9 callbacks, String eventName, List args) {
		callbacks.sendEvent(eventName, false, args);
	}

	private void sendActivityEvent(String st, Activity act) {
		sendSyncThenAsync(st, Collections.singletonList(act));
	}

	private void sendActivityBundleEvent(String st, Activity act, Bundle bundle) {
		sendSyncThenAsync(st, Arrays.asList(act, bundle));
	}

	// Dispatches once right away, then once more from a posted task.
	private void sendSyncThenAsync(String eventName, List<Object> args) {
		// Order matters: the immediate dispatch runs on the calling thread before the deferred
		// copy is handed off, and both use the same list instance.
		sendEvent(eventName, true, args);
		HandlerUtils.runOrPostToWorker(new Scope$9$5(this, eventName, args));
	}

	@Override
	public final void onActivityAttached(Activity paramActivity) {
		sendActivityEvent(decodeShifted("", Drawable.resolveOpacity(0, 0)).intern(), paramActivity);
	}

	@Override
	public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
		// The bundle goes in as a second argument, so listeners get a two-item list here and one
		// item for the plain activity events.
		if(Scope.isTracked(paramActivity, views)) {
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			sendActivityBundleEvent(decodeMixed("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1095582295, (char) (TextUtils.indexOf("", "") + 33900), "\0\0\0\0", "").intern(), paramActivity, paramBundle);
		}
	}

	@Override
	public final void onActivityDestroyed(Activity paramActivity) {
		if(Scope.isTracked(paramActivity, views)) {
			int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 54954539;
			float maxVolume = AudioTrack.getMaxVolume();
			sendActivityEvent(decodeMixed("", offset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27789), "\0\0\0\0", "").intern(), paramActivity);
		}
	}

	@Override
	public final void onActivityPaused(Activity paramActivity) {
		if(Scope.isTracked(paramActivity, views))
			sendActivityEvent(decodeShifted("", Color.alpha(0)).intern(), paramActivity);
	}

	@Override
	public final void onActivityReady(Activity paramActivity) {
		// Also unfiltered, like onActivityAttached.
		sendActivityEvent(decodeMixed("", Color.rgb(0, 0, 0) + 1528607791, (char) TextUtils.getCapsMode("", 0, 0), "\0\0\0\0", "").intern(), paramActivity);
	}

	@Override
	public final void onActivityResumed(Activity paramActivity) {
		if(Scope.isTracked(paramActivity, views))
			sendActivityEvent(decodeShifted("", TextUtils.getOffsetAfter("", 0)).intern(), paramActivity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
		if(Scope.isTracked(paramActivity, views))
			sendActivityBundleEvent(decodeShifted("", KeyEvent.getDeadChar(0, 0)).intern(), paramActivity, paramBundle);
	}

	@Override
	public final void onActivityStarted(Activity paramActivity) {
		if(Scope.isTracked(paramActivity, views)) {
			long uptimeMillis = SystemClock.uptimeMillis();
			sendActivityEvent(decodeMixed("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 2060480223, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27315), "\0\0\0\0", "").intern(), paramActivity);
		}
	}

	@Override
	public final void onActivityStopped(Activity paramActivity) {
		if(Scope.isTracked(paramActivity, views)) {
			int offset = 289310118 - KeyEvent.normalizeMetaState(0);
			char first = (char) (50418 - MotionEvent.axisFromString(""));
			sendActivityEvent(decodeMixed("", offset, first, "\0\0\0\0", "").intern(), paramActivity);
		}
	}

	// Decodes an obfuscated string constant with a rolling multiply-and-carry stream.
	private static String decodeMixed(String data, int offset, char first, String seed, String keyText) {
		char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
		char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
		char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
		// All decoding state is shared through MixCipherState statics, so concurrent calls must
		// hold this lock.
		synchronized (MixCipherState.lock) {
			// key and carry are cloned so the four-slot rolling state starts fresh from the
			// arguments on each call.
			char[] key = (char[]) keyChars.clone();
			char[] carry = (char[]) seedChars.clone();
			// The first char argument is mixed only into key slot 0, and offset is added only to
			// carry slot 2; these are the per-string starting values.
			key[0] = (char) (first ^ key[0]);
			carry[2] += (char) offset;
			int length = dataChars.length;
			char[] out = new char[length];
			MixCipherState.index = 0;
			while (true) {
				int i = MixCipherState.index;
				if (i >= length) {
					return new String(out);
				}
				// The state turns over four slots: for i = 0 the step reads key[0] and carry[2]
				// and writes slot 3; for i = 1 it reads key[1] and carry[3] and writes slot 0.
				int next = (i + 2) % 4;
				int target = (i + 3) % 4;
				int product = key[i % 4] * 32718;
				char carried = carry[next];
				char mixed = (char) ((product + carried) % 65535);
				MixCipherState.current = mixed;
				carry[target] = (char) ((key[target] * 32718 + carried) / 65535);
				key[target] = mixed;
				int at = MixCipherState.index;
				// Each output char is the data char XOR'd with the rolling value and the three
				// static mix fields.
				out[at] = (char) (int) (mixed ^ dataChars[at] ^ mixKey ^ mixSeed ^ mixChar);
				MixCipherState.index = at + 1;
			}
		}
	}

	// Decodes an obfuscated string constant whose first four chars are the key.
	private static String decodeShifted(String data, int key) {
		char[] chars = (char[]) (data != null ? data.toCharArray() : data);
		// Both counters are static fields of ShiftCipherState, which is why the whole pass is
		// under its lock.
		synchronized (ShiftCipherState.lock) {
			// StringDecoder does a first pass; its first four chars then act as the key for the
			// rest and are not returned.
			char[] out = StringDecoder.decode(shiftKey, chars, key);
			ShiftCipherState.index = 4;
			while (true) {
				int i = ShiftCipherState.index;
				if (i >= out.length) {
					// The result drops the four key chars: a 10-char buffer yields a 6-char
					// string.
					return new String(out, 4, out.length - 4);
				}
				int pos = ShiftCipherState.offset = i - 4;
				// The key char is picked by i % 4, and pos × shiftKey adds a position term, so the
				// first data char (i = 4, pos = 0) gets no position term.
				out[i] = (char) (int) (out[i] ^ out[i % 4] ^ pos * shiftKey);
				i++;
				ShiftCipherState.index = i;
			}
		}
	}

}
