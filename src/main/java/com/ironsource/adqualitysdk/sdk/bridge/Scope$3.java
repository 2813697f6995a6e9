/*
 * Turns activity resume and pause notifications into scope events, but only for activities that
 * pass Scope.isTracked against the views list captured at construction. Each notification builds a
 * prefixed event name, dispatches it once directly with the first flag true, then hands a
 * Scope$3$1 to HandlerUtils.runOrPostToWorker to dispatch it again with that flag false. decode
 * produces the prefix and the two event names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

final class Scope$3 implements ActivityListener {

	private static long xorKey = 9055039692786184688L;
	private List views;
	final Scope scope;

	public Scope$3(Scope scope, List views) {
		this.scope = scope;
		this.views = views;
	}

	/**
	 * Untracked activities produce no event at all, neither the direct dispatch nor the posted
	 * task.
	 */
	private void trySend(String paramString, Activity paramActivity, List<String> paramList) {
		if(Scope.isTracked(paramActivity, paramList)) {
			String str = Hashing.StringBuilderHelper.concat(
				decode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13513),
				paramString,
				new StringBuilder()
				);
			// The direct dispatch comes first; the posted task reuses the same prefixed name and
			// activity, so both dispatches carry identical arguments apart from the first flag.
			Scope.dispatchEvent(scope, str, true, false, Collections.singletonList(paramActivity));
			HandlerUtils.runOrPostToWorker(new Scope$3$1(this, str, paramActivity));
		}
	}

	// Decodes an obfuscated string constant with a position-dependent XOR.
	private static String decode(String data, int key) {
		char[] chars = (char[]) (data != null ? data.toCharArray() : data);
		// The key and position counter are shared static fields of XorCipherState, so all decoding
		// runs under its lock.
		synchronized (XorCipherState.lock) {
			XorCipherState.key = key;
			char[] out = new char[chars.length];
			XorCipherState.index = 0;
			while (true) {
				int i = XorCipherState.index;
				if (i >= chars.length) {
					return new String(out);
				}
				// Each char is mixed with the key times its position and with xorKey, so the same
				// char at two positions decodes differently.
				out[i] = (char) (int) (chars[i] ^ XorCipherState.key * i ^ xorKey);
				XorCipherState.index++;
			}
		}
	}

	@Override
	public final void onResumed(Activity paramActivity) {
		trySend(decode("", Drawable.resolveOpacity(0, 0) + 34841).intern(), paramActivity, views);
	}

	@Override
	public final void onPaused(Activity paramActivity) {
		trySend(decode("", 17027 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), paramActivity, views);
	}

}
