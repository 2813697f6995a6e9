/*
 * Evaluates an indexed read: the left operand yields the key, the right operand yields the
 * container, and the element is looked up according to the container's runtime type. JSONObject
 * and Map use the key value directly, while JSONArray, List and object arrays turn it into an int
 * index through asNumber. An unsupported container, or an exception while resolving the container
 * or reading from it, is logged through DebugLog with the scope name and this expression's text,
 * and the result is an EvalResult holding null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexGetter extends Expression {

	// Counters that only drive opaque branches.
	private static int initialValue = 1;
	private static int queueSize = 0;
	
	private static long moon = 9051747337870483552L;

	public IndexGetter(ExpressionNode left, ExpressionNode right, TaggedValue tag) {
		super(left, right, tag);
	}
	
	@Override
	public final EvalResult evaluate(Environment env, Scope scope) {
		// The key is resolved outside the try block, so a failure here reaches the caller instead
		// of becoming a null result.
		EvalResult key = getLeft().resolve(env, scope);
		EvalResult element;
		try {
			EvalResult collection = getRight().resolve(env, scope);
			Object value = collection.getValue();
			// The key value is cast to String, so a non-string key throws ClassCastException and
			// ends in the catch branch.
			if (value instanceof JSONObject) return new EvalResult(((JSONObject)value).opt((String) key.getValue()));
			if (value instanceof JSONArray) {
				element = new EvalResult(((JSONArray)value).opt(key.asNumber().intValue()));
				initialValue = (queueSize + 27) % 128;
				return element;
			}
			if (value instanceof Map) return new EvalResult(((Map)value).get(key.getValue()));
			// List.get throws for an out-of-range index, which the catch turns into a null result,
			// while JSONArray.opt above returns null directly for the same case.
			if (value instanceof List) return new EvalResult(((List)value).get(key.asNumber().intValue()));
			if (!value.getClass().isArray()) {
				DebugLog.log(scope.getName(), decodeString("", 15413 - (ViewConfiguration.getTapTimeout() >> 16)).intern() + this + describe() + decodeString("", 23117 - TextUtils.getOffsetBefore("", 0)).intern() + value, null);
				return new EvalResult(null);
			}
			// A primitive array such as int[] fails the Object[] cast and is handled by the catch
			// branch.
			element = new EvalResult(((Object[])value)[key.asNumber().intValue()]);
		} catch(Exception e) {
			DebugLog.log(scope.getName(), decodeString("", Color.alpha(0) + 15413).intern() + this + describe(), e);
			return new EvalResult(null);
		}
		int counter = initialValue + 75;
		queueSize = counter % 128;
		if (counter % 2 != 0) {
			int unused = 73 / 0;
		}
		return element;
	}
	
	// Decodes an obfuscated string constant with a position-dependent XOR.
	private static String decodeString(String text, int startPos) {
		
		char[] c = null;
		
		if(text != null){
			c = text.toCharArray();
		}

		// The key and index sit in static fields of XorCipherState, so the lock keeps concurrent
		// decodes from overwriting each other's progress.
		synchronized (XorCipherState.lock) {
			XorCipherState.key = startPos;
			char[] r = new char[c.length];
			XorCipherState.index = 0;
			while (XorCipherState.index < c.length) {
				int position = XorCipherState.index;
				r[position] = (char) (int) (c[position] ^ XorCipherState.key * position ^ moon);
				XorCipherState.index++;
			}

			return new String(r);
		}
        
	}
    
}
