/*
 * Adapts a CallInvoker to the ViewQuery interface. queryViews passes the scope's key, the scope
 * and the single query object to the invoker, and returns the result's value as the list. If any
 * exception is thrown, it writes a debug log line that ends with the stored event name and returns
 * null. The private decode method turns int arrays into the log's text strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class Scope$2 implements ViewQuery {

	/**
	 * Each decode call clones this array, so whatever expandKey does to its argument stays local
	 * to that call.
	 */
	private static int[] roundKeys = {};
	private Scope scope;
	private CallInvoker invoker;
	private String eventName;

	public Scope$2(Scope scope, CallInvoker invoker, String eventName) {
		this.scope = scope;
		this.invoker = invoker;
		this.eventName = eventName;
	}

	// Decodes an obfuscated string constant, two 32-bit words per round.
	private static String decode(int[] data, int length) {
		// The loop counter and both halves of the block live in shared static fields of
		// BlockCipherState, so the lock keeps concurrent decodes from overwriting each other.
		synchronized (BlockCipherState.lock) {
			char[] block = new char[4];
			// Each int carries two chars, so the buffer is twice the data length; the length
			// argument then cuts the result to the real string size.
			char[] out = new char[data.length << 1];
			int[] keys = (int[]) roundKeys.clone();
			BlockCipherState.index = 0;
			while (true) {
				int pos = BlockCipherState.index;
				if (pos >= data.length) {
					return new String(out, 0, length);
				}
				int word = data[pos];
				char c0 = block[0] = (char) (word >> 16);
				char c1 = block[1] = (char) word;
				char c2 = block[2] = (char) (data[pos + 1] >> 16);
				// Each block reads data[pos] and data[pos + 1], so data is consumed two ints at a
				// time.
				pos++;
				char c3 = block[3] = (char) data[pos];
				BlockCipherState.left = (c0 << 16) + c1;
				BlockCipherState.right = (c2 << 16) + c3;
				CipherState.expandKey(keys);
				// The block goes through sixteen rounds that use keys[0] to keys[15], swapping
				// halves each round; keys[16] and keys[17] are applied only after the loop.
				for (int round = 0; round < 16; round++) {
					int mixed = CipherState.mix(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
					int previous = BlockCipherState.left;
					BlockCipherState.left = mixed;
					BlockCipherState.right = previous;
				}
				int oldLeft = BlockCipherState.left;
				int oldRight = BlockCipherState.left = BlockCipherState.right;
				BlockCipherState.right = oldLeft;
				int newRight = oldLeft ^ keys[16];
				BlockCipherState.right = newRight;
				int newLeft = oldRight ^ keys[17];
				BlockCipherState.left = newLeft;
				block[0] = (char) (newLeft >>> 16);
				block[1] = (char) newLeft;
				block[2] = (char) (newRight >>> 16);
				block[3] = (char) newRight;
				CipherState.expandKey(keys);
				int at = BlockCipherState.index;
				out[at << 1] = block[0];
				out[(at << 1) + 1] = block[1];
				out[(at << 1) + 2] = block[2];
				out[(at << 1) + 3] = block[3];
				// The index moves forward two ints per block, and at << 1 maps it to char slots:
				// at = 2 writes out[4] through out[7].
				BlockCipherState.index = at + 2;
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final List<WebView> queryViews(Object paramObject) {
		try {
			// The invoker's value is cast to the list without a check, so a value of another type
			// fails later in the caller, not here.
			return (List) invoker.invoke(
				Scope.getKey(scope),
				scope,
				Collections.singletonList(paramObject)
				)
			.getValue();
		} catch(Exception e) {
			ApiResponse.logDebug3(
				decode(new int[]{}, 16 - View.combineMeasuredStates(0, 0)).intern(),
				new StringBuilder()
				.append(decode(new int[]{}, Color.rgb(0, 0, 0) + 16777244).intern())
				.append(eventName)
				.toString()
				);
			// Callers get null on any failure, not an empty list.
			return null;
		}
	}

}
