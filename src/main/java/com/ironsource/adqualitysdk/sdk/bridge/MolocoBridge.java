/*
 * Exposes parts of the Moloco publisher SDK to a name-keyed dispatch layer. getFunctions maps
 * computed string keys to handlers that fetch the Moloco singleton or read and replace a Banner's
 * show listener. findClass maps a computed identifier to one of the SDK's classes, and
 * getSdkVersion looks up a name on the SDK's BuildConfig through ReflectionHub. Keys and
 * identifiers are built at run time by mixString and transformString; each holds its own lock
 * while it works on static scratch fields. The static counters cursor and previousCursor are
 * shared by every method and rewritten on each call outside any lock, so their values depend on
 * the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final adapter whose three overrides supply the SDK version, the function table and class lookup;
 * the constructor only forwards its name to AbstractAdapter.
 */
public final class MolocoBridge extends AbstractAdapter {

    /**
     * Both counters stay in 0..127 because every write applies modulo 128; most methods read one
     * counter and write the other.
     */
    private static int cursor = 1;
    private static int previousCursor = 0;
public MolocoBridge(String name) {
		super(name);
	}

    	/**
    	 * Returns whatever getMolocoInstance reads from Moloco.INSTANCE, typed as Object so the
    	 * function handler can pass it back unchanged.
    	 */
    	public static Object getMoloco() {
        previousCursor = (cursor + 81) % 128;
        Object obj = getMolocoInstance();
        int yield = cursor + 23;
        previousCursor = yield % 128;

        if (yield % 2 != 0) {
            int n = 8 / 0;
        }

        return obj;
	}

    /**
     * Delegates to readBannerListener, which calls banner.getAdShowListener(), so a null banner
     * throws NullPointerException there.
     */
    public static BannerAdShowListener getBannerListener(Banner banner) {
        cursor = (previousCursor + 83) % 128;
        BannerAdShowListener listener = readBannerListener(banner);
        cursor = (previousCursor + 55) % 128;
        return listener;
    }

    /**
     * Forwards to applyBannerListener, which installs the listener on the banner through
     * setAdShowListener before any counter check runs.
     */
    public static void setBannerListener(Banner banner, BannerAdShowListener listener) {
        cursor = (previousCursor + 17) % 128;
        applyBannerListener(banner, listener);
        int computed = cursor + 115;
        previousCursor = computed % 128;

        if (computed % 2 != 0) {
            throw null;
        }
    }

	@Override
	public final String getSdkVersion() {
        // The parity of cursor + 53 picks one of two branches, and both make the identical lookup,
        // so the result does not depend on the counter.
        int nextCursor = cursor + 53;
        previousCursor = nextCursor % 128;
        int branch = nextCursor % 2;

        try {
            String invocation;

            if (branch != 0) {
                // The name passed to lookupName comes from mixString with a modulus of Long.signum
                // of the process CPU time, so the string is rebuilt on each call.
                invocation = ReflectionHub.getInstance().getInvoker()
                        .lookupName(BuildConfig.class,
                                mixString("", Long.signum(android.os.Process.getElapsedCpuTime())).intern());
            } else {
                invocation = ReflectionHub.getInstance().getInvoker()
                        .lookupName(BuildConfig.class,
                                mixString("", Long.signum(android.os.Process.getElapsedCpuTime())).intern());
            }

            return invocation;
        } catch (Throwable error) {
            return null;
        }
	}

	@Override
	public final Map<String, FunctionHandler> getFunctions() {
        // A fresh map is built on every call, so callers may keep or change the result without
        // affecting later calls.
        HashMap<String, FunctionHandler> bindings;
        bindings = new HashMap<>();

        MolocoBridge self;
        self = this;

        // The key's threshold is computed from a platform call rather than written as a literal;
        // transformString uses it to shift every table index it reads.
        bindings.put(transformString(
                (Gravity.getAbsoluteGravity(0, 0) + 127),
                null,
                null,
                ""
        ).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Ignores both the argument list and the context.
                return MolocoBridge.getMoloco();
            }
        });

        bindings.put(transformString(
                128 - Long.signum(SystemClock.uptimeMillis()),
                null,
                null,
                ""
        ).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Expects the banner as the first argument; an empty list throws
                // IndexOutOfBoundsException and a value of another type throws ClassCastException.
                return MolocoBridge.getBannerListener((Banner) args.get(0));
            }
        });

        bindings.put(mixString("",
                (TextUtils.getCapsMode("", 0, 0) + 1)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Needs at least two arguments in the order banner, listener; returns null because
                // setting a listener produces no value.
                MolocoBridge.setBannerListener((Banner) args.get(0), (BannerAdShowListener) args.get(1));
                return null;
            }
        });

        int afterCursor = cursor;
        afterCursor += 109;
        previousCursor = afterCursor % 128;

        if (afterCursor % 2 != 0) {
            throw null;
        }

        return bindings;
	}

	/**
	 * Converts the input to chars (null stays null) and hands it with key and modulus to
	 * StringDecoder.decode, then unmasks the result in place.
	 */
	private static String mixString(String value, int modulus) {
		char[] data;

		if (value != null) {
			data = value.toCharArray();
		} else {
			data = null;
		}

		// StringDecoder.position and StringDecoder.index are static, so the lock keeps concurrent
		// calls from sharing one loop counter.
		synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.decode(key, data, modulus);
            // The loop starts at 4 and the returned string drops the first four chars; a decoded
            // array shorter than four chars makes the String constructor throw.
            StringDecoder.position = 4;

            // The first four chars are the mask; the rest is XOR-ed with it and the running key
            while (StringDecoder.position < decoded.length) {
                StringDecoder.index = StringDecoder.position - 4;
                // StringDecoder.index * key is a long product, so the XOR is computed as a long
                // and only its low 16 bits survive the cast to char.
                decoded[StringDecoder.position] = (char) (decoded[StringDecoder.position] ^ decoded[StringDecoder.position % 4] ^ StringDecoder.index * key);
                StringDecoder.position++;
            }

            return new String(decoded,4 ,decoded.length - 4);

		}

	}

	/**
	 * Looks up a class in two stages: a switch on the hash code picks a candidate, equals against
	 * a freshly computed string guards against hash collisions, and the resulting code is mapped
	 * to a class in the second switch.
	 */
	@Override
	public final Class findClass(String identifier) {
		int match;
		// A null identifier throws NullPointerException here; an unknown hash, or a matching hash
		// whose equals check fails, yields code -1 and so a null result.
		switch (identifier.hashCode()) {
			case -1984684559:
				{
					// The expected string's threshold depends on the sign of
					// AudioTrack.getMaxVolume, so it is recomputed on every lookup rather than
					// cached.
					float maxVolume = AudioTrack.getMaxVolume();
					if (identifier.equals(transformString(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, null,
							"").intern())) {
						match = 1;
						break;
					}
					match = -1;
					break;
				}
			case -1940439161:
				if (identifier.equals(transformString(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, null,
						"").intern())) {
					match = 0;
					break;
				}
				match = -1;
				break;
			case -1921270373:
				if (identifier.equals(transformString(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null,
						"").intern())) {
					match = 18;
					break;
				}
				match = -1;
				break;
			case -1483746188:
				if (identifier.equals(mixString("",
						-TextUtils.indexOf("", '0', 0)).intern())) {
					int nextCursor = previousCursor + 11;
					cursor = nextCursor % 128;
					if (nextCursor % 2 == 0) {
						match = 4;
						break;
					}
					match = 3;
					break;
				}
				match = -1;
				break;
			case -1473265726:
				if (identifier.equals(mixString("",
						49 - AndroidCharacter.getMirror('0')).intern())) {
					int nextCursor = cursor + 67;
					previousCursor = nextCursor % 128;
					match = nextCursor % 2 != 0 ? 95 : 6;
					break;
				}
				match = -1;
				break;
			case -1435839138:
				if (identifier.equals(transformString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, null,
						"").intern())) {
					match = 8;
					break;
				}
				match = -1;
				break;
			case -1413560652:
				{
					float minVolume = AudioTrack.getMinVolume();
					if (identifier.equals(mixString("",
							1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
						match = 4;
						break;
					}
					match = -1;
					break;
				}
			case -1323289850:
				if (identifier.equals(transformString(126 - ExpandableListView.getPackedPositionChild(0L), null, null,
						"").intern())) {
					int nextCursor = cursor + 51;
					previousCursor = nextCursor % 128;
					match = nextCursor % 2 != 0 ? 61 : 17;
					break;
				}
				match = -1;
				break;
			case -789262976:
				if (identifier.equals(mixString("",
						1 - View.getDefaultSize(0, 0)).intern())) {
					match = 16;
					break;
				}
				match = -1;
				break;
			case -671875674:
				if (identifier.equals(mixString("",
						-16777215 - Color.rgb(0, 0, 0)).intern())) {
					match = 11;
					break;
				}
				match = -1;
				break;
			case -556413696:
				if (identifier.equals(transformString(ImageFormat.getBitsPerPixel(0) + 128, null, null,
						"").intern())) {
					int nextCursor = cursor + 13;
					previousCursor = nextCursor % 128;
					match = nextCursor % 2 != 0 ? 103 : 10;
					break;
				}
				match = -1;
				break;
			case -543102915:
				if (!identifier.equals(transformString(127 - View.getDefaultSize(0, 0), null, null,
						"").intern())) {
					match = -1;
					break;
				}
				match = 12;
				break;
			case -517600968:
				if (identifier.equals(mixString("",
						1 - TextUtils.getOffsetAfter("", 0)).intern())) {
					int nextCursor = previousCursor + 75;
					cursor = nextCursor % 128;
					match = nextCursor % 2 == 0 ? 81 : 15;
					break;
				}
				match = -1;
				break;
			case -316379660:
				if (identifier.equals(transformString(126 - TextUtils.lastIndexOf("", '0'), null, null,
						"").intern())) {
					match = 2;
					break;
				}
				match = -1;
				break;
			case 320151695:
				if (identifier.equals(mixString("",
						-TextUtils.lastIndexOf("", '0', 0)).intern())) {
					int nextCursor = previousCursor + 107;
					cursor = nextCursor % 128;
					match = nextCursor % 2 == 0 ? 125 : 9;
					break;
				}
				match = -1;
				break;
			case 664452134:
				{
					float complexToFloat = TypedValue.complexToFloat(0);
					if (identifier.equals(transformString(127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, null,
							"").intern())) {
						match = 19;
						break;
					}
					match = -1;
					break;
				}
			case 704479150:
				if (identifier.equals(mixString("",
						-TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
					match = 13;
					break;
				}
				match = -1;
				break;
			case 1395486086:
				if (identifier.equals(transformString((ViewConfiguration.getTouchSlop() >> 8) + 127, null, null,
						"").intern())) {
					match = 14;
					break;
				}
				match = -1;
				break;
			case 1928690944:
				if (identifier.equals(mixString("",
						Color.alpha(0) + 1).intern())) {
					int nextCursor = previousCursor + 87;
					cursor = nextCursor % 128;
					match = nextCursor % 2 == 0 ? 80 : 7;
					break;
				}
				match = -1;
				break;
			case 1982491468:
				if (identifier.equals(transformString(127 - ExpandableListView.getPackedPositionType(0L), null, null,
						"").intern())) {
					match = 5;
					break;
				}
				match = -1;
				break;
			default:
				match = -1;
				break;
		}
		Class type;
		int nextCursor;
		// Several codes share a class, such as 5 and 6 for Banner and 16 and 17 for
		// StaticAdActivity; codes 0, 18 and 19 leave the switch to update cursor before returning,
		// while the others return directly.
		switch (match) {
			case 0:
				type = MolocoInitParams.class;
				nextCursor = previousCursor + 119;
				break;
			case 1:
				return Moloco.class;
			case 2:
				return MolocoAd.class;
			case 3:
				return AdFormatType.class;
			case 4:
				return AdShowListener.class;
			case 5:
			case 6:
				return Banner.class;
			case 7:
				return BannerAdShowListener.class;
			case 8:
				return FullscreenAd.class;
			case 9:
				{
					Class<InterstitialAd> interstitial = InterstitialAd.class;
					int computed = cursor + 79;
					previousCursor = computed % 128;
					if (computed % 2 != 0) {
						int n = 80 / 0;
					}
					return interstitial;
				}
			case 10:
				return InterstitialAdShowListener.class;
			case 11:
				return MediationInfo.class;
			case 12:
				return RewardedInterstitialAd.class;
			case 13:
				return RewardedInterstitialAdShowListener.class;
			case 14:
			case 15:
				return MraidActivity.class;
			case 16:
			case 17:
				return StaticAdActivity.class;
			case 18:
			case 19:
				type = VastActivity.class;
				nextCursor = previousCursor + 47;
				break;
			default:
				return null;
		}
		cursor = nextCursor % 128;
		return type;
	}


    /**
     * Reads the Kotlin-style singleton field Moloco.INSTANCE and returns it.
     */
    private static Object getMolocoInstance() {
        previousCursor = (cursor + 25) % 128;
        Moloco instance = Moloco.INSTANCE;
        int nextCursor = previousCursor + 31;
        cursor = nextCursor % 128;

        if (nextCursor % 2 == 0) {
            int n = 76 / 0;
        }

        return instance;
    }

    /**
     * Reads the banner's current show listener; the value is returned exactly as the SDK reports
     * it, including null.
     */
    private static BannerAdShowListener readBannerListener(Banner banner) {
        cursor = (previousCursor + 109) % 128;
        BannerAdShowListener value = banner.getAdShowListener();
        previousCursor = (cursor + 21) % 128;
        return value;
    }

    private static void applyBannerListener(Banner banner, BannerAdShowListener listener) {
        int computed = previousCursor + 19;
        cursor = computed % 128;
        int branch = computed % 2;

        banner.setAdShowListener(listener);

        if (branch == 0) {
            throw null;
        }

        cursor = (previousCursor + 5) % 128;
    }


    /**
     * Lookup table read by transformString; each output char is a table entry minus offset.
     */
    private static char[] support = {};
    /**
     * mixString passes this to StringDecoder.decode and also multiplies it by each position's
     * index when unmasking.
     */
    private static long key = 5687969182756003167L;
    /**
     * transformString tests useByteSource first; both flags start true and are not reassigned in
     * this class, so the byte branch is the one taken.
     */
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
    private static int offset = 27;

    // Builds a string from the character table, reading the source back to front
    private static String transformString(int threshold, String charType, int[] charArr,
                                          String byteType) {
        try {
            byte[] bytes = byteType != null ? byteType.getBytes("") : null;
            char[] charArray = charType != null ? charType.toCharArray() : null;
            // TableState.length and TableState.index are static, so the lock keeps concurrent
            // calls from overwriting each other's loop state.
            synchronized (TableState.lock) {
                // The locals copy the static table and offset once, so each call reads a single
                // snapshot of them.
                char[] support = MolocoBridge.support;
                int offset = MolocoBridge.offset;
                if (useByteSource) {
                    char[] dest = new char[TableState.length = bytes.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // Output position i reads source element length - 1 - i; for a three-byte
                        // source, dest[0] comes from bytes[2] and dest[2] from bytes[0]. The byte
                        // value plus threshold is the table index.
                        dest[TableState.index] = (char) (support[bytes[TableState.length - 1 - TableState.index] + threshold] - offset);
                        TableState.index++;
                    }
                    return new String(dest);
                } else if (useCharSource) {
                    char[] dest = new char[TableState.length = charArray.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // The char and int branches subtract threshold from the element instead of
                        // adding it as the byte branch does.
                        dest[TableState.index] = (char) (support[charArray[TableState.length - 1 - TableState.index] - threshold] - offset);
                        TableState.index++;
                    }
                    return new String(dest);
                } else {
                    char[] dest = new char[TableState.length = charArr.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        dest[TableState.index] = (char) (support[charArr[TableState.length - 1 - TableState.index] - threshold] - offset);
                        TableState.index++;
                    }
                    return new String(dest);
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including checked exceptions from getBytes, leaves through rethrow
            // with its original type, without being wrapped.
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
