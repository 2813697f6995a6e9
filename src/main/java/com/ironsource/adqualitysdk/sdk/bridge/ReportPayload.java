/*
 * Holds a report payload (user id, label, price, enabled and verified flags, session token) and
 * exposes it to a bridge through invoke, which maps a command name to one getter, setter,
 * computeSignature or toJson and returns that call's value, or null for setters and unknown names.
 * Command names are matched by String.hashCode and then confirmed with equals against strings
 * produced by decodeString or decodeChars. Both decoders work on static shared state under a lock.
 * Each accessor also advances the static counters opIndex and opState, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload extends BaseCommand implements Invocable {
	/**
	 * Set by setSessionToken; toJson writes this value under ReportKeys.LABEL, not the label
	 * field.
	 */
	private String sessionToken;
private String userId;
/**
 * Defaults to empty, so computeSignature appends nothing rather than "null" unless setLabel(null)
 * is called.
 */
private String label = "";
/**
 * -1 marks an unset price: toJson writes the price only when it is strictly above -1.0, so 0.0 is
 * written but -1.0, -1.5 and NaN are left out.
 */
private double price = -1;
private boolean verified = false;
private boolean enabled;
/**
 * Static counters shared by all instances; each update takes the other counter plus a constant,
 * modulo 128, so non-negative inputs keep both within 0..127.
 */
private static int opState;
private static int opIndex = 1;

	private String getSessionToken() {
		int i = opState;
		String str = this.sessionToken;
		opIndex = (i + 69) % 128;
		return str;
	}

	private boolean isEnabled() {
		int i = opState;
		boolean z = this.enabled;
		int i2 = i + 73;
		opIndex = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return z;
	}

	/**
	 * Picks one of two decoded strings by the enabled flag, then builds a decoded prefix followed
	 * by label and hands both pieces, plus another decoded string, to
	 * Hashing.StringBuilderHelper.concat, whose result is returned.
	 */
	private String computeSignature() {
		int i = opIndex + 81;
		opState = i % 128;
		String intern;
		if (i % 2 != 0) {
			boolean isEnabled = isEnabled();
			int i2 = 43 / 0;
			if (isEnabled) {
				opIndex = (opState + 115) % 128;
				// The decode index is 1 minus the sign of the timeout, so it is 1, 0 or 2 for
				// zero, positive or negative values.
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				intern = decodeString("",
						1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
			} else {
				intern = decodeString("", TextUtils.getCapsMode("", 0, 0)).intern();
				opIndex = (opState + 3) % 128;
			}
		} else if (isEnabled()) {
			opIndex = (opState + 115) % 128;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			intern = decodeString("",
					1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
		} else {
			intern = decodeString("", TextUtils.getCapsMode("", 0, 0)).intern();
			opIndex = (opState + 3) % 128;
		}
		// getPackedPositionChild supplies the index, so this decoded text stands directly before
		// the label.
		StringBuilder sb = new StringBuilder()
				.append(decodeString("", -1 - ExpandableListView.getPackedPositionChild(0L)).intern())
				.append(this.label);
		return Hashing.StringBuilderHelper.concat(decodeString("", -1 - android.os.Process.getGidForName("")), intern, sb);
	}

	private boolean isVerified() {
		int i = opState;
		int i2 = i + 65;
		opIndex = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		boolean z = this.verified;
		opIndex = (i + 63) % 128;
		return z;
	}

	private String getLabel() {
		int i = opIndex + 23;
		opState = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return this.label;
	}

	private String getUserId() {
		int i = opIndex + 17;
		opState = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return this.userId;
	}

	private void setLabel(String str) {
		int i = opIndex;
		this.label = str;
		opState = (i + 9) % 128;
	}

	/**
	 * Public setter used by invoke; it stores the value before touching the counters, so the field
	 * is set on every path that gets past the assignment.
	 */
	public final void setUserId(String str) {
		int i = opState = (opIndex + 67) % 128;
		this.userId = str;
		int i2 = i + 123;
		opIndex = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
	}

	private void setEnabled(boolean z) {
		int i = opIndex;
		int i2 = i + 61;
		opState = i2 % 128;
		int i3 = i2 % 2;
		this.enabled = z;
		if (i3 != 0) {
			throw null;
		}
		opState = (i + 27) % 128;
	}

	/**
	 * Boxes the primitive price, so an unset payload returns -1.0 rather than null.
	 */
	private Double getPrice() {
		opIndex = (opState + 105) % 128;
		Double valueOf = Double.valueOf(this.price);
		int i = opState + 5;
		opIndex = i % 128;
		if (i % 2 == 0) {
			int i2 = 0 / 0;
		}
		return valueOf;
	}

	public final void setSessionToken(String str) {
		int i = opState + 19;
		opIndex = i % 128;
		int i2 = i % 2;
		this.sessionToken = str;
		if (i2 == 0) {
			int i3 = 50 / 0;
		}
	}

	@Override // com.ironsource.adqualitysdk.sdk.bridge.Invocable
	public final Object invoke(String str, List<Object> args, CallContext ctx) {
		int i;
		switch (str.hashCode()) {
			case -2010356102:
				if (str.equals(decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
					int i2 = opIndex + 45;
					opState = i2 % 128;
					// The index here depends on the counter's parity: odd sums give 99, which no
					// case handles, and even sums give 12 (computeSignature).
					i = i2 % 2 != 0 ? 99 : 12;
					break;
				}
				i = -1;
				break;
			case -1679773410:
				if (str.equals(decodeString("", View.MeasureSpec.getSize(0)).intern())) {
					opIndex = (opState + 31) % 128;
					i = 8;
					break;
				}
				i = -1;
				break;
			case -1457409854:
				if (str.equals(decodeString("", TextUtils.indexOf("", "", 0, 0)).intern())) {
					i = 1;
					break;
				}
				i = -1;
				break;
			case -1033133001:
				if (str.equals(decodeChars("", false, new int[]{}).intern())) {
					i = 4;
					break;
				}
				i = -1;
				break;
			case -869156349:
				if (str.equals(decodeString("", AndroidCharacter.getMirror('0') - 48).intern())) {
					i = 13;
					break;
				}
				i = -1;
				break;
			case -303276684:
				if (str.equals(decodeString("", -1 - TextUtils.lastIndexOf("", '0')).intern())) {
					i = 3;
					break;
				}
				i = -1;
				break;
			case 91962794: {
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				if (!str.equals(decodeString("",
						1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
					i = -1;
					break;
				}
				int i2 = opState + 43;
				opIndex = i2 % 128;
				i = i2 % 2 == 0 ? 51 : 9;
				break;
			}
			case 701278346:
				if (str.equals(decodeString("", ViewConfiguration.getJumpTapTimeout() >> 16).intern())) {
					int i2 = opIndex + 89;
					opState = i2 % 128;
					i = i2 % 2 != 0 ? 119 : 6;
					break;
				}
				i = -1;
				break;
			case 1006114614:
				if (str.equals(decodeChars(null, true, new int[]{}).intern())) {
					opIndex = (opState + 75) % 128;
					i = 0;
					break;
				}
				i = -1;
				break;
			case 1009851624:
				if (str.equals(decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern())) {
					int i2 = opState + 51;
					opIndex = i2 % 128;
					// An even counter sum selects 5 (getPrice) and an odd one selects 2
					// (setLabel), so the same name can reach either method.
					if (i2 % 2 == 0) {
						i = 5;
						break;
					}
					i = 2;
					break;
				}
				i = -1;
				break;
			case 1314266045: {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				if (str.equals(decodeString("",
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern())) {
					opIndex = (opState + 95) % 128;
					i = 10;
					break;
				}
				i = -1;
				break;
			}
			case 1402845873:
				if (str.equals(decodeString("", ViewConfiguration.getTapTimeout() >> 16).intern())) {
					i = 11;
					break;
				}
				i = -1;
				break;
			case 1641431166:
				if (str.equals(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
					i = 7;
					break;
				}
				i = -1;
				break;
			case 1712841667:
				if (str.equals(decodeChars("", true, new int[]{}).intern())) {
					i = 5;
					break;
				}
				i = -1;
				break;
			default:
				i = -1;
				break;
		}
		// Setters break out to return null; getters return their value boxed, for example
		// isVerified as a Boolean.
		switch (i) {
			case 0:
				setUserId(BaseCommand.getArg(args, 0, String.class));
				break;
			case 1:
				return getUserId();
			case 2:
				setLabel(BaseCommand.getArg(args, 0, String.class));
				break;
			case 3:
				return getLabel();
			case 4:
				setPrice(BaseCommand.getArg(args, 0, Double.class));
				break;
			case 5:
				return getPrice();
			case 6:
				// Unboxing with booleanValue means a null from getArg throws NullPointerException
				// before the field changes.
				setEnabled(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
				break;
			case 7:
				return isEnabled();
			case 8:
				setSessionToken(BaseCommand.getArg(args, 0, String.class));
				break;
			case 9:
				return getSessionToken();
			case 10:
				setVerified(BaseCommand.getArg(args, 0, Boolean.class).booleanValue());
				break;
			case 11:
				return isVerified();
			case 12:
				return computeSignature();
			case 13:
				return toJson();
			default:
				break;
		}
		return null;
	}

	/**
	 * A null argument throws NullPointerException at doubleValue and leaves price unchanged.
	 */
	public final void setPrice(Double d) {
		int i = opIndex + 101;
		opState = i % 128;
		int i2 = i % 2;
		this.price = d.doubleValue();
		if (i2 != 0) {
			int i3 = 24 / 0;
		}
		opState = (opIndex + 55) % 128;
	}

	/**
	 * Builds an inner object and wraps it under ReportKeys.PAYLOAD; if the inner object is empty,
	 * an empty outer object is returned.
	 */
	public final JSONObject toJson() {
		JSONObject jSONObject = new JSONObject();
		JSONObject jSONObject2 = new JSONObject();
		// JSONObject.put with a null value stores no key, so a payload with null userId and
		// sessionToken and the default price stays empty. Any JSONException skips the remaining
		// puts; for example an infinite price is above -1 but rejected, so the session token is
		// not written.
		try {
			jSONObject2.put(ReportKeys.USER_ID, this.userId);
			double d = this.price;
			if (d > -1.0d) {
				jSONObject2.put(ReportKeys.PRICE, d);
				opIndex = (opState + 95) % 128;
			}
			jSONObject2.put(ReportKeys.LABEL, this.sessionToken);
		} catch (JSONException unused) {
		}
		if (jSONObject2.length() <= 0) {
			return jSONObject;
		}
		int i = opIndex + 7;
		int i2 = i % 128;
		opState = i2;
		if (i % 2 != 0) {
			throw null;
		}
		// VERIFIED is added only when verified is true; a false flag leaves the key out entirely.
		if (this.verified) {
			i2 += 21;
			opIndex = i2 % 128;
			try {
				if (i2 % 2 == 0) {
					jSONObject2.put(ReportKeys.VERIFIED, false);
				} else {
					jSONObject2.put(ReportKeys.VERIFIED, true);
				}
			} catch (JSONException unused) {
				// A failed VERIFIED put returns the empty outer object and discards the collected
				// fields.
				return jSONObject;
			}
		}
		try {
			jSONObject.put(ReportKeys.PAYLOAD, jSONObject2);
		} catch (JSONException unused) {
		}
		return jSONObject;
	}

	public final void setVerified(boolean z) {
		int i = opState + 15;
		opIndex = i % 128;
		int i2 = i % 2;
		this.verified = z;
		if (i2 == 0) {
			int i3 = 26 / 0;
		}
	}

	// Decodes an obfuscated string with the XOR key stream of StringDecoder.
	private static String decodeString(String str, int i) {
		// The lock matters because position and keyIndex are static fields of StringDecoder;
		// without it, two threads would corrupt each other's loop.
		char[] charArray = str != null ? str.toCharArray() : null;
		synchronized (StringDecoder.LOCK) {
			char[] decode = StringDecoder.decode(decryptKey, charArray, i);
			StringDecoder.position = 4;
			while (true) {
				int i2 = StringDecoder.position;
				if (i2 >= decode.length) {
					return new String(decode, 4, decode.length - 4);
				}
				int i3 = StringDecoder.keyIndex = i2 - 4;
				// The first four decoded chars act as a repeating key: each later char is XORed
				// with decode[i % 4] and keyIndex times decryptKey, and the returned string drops
				// those four chars.
				decode[i2] = (char) (decode[i2] ^ decode[i2 % 4] ^ i3 * decryptKey);
				StringDecoder.position = i2 + 1;
			}
		}
	}

	// Decodes a slice of charTable: optional bit mixing, rotation, reversal and shift.
	private static String decodeChars(String str, boolean reverse, int[] iArr) {
		String str2;
		try {
			byte[] bytes = str != null ? str.getBytes("") : null;
			synchronized (BitState.LOCK) {
				// iArr holds the offset into charTable, the length, a value to subtract and a
				// rotation count.
				int i = iArr[0];
				int i2 = iArr[1];
				int i3 = iArr[2];
				int i4 = iArr[3];
				char[] cArr = new char[i2];
				System.arraycopy(charTable, i, cArr, 0, i2);
				if (bytes != null) {
					char[] cArr2 = new char[i2];
					BitState.counter = 0;
					char c = 0;
					while (BitState.counter < i2) {
						if (bytes[BitState.counter] == 1) {
							// When bytes are given, each output char is the source char doubled,
							// plus its bit when that byte is 1, minus the previous output char.
							cArr2[BitState.counter] = (char) (((cArr[BitState.counter] << 1) + 1) - c);
						} else {
							cArr2[BitState.counter] = (char) ((cArr[BitState.counter] << 1) - c);
						}
						c = cArr2[BitState.counter];
						BitState.counter++;
					}
					cArr = cArr2;
				}
				if (i4 > 0) {
					char[] cArr3 = new char[i2];
					System.arraycopy(cArr, 0, cArr3, 0, i2);
					// Rotates left by i4: with length 5 and i4 2, "abcde" becomes "cdeab".
					int i5 = i2 - i4;
					System.arraycopy(cArr3, 0, cArr, i5, i4);
					System.arraycopy(cArr3, i4, cArr, 0, i5);
				}
				if (reverse) {
					char[] cArr4 = new char[i2];
					BitState.counter = 0;
					while (BitState.counter < i2) {
						cArr4[BitState.counter] = cArr[(i2 - BitState.counter) - 1];
						BitState.counter++;
					}
					cArr = cArr4;
				}
				if (i3 > 0) {
					BitState.counter = 0;
					while (BitState.counter < i2) {
						// Subtracts iArr[2] from every char as the last step, after mixing,
						// rotation and reversal.
						cArr[BitState.counter] = (char) (cArr[BitState.counter] - iArr[2]);
						BitState.counter++;
					}
				}
				str2 = new String(cArr);
			}
			return str2;
		} catch (Throwable th) {
			// Any failure, including checked exceptions from getBytes, leaves through rethrow
			// without being wrapped.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked under erasure, so the original throwable propagates as is; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
/**
 * Source array that decodeChars slices by offset and length.
 */
private static char[] charTable = { };
/**
 * Passed to StringDecoder.decode and multiplied into each character's XOR mask in decodeString.
 */
private static long decryptKey = -968504450693772734L;

}
