/*
 * Evaluates an indexed write: the left operand gives the key, the right operand the container, and
 * valueOperand the value to store. The key and value are resolved first. The container is resolved
 * next, and the value is put into a JSONObject or Map by key, or into a JSONArray, List or object
 * array at the int index from asNumber. Whenever evaluate returns, the result is the resolved
 * value, whether the store happened, was skipped for an unsupported container, or threw. The last
 * two cases are logged through DebugLog. equals, hashCode and toString extend the base versions
 * with the value operand.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexSetter extends Expression {

	// Counters that only drive opaque branches.
	private static int cycleValue = 1;
	private static int tmpCycleValue = 0;
	
	private static char argon = (char) 0x6ce6;
	private static char zoom = (char) 0xa1e8;
	private static char fin = (char) 0x121c;
	private static char drop = (char) 0xf9f0;

	public IndexSetter(ExpressionNode left, ExpressionNode right, ExpressionNode valueNode, TaggedValue tag) {
		super(left, right, tag);
		this.valueOperand = valueNode;
	}

	@Override
	public final EvalResult evaluate(Environment env, Scope scope) {
		EvalResult key = getLeft().resolve(env, scope);
		// The value is resolved before the container and outside the try block, so its side
		// effects happen even when the store later fails, and its own exceptions reach the caller.
		EvalResult value = getValueOperand().resolve(env, scope);

		try {
			Object obj = getRight().resolve(env, scope).getValue();
			if (obj instanceof JSONObject) {
				tmpCycleValue = (cycleValue + 9) % 128;
				((JSONObject)obj).put((String) key.getValue(), value.getValue());
			} else if (obj instanceof JSONArray) {
				((JSONArray)obj).put(key.asNumber().intValue(), value.getValue());
			} else if (obj instanceof Map) {
				tmpCycleValue = (cycleValue + 87) % 128;
				((Map)obj).put(key.getValue(), value.getValue());
			} else if (obj instanceof List) {
				tmpCycleValue = (cycleValue + 15) % 128;
				((List)obj).set(key.asNumber().intValue(), value.getValue());
				tmpCycleValue = (cycleValue + 23) % 128;
			} else if (obj.getClass().isArray()) {
				((Object[])obj)[key.asNumber().intValue()] = value.getValue();
				cycleValue = (tmpCycleValue + 63) % 128;
			} else {
				DebugLog.log(scope.getName(), decodeString("", Color.argb(0, 0, 0, 0) + 42).intern() + this + describe() + decodeString("", Gravity.getAbsoluteGravity(0, 0) + 41).intern() + obj, null);
			}
		} catch(Exception e) {
			// Failures are logged and swallowed. The caller still receives the value, so it cannot
			// tell a failed store from a successful one.
			DebugLog.log(scope.getName(), decodeString("", Color.red(0) + 42).intern() + this + describe(), e);
			return value;
		}
		return value;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			cycleValue = (tmpCycleValue + 85) % 128;
			return true;
		}
		if (o == null || getClass() != o.getClass()) return false;
		int dividend;
		if (super.equals(o)) {
			IndexSetter that = (IndexSetter) o;
			// When the base comparison holds, two setters are equal if their value operands are
			// equal. Two null operands also count as equal.
			if (valueOperand != null) return valueOperand.equals(that.valueOperand);
			if (that.valueOperand == null) {
				tmpCycleValue = (cycleValue + 5) % 128;
				return true;
			}
			int counter = tmpCycleValue + 85;
			cycleValue = counter % 128;
			if (counter % 2 != 0) return false;
			dividend = 82;
		} else {
			int counter = cycleValue + 65;
			tmpCycleValue = counter % 128;
			if (counter % 2 == 0) return false;
			dividend = 91;
		}
		int unused = dividend / 0;
		return false;
	}

	@Override
	public final int hashCode() {
		// The base hash is multiplied by 31 and the value operand's hash is added, with 0 when the
		// operand is null. This matches the fields equals compares.
		int result = super.hashCode() * 31;
		int valueHash;
		if (valueOperand != null) {
			int counter = tmpCycleValue + 25;
			cycleValue = counter % 128;
			if (counter % 2 == 0) {
				valueOperand.hashCode();
				throw null;
			}
			valueHash = valueOperand.hashCode();
		} else {
			tmpCycleValue = (cycleValue + 85) % 128;
			valueHash = 0;
		}
		return result + valueHash;
	}

	@Override
	public final String toString() {
		// The text is the base expression's text, then a decoded separator, then the value
		// operand's text.
		String text = super.toString() + decodeString("", 3 - (android.os.Process.myPid() >> 22)).intern() + getValueOperand().toString();
		tmpCycleValue = (cycleValue + 63) % 128;
		return text;
	}
	
	// Decodes an obfuscated string constant, two characters per block, and keeps the first "number" characters.
	private static String decodeString(String str, int number) {
		char[] hexChars = null;

		if(str!=null){
			hexChars=str.toCharArray();
		}
		
		synchronized (BlockCipherState.lock) {
			// Input is consumed two characters per block, so hexChars must have an even length or
			// reading position+1 throws.
			char[] result =new char[hexChars.length];
			BlockCipherState.index=0;
			char[] v=new char[2];

			while (BlockCipherState.index<hexChars.length) {
				int position = BlockCipherState.index;
				v[0] = hexChars[position];
				v[1] = hexChars[position+1];

				int sum = 0xe370;
				final int delta = 0x9e37;

				// Each block runs 16 rounds. Every round subtracts a mix of shifts of the other
				// half and the key characters argon, zoom, fin and drop from each half, and sum
				// drops by delta after each round.
				for (int i=0; i < 16; i++) {
					char first = v[0];
					char second = (char) (v[1] - (first + sum ^ (first << 4) + fin ^ (first >>> 5) + zoom));
					v[1] = second;
					int mixed = second + sum ^ (second << 4) + argon;
					v[0] = (char) (first - ((second >>> 5) + drop ^ mixed));
					sum -= delta;
				}

				position = BlockCipherState.index;
				result[position]=v[0];
				result[position+1]=v[1];
				BlockCipherState.index=position+2;

			}
			return new String(result, 0, number);
		}
         
	}

	/**
	 * Every path hands back the valueOperand field, and the stored operand is not changed.
	 */
	private ExpressionNode getValueOperand() {
		
		int tmpQueue = tmpCycleValue + 57;
		int next = tmpQueue % 128;
		cycleValue = next;
		ExpressionNode operand;
		
		if(tmpQueue % 2 == 0){
			operand = valueOperand;
			int unused = 78 / 0;
		} else {
			operand = valueOperand;
		}
		
		next += 63;
		tmpCycleValue = next % 128;
		return operand;
	}

	/**
	 * Set by the constructor and read by evaluate, equals, hashCode and toString.
	 */
	private ExpressionNode valueOperand;

}
