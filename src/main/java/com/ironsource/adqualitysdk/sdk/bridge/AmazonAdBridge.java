/*
 * Exposes selected Amazon ad SDK classes and accessors to the generic adapter layer by name.
 * getFunctions builds a map from decoded names to handlers; each handler casts the incoming
 * parameter list and calls a public static wrapper, which calls a private static accessor that
 * makes the actual SDK call. findClass resolves decoded class names to SDK classes, and
 * getSdkVersion and getParseVersion report the SDK version. Two inner types wrap SDK-facing
 * objects, a thread pool and a map of fetch managers, so that task submissions and insertions are
 * reported through the owner's dispatch before they are carried out. Most methods also advance
 * static counters kept between 0 and 127, and decoded strings come from a shared table read under
 * a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonAdBridge extends AbstractAdapter {

  /**
   * Counter pair shared by the static methods below. Each update sets one of them to the other
   * plus a constant, modulo 128. Both start non-negative, so they stay within 0 to 127.
   */
  private static int cursor;
  private static int nextCursor = 1;
  /**
   * Character table that decodeChars reads at offset plus position. It is filled once in the
   * static initializer, together with decodeKey, before any lookup can run.
   */
  private static char[] decodeTable;
  /**
   * Multiplier mixed into each decoded character as position times this key, so equal table
   * entries at different positions decode to different characters.
   */
  private static long decodeKey;

  static {
    // Any failure while filling the table is passed on unchanged through rethrow, so the class
    // fails to initialize and no lookup in it can be used afterwards.
    try {
      char[] chars = new char[1191];
      ByteBuffer.wrap(""
          .getBytes("")).asCharBuffer().get(chars, 0, 1191);
      decodeTable = chars;
      decodeKey = -7063836399866367536L;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Passes the adapter's class name straight to AbstractAdapter. The bridge keeps no per-instance
   * fields of its own; the instance matters as the owner that the inner wrapper types bind to.
   */
  public AmazonAdBridge(String clsName) {
    super(clsName);
  }

  /**
   * The private accessors like this one make a single SDK call and return its result unchanged.
   * The public wrappers further down call them, and the handlers in getFunctions reach those
   * wrappers.
   */
  private static String getAppKey() {
    cursor = (nextCursor + 23) % 128;
    String appKey = AdRegistration.getAppKey();
    nextCursor = (cursor + 101) % 128;
    return appKey;
  }

  /**
   * Returns the fetch factory from DTBFetchFactory.getInstance. Nothing is cached here, so each
   * call asks the SDK again.
   */
  private static DTBFetchFactory getFetchFactory() {
    cursor = (nextCursor + 33) % 128;
    DTBFetchFactory instance = DTBFetchFactory.getInstance();
    int next = nextCursor + 105;
    cursor = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return instance;
  }

  /**
   * Reads the request through ApsAd.getAdLoader. getRequest is the public route to it, while
   * getApsAdRequest reads the separate getApsAdRequest accessor of the same ad.
   */
  private static ApsAdRequest getLoader(final ApsAd instance) {
    cursor = (nextCursor + 107) % 128;
    ApsAdRequest adLoader = instance.getAdLoader();
    cursor = (nextCursor + 39) % 128;
    return adLoader;
  }

  /**
   * Returns the response's rendering map as the SDK hands it over. No copy is made here.
   */
  private static HashMap<String, Object> getRenderingMap(final DTBAdResponse instance) {
    nextCursor = (cursor + 19) % 128;
    HashMap<String, Object> renderingMap = instance.getRenderingMap();
    cursor = (nextCursor + 97) % 128;
    return renderingMap;
  }

  /**
   * Fetches the custom video request parameters of a response. getVideoParams exposes them to the
   * handler layer.
   */
  private static Map<String, String> getDefaultVideoParams(final DTBAdResponse instance) {
    int next = cursor + 75;
    nextCursor = next % 128;
    int parity = next % 2;
    Map<String, String> defaultVideoAdsRequestCustomParams = instance.getDefaultVideoAdsRequestCustomParams();
    if (parity == 0) {
      int trap = 10 / 0;
    }
    return defaultVideoAdsRequestCustomParams;
  }

  /**
   * Public entry for the loader accessor. The handler in getFunctions casts its first parameter to
   * ApsAd before calling it.
   */
  public static ApsAdRequest getRequest(final ApsAd instance) {
    int next = cursor + 69;
    nextCursor = next % 128;
    int parity = next % 2;
    ApsAdRequest loader = AmazonAdBridge.getLoader(instance);
    if (parity == 0) {
      int trap = 82 / 0;
    }
    return loader;
  }

  /**
   * Returns the DTBAdView held by an APS ad, read through getAdView.
   */
  public static DTBAdView getAdViewOf(final ApsAd instance) {
    int next = nextCursor + 69;
    cursor = next % 128;
    if (next % 2 != 0) {
      AmazonAdBridge.getAdView(instance);
      throw null;
    }
    return AmazonAdBridge.getAdView(instance);
  }

  /**
   * Returns the app key registered with AdRegistration. The handler for it ignores both its
   * parameter list and its call context.
   */
  public static String getAppKeyValue() {
    int next = nextCursor + 65;
    cursor = next % 128;
    if (next % 2 != 0) {
      AmazonAdBridge.getAppKey();
      throw null;
    }
    return AmazonAdBridge.getAppKey();
  }

  /**
   * Public route to the fetch factory. It needs no arguments, so its handler can be called with an
   * empty parameter list.
   */
  public static DTBFetchFactory getFactory() {
    nextCursor = (cursor + 117) % 128;
    DTBFetchFactory fetchFactory = AmazonAdBridge.getFetchFactory();
    nextCursor = (cursor + 37) % 128;
    return fetchFactory;
  }

  /**
   * The raw Map return type lets the handler layer pass the result on as a plain Object map
   * without generic types.
   */
  public static Map getVideoParams(final DTBAdResponse instance) {
    nextCursor = (cursor + 115) % 128;
    Map<String, String> defaultVideoParams = AmazonAdBridge.getDefaultVideoParams(instance);
    int next = nextCursor + 55;
    cursor = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return defaultVideoParams;
  }

  /**
   * Returns the response's rendering bundle, fetched through getRenderingBundle, which is separate
   * from the rendering map returned by getRenderingMapOf.
   */
  public static Bundle getBundle(final DTBAdResponse instance) {
    int next = cursor + 47;
    nextCursor = next % 128;
    int parity = next % 2;
    Bundle bundle = AmazonAdBridge.getRenderingBundle(instance);
    if (parity == 0) {
      int trap = 80 / 0;
    }
    return bundle;
  }

  /**
   * Returns the bid information text of an APS ad, read through getBidInfo.
   */
  public static String getBidInfoText(final ApsAd instance) {
    cursor = (nextCursor + 101) % 128;
    String bidInfo = AmazonAdBridge.getBidInfo(instance);
    int next = cursor + 119;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return bidInfo;
  }

  /**
   * Converts an ad size to its AdType by asking the size itself through getDTBAdType. No mapping
   * table is kept here.
   */
  public static AdType toAdType(final DTBAdSize dtbAdSize) {
    nextCursor = (cursor + 41) % 128;
    AdType dtbAdType = AmazonAdBridge.getDtbAdType(dtbAdSize);
    int next = nextCursor + 19;
    cursor = next % 128;
    if (next % 2 != 0) {
      int trap = 41 / 0;
    }
    return dtbAdType;
  }

  /**
   * Returns the format of an APS ad as reported by ApsAd.getApsAdFormat.
   */
  public static ApsAdFormat getApsFormat(final ApsAd instance) {
    int next = nextCursor + 63;
    cursor = next % 128;
    if (next % 2 != 0) {
      AmazonAdBridge.getApsAdFormat(instance);
      throw null;
    }
    return AmazonAdBridge.getApsAdFormat(instance);
  }

  /**
   * Returns the price point text of an APS ad, read through getPricePoint.
   */
  public static String getPricePointText(final ApsAd instance) {
    int next = cursor + 75;
    nextCursor = next % 128;
    int parity = next % 2;
    String pricePoint = AmazonAdBridge.getPricePoint(instance);
    if (parity == 0) {
      int trap = 87 / 0;
    }
    return pricePoint;
  }

  private static Bundle getRenderingBundle(final DTBAdResponse instance) {
    cursor = (nextCursor + 23) % 128;
    Bundle renderingBundle = instance.getRenderingBundle();
    nextCursor = (cursor + 119) % 128;
    return renderingBundle;
  }

  /**
   * Returns the list of ad sizes carried by a response. getDtbAdList is the public route and hands
   * it to the handler layer as a raw List.
   */
  private static List<DTBAdSize> getDtbAds(final DTBAdResponse instance) {
    nextCursor = (cursor + 51) % 128;
    List<DTBAdSize> dtbAds = instance.getDTBAds();
    int next = cursor + 87;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return dtbAds;
  }

  /**
   * Slot UUID read from an APS ad. getSlotUUID further down reads the same kind of value from a
   * DTBAdSize instead.
   */
  private static String getSlotUuid(final ApsAd instance) {
    nextCursor = (cursor + 13) % 128;
    String slotUuid = instance.getSlotUuid();
    cursor = (nextCursor + 21) % 128;
    return slotUuid;
  }

  /**
   * Impression URL of a response, returned as the SDK reports it.
   */
  private static String getImpressionUrl(final DTBAdResponse instance) {
    int next = cursor + 53;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      instance.getImpressionUrl();
      throw null;
    }
    return instance.getImpressionUrl();
  }

  /**
   * Bid id of a response. getBidIdValue is its public route.
   */
  private static String getBidId(final DTBAdResponse instance) {
    cursor = (nextCursor + 113) % 128;
    String bidId = instance.getBidId();
    int next = nextCursor + 45;
    cursor = next % 128;
    if (next % 2 != 0) {
      int trap = 76 / 0;
    }
    return bidId;
  }

  public static List getDtbAdList(final DTBAdResponse instance) {
    int next = nextCursor + 123;
    cursor = next % 128;
    if (next % 2 != 0) {
      AmazonAdBridge.getDtbAds(instance);
      throw null;
    }
    return AmazonAdBridge.getDtbAds(instance);
  }

  /**
   * Creative id of a response, read through getCrid. getCridValue is its public route.
   */
  private static String getCrid(final DTBAdResponse instance) {
    int next = nextCursor + 65;
    cursor = next % 128;
    if (next % 2 != 0) {
      instance.getCrid();
      throw null;
    }
    String crid = instance.getCrid();
    int after = cursor + 51;
    nextCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return crid;
  }

  private static String getBidInfo(final ApsAd instance) {
    int next = nextCursor + 65;
    cursor = next % 128;
    if (next % 2 != 0) {
      instance.getBidInfo();
      throw null;
    }
    String bidInfo = instance.getBidInfo();
    int after = nextCursor + 57;
    cursor = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return bidInfo;
  }

  /**
   * Unlike getRequest, this goes through ApsAd.getApsAdRequest rather than getAdLoader. The two
   * handlers in getFunctions reach different accessors.
   */
  public static ApsAdRequest getRequestOf(final ApsAd instance) {
    nextCursor = (cursor + 17) % 128;
    ApsAdRequest apsAdRequest = AmazonAdBridge.getApsAdRequest(instance);
    cursor = (nextCursor + 27) % 128;
    return apsAdRequest;
  }

  public static String getCridValue(final DTBAdResponse instance) {
    nextCursor = (cursor + 69) % 128;
    String crid = AmazonAdBridge.getCrid(instance);
    cursor = (nextCursor + 11) % 128;
    return crid;
  }

  public static String getSlotUuidValue(final ApsAd instance) {
    int next = cursor + 103;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      AmazonAdBridge.getSlotUuid(instance);
      throw null;
    }
    return AmazonAdBridge.getSlotUuid(instance);
  }

  public static String getImpressionUrlValue(final DTBAdResponse instance) {
    int next = cursor + 119;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      AmazonAdBridge.getImpressionUrl(instance);
      throw null;
    }
    return AmazonAdBridge.getImpressionUrl(instance);
  }

  public static String getBidIdValue(final DTBAdResponse instance) {
    int next = cursor + 111;
    nextCursor = next % 128;
    int parity = next % 2;
    String bidId = AmazonAdBridge.getBidId(instance);
    if (parity == 0) {
      int trap = 52 / 0;
    }
    return bidId;
  }

  /**
   * Reads the banner view from the ad. Callers outside this class reach it through getAdViewOf.
   */
  private static DTBAdView getAdView(final ApsAd instance) {
    int next = cursor + 31;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      instance.getAdView();
      throw null;
    }
    DTBAdView adView = instance.getAdView();
    int after = cursor + 57;
    nextCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return adView;
  }

  private static ApsAdFormat getApsAdFormat(final ApsAd instance) {
    int next = cursor + 33;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      instance.getApsAdFormat();
      throw null;
    }
    ApsAdFormat apsAdFormat = instance.getApsAdFormat();
    int after = cursor + 21;
    nextCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return apsAdFormat;
  }

  /**
   * Asks the size whether it describes an interstitial. isInterstitialAd is the public route.
   */
  private static boolean isInterstitial(final DTBAdSize instance) {
    nextCursor = (cursor + 89) % 128;
    boolean interstitial = instance.isInterstitialAd();
    int next = nextCursor + 63;
    cursor = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return interstitial;
  }

  /**
   * Reads the ad type straight from the size. toAdType is the public route.
   */
  private static AdType getDtbAdType(final DTBAdSize instance) {
    nextCursor = (cursor + 47) % 128;
    AdType dtbAdType = instance.getDTBAdType();
    nextCursor = (cursor + 33) % 128;
    return dtbAdType;
  }

  /**
   * Publisher settings of an ad size as a JSONObject, returned as the SDK hands it over.
   */
  private static JSONObject getPubSettings(final DTBAdSize instance) {
    cursor = (nextCursor + 47) % 128;
    JSONObject pubSettings = instance.getPubSettings();
    int next = cursor + 19;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      int trap = 63 / 0;
    }
    return pubSettings;
  }

  private static ApsAdRequest getApsAdRequest(final ApsAd instance) {
    cursor = (nextCursor + 113) % 128;
    ApsAdRequest apsAdRequest = instance.getApsAdRequest();
    int next = cursor + 95;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return apsAdRequest;
  }

  /**
   * Static so that handlers can create the executor for an explicit bridge. The inner class needs
   * an enclosing instance, and newTrackingExecutor supplies the bridge it is called on.
   */
  public static TrackingExecutor newExecutor(AmazonAdBridge bridge, ThreadPoolExecutor threadPoolExecutor,
                                             CallContext callContext) {
    nextCursor = (cursor + 7) % 128;
    TrackingExecutor trackingExecutor = bridge.newTrackingExecutor(threadPoolExecutor, callContext);
    int next = cursor + 7;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return trackingExecutor;
  }

  /**
   * Takes both the response and the ad size because price points are looked up per size. The
   * handler reads them from parameter positions 0 and 1.
   */
  public static String getPricePointsOf(final DTBAdResponse instance, DTBAdSize dtbAdSize) {
    int next = nextCursor + 87;
    cursor = next % 128;
    int parity = next % 2;
    String pricePoints = AmazonAdBridge.getPricePoints(instance, dtbAdSize);
    if (parity != 0) {
      int trap = 27 / 0;
    }
    return pricePoints;
  }

  /**
   * Public route to the rendering map, returned as a raw HashMap for the handler layer.
   */
  public static HashMap getRenderingMapOf(final DTBAdResponse instance) {
    cursor = (nextCursor + 39) % 128;
    HashMap<String, Object> renderingMap = AmazonAdBridge.getRenderingMap(instance);
    nextCursor = (cursor + 89) % 128;
    return renderingMap;
  }

  /**
   * Size-based slot UUID. getSlotUuidValue, spelled differently, is the variant that takes an APS
   * ad.
   */
  public static String getSlotUUIDValue(final DTBAdSize instance) {
    cursor = (nextCursor + 113) % 128;
    String uuid = AmazonAdBridge.getSlotUUID(instance);
    int next = cursor + 95;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return uuid;
  }

  @Override
  public final Map<String, AbstractAdapter.FunctionHandler> getFunctions() {
    // The map is built fresh on each call, so each caller gets its own instance and nothing is
    // shared between calls.
    final HashMap<String, AbstractAdapter.FunctionHandler> map = new HashMap<>();
    // Captured so that the anonymous handlers below can pass this bridge to the static factories
    // newFetchManagerMap and newExecutor.
    final AmazonAdBridge dispatcher = this;
    // Each key is produced by decodeChars from a seed, a length and a table offset, then interned
    // so that equal names share one String. Each handler returns the SDK value as a plain Object.
    map.put(decodeChars((char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", '0') + 10,
        753 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getAppKeyValue();
          }
        });
    // Some keys take extra values from Android system calls made just before the put. Those values
    // only feed the seed, length or offset given to decodeChars.
    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
    map.put(decodeChars((char) (28800 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
        ImageFormat.getBitsPerPixel(0) + 24, (ViewConfiguration.getPressedStateDuration() >> 16) + 762).intern(),
        new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getFactory();
          }
        });
    long uptimeMillis = SystemClock.uptimeMillis();
    map.put(decodeChars((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
        View.MeasureSpec.makeMeasureSpec(0, 0) + 18, 785 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
        .intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // Handlers that take an argument read it from position 0 and cast it. An empty list
            // throws IndexOutOfBoundsException, and a value of another type throws
            // ClassCastException, before any SDK call is made.
            return AmazonAdBridge.getBidIdValue((DTBAdResponse) params.get(0));
          }
        });
    map.put(decodeChars((char) (6294 - TextUtils.getOffsetAfter("", 0)), (KeyEvent.getMaxKeyCode() >> 16) + 23,
        ExpandableListView.getPackedPositionChild(0L) + 804).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getCridValue((DTBAdResponse) params.get(0));
          }
        });
    float maxVolume = AudioTrack.getMaxVolume();
    map.put(decodeChars((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34046), 26 - Color.blue(0),
        (android.os.Process.myPid() >> 22) + 826).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getImpressionUrlValue((DTBAdResponse) params.get(0));
          }
        });
    map.put(decodeChars((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "", 0) + 25,
        852 - TextUtils.indexOf("", "", 0, 0)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getRenderingMapOf((DTBAdResponse) params.get(0));
          }
        });
    map.put(decodeChars((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22769), KeyEvent.keyCodeFromString("") + 28,
        ExpandableListView.getPackedPositionType(0L) + 877).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getBundle((DTBAdResponse) params.get(0));
          }
        });
    char videoParamsSeed = (char) (47324 - (ViewConfiguration.getTouchSlop() >> 8));
    int videoParamsLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37;
    long videoParamsGroup = ExpandableListView.getPackedPositionForGroup(0);
    map.put(decodeChars(videoParamsSeed, videoParamsLength,
        905 - (videoParamsGroup < 0L ? -1 : videoParamsGroup == 0L ? 0 : 1)).intern(),
        new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getVideoParams((DTBAdResponse) params.get(0));
          }
        });
    map.put(decodeChars((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16,
        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 942).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getDtbAdList((DTBAdResponse) params.get(0));
          }
        });
    map.put(decodeChars((char) (27366 - AndroidCharacter.getMirror('0')), 23 - View.MeasureSpec.getSize(0),
        (byte) KeyEvent.getModifierMetaStateMask() + 959).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // This handler needs two parameters: the response at index 0 and the ad size at index
            // 1.
            return AmazonAdBridge.getPricePointsOf((DTBAdResponse) params.get(0), (DTBAdSize) params.get(1));
          }
        });
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    map.put(decodeChars((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 31735),
        KeyEvent.normalizeMetaState(0) + 17, Gravity.getAbsoluteGravity(0, 0) + 981).intern(),
        new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getSlotUUIDValue((DTBAdSize) params.get(0));
          }
        });
    char adTypeSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 40137);
    float length = PointF.length(0.0F, 0.0F);
    map.put(decodeChars(adTypeSeed, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15,
        998 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.toAdType((DTBAdSize) params.get(0));
          }
        });
    map.put(decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20,
        1013 - TextUtils.indexOf("", "", 0)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getPubSettingsOf((DTBAdSize) params.get(0));
          }
        });
    map.put(decodeChars((char) TextUtils.indexOf("", "", 0, 0), 22 - (ViewConfiguration.getTouchSlop() >> 8),
        1033 - View.MeasureSpec.getMode(0)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.isInterstitialAd((DTBAdSize) params.get(0));
          }
        });
    map.put(decodeChars((char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", '0', 0) + 31,
        1055 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // Wraps the caller's map in a FetchManagerMap bound to this bridge and to the context
            // of this call, so later insertions are reported with that context.
            return AmazonAdBridge.newFetchManagerMap(dispatcher, (HashMap) params.get(0), ctx);
          }
        });
    map.put(decodeChars((char) (36701 - View.resolveSize(0, 0)), TextUtils.indexOf("", '0', 0) + 24,
        1085 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // Same pattern for a thread pool: the new executor copies its sizing from the given
            // pool and reports submissions with this call's context.
            return AmazonAdBridge.newExecutor(dispatcher, (ThreadPoolExecutor) params.get(0), ctx);
          }
        });
    char apsRequestSeed = (char) Color.red(0);
    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    map.put(decodeChars(apsRequestSeed, 14 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
        1108 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // Goes through getApsAdRequest. The handler further down that calls getRequest goes
            // through getAdLoader instead.
            return AmazonAdBridge.getRequestOf((ApsAd) params.get(0));
          }
        });
    map.put(decodeChars((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1123).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getBidInfoText((ApsAd) params.get(0));
          }
        });
    float seedVolume = AudioTrack.getMinVolume();
    char pricePointSeed = (char) ((seedVolume > 0.0F ? 1 : seedVolume == 0.0F ? 0 : -1) + 61558);
    int pricePointLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
    float offsetVolume = AudioTrack.getMinVolume();
    map.put(decodeChars(pricePointSeed, pricePointLength,
        1133 - (offsetVolume > 0.0F ? 1 : offsetVolume == 0.0F ? 0 : -1)).intern(),
        new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getPricePointText((ApsAd) params.get(0));
          }
        });
    float slotVolume = AudioTrack.getMinVolume();
    map.put(decodeChars((char) (slotVolume > 0.0F ? 1 : slotVolume == 0.0F ? 0 : -1),
        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, (ViewConfiguration.getTouchSlop() >> 8) + 1146)
        .intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getSlotUuidValue((ApsAd) params.get(0));
          }
        });
    char formatSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    map.put(decodeChars(formatSeed, 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
        1157 - ExpandableListView.getPackedPositionType(0L)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getApsFormat((ApsAd) params.get(0));
          }
        });
    char loaderSeed = (char) (21560 - MotionEvent.axisFromString(""));
    long loaderUptime = SystemClock.uptimeMillis();
    map.put(decodeChars(loaderSeed, 12 - (loaderUptime < 0L ? -1 : loaderUptime == 0L ? 0 : 1),
        1171 - View.MeasureSpec.getMode(0)).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            // Reads the request through getAdLoader rather than getApsAdRequest.
            return AmazonAdBridge.getRequest((ApsAd) params.get(0));
          }
        });
    long adViewCpuTime = android.os.Process.getElapsedCpuTime();
    map.put(decodeChars((char) ((adViewCpuTime < 0L ? -1 : adViewCpuTime == 0L ? 0 : 1) + 61021),
        KeyEvent.getDeadChar(0, 0) + 9, Color.rgb(0, 0, 0) + 16778398).intern(), new AbstractAdapter.FunctionHandler() {
          @Override
          public final Object call(final List<Object> params, final CallContext ctx) {
            return AmazonAdBridge.getAdViewOf((ApsAd) params.get(0));
          }
        });
    int next = nextCursor + 85;
    cursor = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return map;
  }

  private static String getPricePoint(final ApsAd instance) {
    nextCursor = (cursor + 17) % 128;
    String pricePoint = instance.getPricePoint();
    int next = nextCursor + 21;
    cursor = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return pricePoint;
  }

  /**
   * Static route into the instance method of the same name, so that the new map binds the given
   * bridge as its owner.
   */
  public static FetchManagerMap newFetchManagerMap(AmazonAdBridge bridge, HashMap map,
                                                   CallContext callContext) {
    int next = cursor + 55;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      bridge.newFetchManagerMap(map, callContext);
      throw null;
    }
    return bridge.newFetchManagerMap(map, callContext);
  }

  /**
   * Public route to the interstitial check on an ad size.
   */
  public static boolean isInterstitialAd(final DTBAdSize instance) {
    int next = cursor + 101;
    nextCursor = next % 128;
    int parity = next % 2;
    boolean interstitial = AmazonAdBridge.isInterstitial(instance);
    if (parity == 0) {
      int trap = 70 / 0;
    }
    int after = cursor + 89;
    nextCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return interstitial;
  }

  // Resolves a class name handed in by the caller to the matching SDK class.
  @Override
  public final Class findClass(String className) {
    // Two-stage lookup. The first switch narrows by hashCode and then confirms with equals against
    // a decoded name, because different strings can share a hash. A match yields an index, and the
    // second switch turns that index into a class.
    int index;
    // The labelled block lets a confirmed match jump past the fallback assignment of -1 at the end
    // of the block.
    found: {
      switch (className.hashCode()) {
        case -2137858584: {
          long firstCpuTime = android.os.Process.getElapsedCpuTime();
          long secondCpuTime = android.os.Process.getElapsedCpuTime();
          if (className.equals(decodeChars((char) ((firstCpuTime < 0L ? -1 : firstCpuTime == 0L ? 0 : 1) - 1),
              12 - (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1),
              204 - KeyEvent.normalizeMetaState(0)).intern())) {
            index = 8;
            break found;
          }
          break;
        }
        case -2133119933:
          if (className.equals(decodeChars((char) (5408 - Color.blue(0)), TextUtils.indexOf("", "", 0) + 15,
              Color.green(0) + 673).intern())) {
            index = 34;
            break found;
          }
          break;
        case -1987686071:
          if (className.equals(decodeChars((char) Color.green(0), 13 - View.getDefaultSize(0, 0),
              (byte) KeyEvent.getModifierMetaStateMask() + 483).intern())) {
            index = 24;
            break found;
          }
          break;
        case -1885106463:
          if (className.equals(decodeChars((char) View.MeasureSpec.getSize(0), MotionEvent.axisFromString("") + 12,
              26 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
            index = 1;
            break found;
          }
          break;
        case -1879113962:
          if (className.equals(decodeChars((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              9 - (ViewConfiguration.getFadingEdgeLength() >> 16),
              (ViewConfiguration.getScrollBarSize() >> 8) + 280).intern())) {
            index = 13;
            break found;
          }
          break;
        case -1879025222:
          if (className.equals(decodeChars((char) (ViewConfiguration.getScrollBarSize() >> 8),
              9 - View.combineMeasuredStates(0, 0), View.resolveSizeAndState(0, 0, 0) + 240).intern())) {
            nextCursor = (cursor + 115) % 128;
            index = 11;
            break found;
          }
          break;
        case -1554728876: {
          char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
          long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
          long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          if (className.equals(decodeChars(seed,
              (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 45,
              (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 95).intern())) {
            cursor = (nextCursor + 69) % 128;
            index = 4;
            break found;
          }
          break;
        }
        case -1464660218: {
          float minVolume = AudioTrack.getMinVolume();
          long threadTime = SystemClock.currentThreadTimeMillis();
          if (className.equals(decodeChars((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 28,
              Color.alpha(0) + 394).intern())) {
            nextCursor = (cursor + 111) % 128;
            index = 20;
            break found;
          }
          break;
        }
        case -1358954558:
          if (className.equals(decodeChars((char) (TextUtils.indexOf("", "") + 47811),
              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
              (ViewConfiguration.getScrollBarSize() >> 8) + 311).intern())) {
            index = 15;
            break found;
          }
          break;
        case -1293925587:
          if (className.equals(decodeChars((char) (TextUtils.getOffsetBefore("", 0) + 45606),
              (ViewConfiguration.getScrollBarSize() >> 8) + 23,
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 71).intern())) {
            index = 3;
            break found;
          }
          break;
        case -1291566264:
          if (className.equals(decodeChars((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
              TextUtils.lastIndexOf("", '0', 0, 0) + 13, 740 - MotionEvent.axisFromString("")).intern())) {
            index = 39;
            break found;
          }
          break;
        case -1092884085:
          if (className.equals(decodeChars((char) (35414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
              35 - (ViewConfiguration.getTapTimeout() >> 16),
              152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
            index = 6;
            break found;
          }
          break;
        case -1090060454:
          if (!className.equals(decodeChars((char) KeyEvent.normalizeMetaState(0),
              (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
              (byte) KeyEvent.getModifierMetaStateMask() + 216).intern())) {
            break;
          }
          index = 9;
          break found;
        case -832298225: {
          char seed = (char) (26253 - View.resolveSizeAndState(0, 0, 0));
          int length = 16 - Color.blue(0);
          long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
          if (className.equals(decodeChars(seed, length,
              (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 495).intern())) {
            index = 25;
            break found;
          }
          break;
        }
        case -791598050:
          if (className.equals(decodeChars((char) (TextUtils.getCapsMode("", 0, 0) + 31297),
              11 - KeyEvent.getDeadChar(0, 0), 721 - Color.alpha(0)).intern())) {
            index = 37;
            break found;
          }
          break;
        case -723985259: {
          char seed = (char) (android.os.Process.myPid() >> 22);
          int length = 11 - (KeyEvent.getMaxKeyCode() >> 16);
          float maxVolume = AudioTrack.getMaxVolume();
          if (className.equals(decodeChars(seed, length,
              (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 340).intern())) {
            index = 17;
            break found;
          }
          break;
        }
        case -696695160: {
          char seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 53991);
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          if (className.equals(decodeChars(seed, 33 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
              (ViewConfiguration.getTapTimeout() >> 16) + 38).intern())) {
            cursor = (nextCursor + 11) % 128;
            index = 2;
            break found;
          }
          break;
        }
        case -694845532:
          if (className.equals(decodeChars((char) (TextUtils.indexOf("", '0') + 1),
              13 - (ViewConfiguration.getTapTimeout() >> 16), 138 - MotionEvent.axisFromString("")).intern())) {
            index = 5;
            break found;
          }
          break;
        case -466918522:
          if (className.equals(decodeChars((char) (1052 - TextUtils.lastIndexOf("", '0', 0)),
              23 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
              371 - KeyEvent.normalizeMetaState(0)).intern())) {
            index = 19;
            break found;
          }
          break;
        case -341719851:
          if (className.equals(decodeChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
              TextUtils.getOffsetBefore("", 0) + 19, Drawable.resolveOpacity(0, 0) + 352).intern())) {
            index = 18;
            break found;
          }
          break;
        case -300800492:
          if (className.equals(decodeChars((char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0) + 18,
              511 - (android.os.Process.myPid() >> 22)).intern())) {
            cursor = (nextCursor + 125) % 128;
            index = 26;
            break found;
          }
          break;
        case -197992833: {
          char seed = (char) (45823 - TextUtils.indexOf("", "", 0));
          float complexToFloat = TypedValue.complexToFloat(0);
          if (className.equals(decodeChars(seed, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23,
              528 - TextUtils.getTrimmedLength("")).intern())) {
            index = 27;
            break found;
          }
          break;
        }
        case -27446238:
          if (className.equals(decodeChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
              21 - View.resolveSize(0, 0), AndroidCharacter.getMirror('0') + 388).intern())) {
            index = 22;
            break found;
          }
          break;
        case 66052:
          if (className.equals(decodeChars((char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", "") + 3,
              (ViewConfiguration.getPressedStateDuration() >> 16) + 665).intern())) {
            index = 32;
            break found;
          }
          break;
        case 63478087:
          if (className.equals(decodeChars((char) View.resolveSizeAndState(0, 0, 0), 4 - TextUtils.lastIndexOf("", '0'),
              668 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
            index = 33;
            break found;
          }
          break;
        case 355568411:
          if (className.equals(decodeChars((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
              View.resolveSizeAndState(0, 0, 0) + 13, -16776528 - Color.rgb(0, 0, 0)).intern())) {
            index = 35;
            break found;
          }
          break;
        case 568188517: {
          char seed = (char) (MotionEvent.axisFromString("") + 17513);
          int length = 14 - TextUtils.indexOf("", '0', 0, 0);
          long cpuTime = android.os.Process.getElapsedCpuTime();
          if (className.equals(decodeChars(seed, length,
              (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 325).intern())) {
            index = 16;
            break found;
          }
          break;
        }
        case 620798166:
          if (className.equals(decodeChars((char) (View.combineMeasuredStates(0, 0) + 4512),
              KeyEvent.normalizeMetaState(0) + 13, 227 - View.resolveSize(0, 0)).intern())) {
            index = 10;
            break found;
          }
          break;
        case 788901082: {
          char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          int length = TextUtils.indexOf("", "", 0, 0) + 13;
          float maxVolume = AudioTrack.getMaxVolume();
          if (className.equals(decodeChars(seed, length,
              424 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
            cursor = (nextCursor + 97) % 128;
            index = 21;
            break found;
          }
          break;
        }
        case 1036908700: {
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          long uptimeMillis = SystemClock.uptimeMillis();
          if (className.equals(decodeChars((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
              + 19615), 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
              13 - View.combineMeasuredStates(0, 0)).intern())) {
            nextCursor = (cursor + 1) % 128;
            index = 0;
            break found;
          }
          break;
        }
        case 1251356764: {
          char seed = (char) (View.resolveSize(0, 0) + 90);
          int length = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          float minVolume = AudioTrack.getMinVolume();
          if (className.equals(decodeChars(seed, length,
              (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 615).intern())) {
            index = 30;
            break found;
          }
          break;
        }
        case 1306698049:
          if (className.equals(decodeChars((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
              17 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 187).intern())) {
            index = 7;
            break found;
          }
          break;
        case 1328085269:
          if (className.equals(decodeChars((char) (-1 - android.os.Process.getGidForName("")),
              25 - View.MeasureSpec.makeMeasureSpec(0, 0), 457 - View.combineMeasuredStates(0, 0)).intern())) {
            index = 23;
            break found;
          }
          break;
        case 1340383521: {
          char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
          int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
          long elapsedRealtime = SystemClock.elapsedRealtime();
          if (className.equals(decodeChars(seed, length,
              (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 731).intern())) {
            index = 38;
            break found;
          }
          break;
        }
        case 1340427404: {
          char seed = (char) Drawable.resolveOpacity(0, 0);
          int length = 9 - View.getDefaultSize(0, 0);
          float maxVolume = AudioTrack.getMaxVolume();
          if (className.equals(decodeChars(seed, length,
              657 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
            index = 31;
            break found;
          }
          break;
        }
        case 1600627740: {
          float minVolume = AudioTrack.getMinVolume();
          if (className.equals(decodeChars((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
              (ViewConfiguration.getEdgeSlop() >> 16) + 701).intern())) {
            index = 36;
            break found;
          }
          break;
        }
        case 1648408950:
          if (className.equals(decodeChars((char) View.MeasureSpec.getMode(0),
              12 - (byte) KeyEvent.getModifierMetaStateMask(),
              602 - ExpandableListView.getPackedPositionType(0L)).intern())) {
            index = 29;
            break found;
          }
          break;
        case 1713728997: {
          char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
          float length = PointF.length(0.0F, 0.0F);
          if (className.equals(decodeChars(seed, 51 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
              551 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
            int next = nextCursor + 17;
            cursor = next % 128;
            index = next % 2 != 0 ? 62 : 28;
            break found;
          }
          break;
        }
        case 2019413793: {
          char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          int length = 31 - (KeyEvent.getMaxKeyCode() >> 16);
          long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
          if (className.equals(decodeChars(seed, length,
              249 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)).intern())) {
            index = 12;
            break found;
          }
          break;
        }
        case 2144664800:
          if (className.equals(decodeChars((char) Color.alpha(0), ExpandableListView.getPackedPositionGroup(0L) + 22,
              TextUtils.indexOf("", "") + 289).intern())) {
            index = 14;
            break found;
          }
          break;
        default:
          break;
      }
      // Reached when no case matched the hash or when equals failed, so an unknown name ends with
      // index -1 and findClass returns null.
      index = -1;
    }
    // Several indexes map to one class. For example, 1 and 2 both give DTBActivity, and 27 and 28
    // both give ApsInterstitialActivity, so two different names can resolve to the same class.
    switch (index) {
      case 0:
        return AdRegistration.class;
      case 1:
      case 2:
        return DTBActivity.class;
      case 3:
      case 4:
        return DTBInterstitialActivity.class;
      case 5:
      case 6:
        return DTBAdActivity.class;
      case 7:
        return DTBAdInterstitial.class;
      case 8:
        return DTBAdLoader.class;
      case 9:
        return DTBAdRequest.class;
      case 10: {
        Class<DTBAdResponse> responseClass = DTBAdResponse.class;
        cursor = (nextCursor + 1) % 128;
        return responseClass;
      }
      case 11:
      case 12:
        return DTBAdView.class;
      case 13:
        return DTBAdSize.class;
      case 14:
        return DTBAdViewSupportClient.class;
      case 15:
        return DTBFetchFactory.class;
      case 16:
        return DTBFetchManager.class;
      case 17:
        return DTBRenderer.class;
      case 18:
        return DTBAdBannerListener.class;
      case 19:
        return DTBAdBaseBannerListener.class;
      case 20:
        return DTBAdBaseInterstitialListener.class;
      case 21:
        return DTBAdCallback.class;
      case 22:
        return DTBAdExpandedListener.class;
      case 23:
        return DTBAdInterstitialListener.class;
      case 24:
        return DTBAdListener.class;
      case 25:
        // Also resolves the bridge's own inner wrapper types, so callers can refer to
        // FetchManagerMap and TrackingExecutor by name just like SDK classes.
        return FetchManagerMap.class;
      case 26:
        return TrackingExecutor.class;
      case 27:
      case 28:
        return ApsInterstitialActivity.class;
      case 29:
      case 30:
        return ApsAdActivity.class;
      case 31:
        return ApsAdView.class;
      case 32:
        return Aps.class;
      case 33:
        return ApsAd.class;
      case 34:
        return ApsAdController.class;
      case 35:
        return ApsAdListener.class;
      case 36:
        return ApsAdRequestListener.class;
      case 37:
        return ApsAdFormat.class;
      case 38:
        return ApsAdType.class;
      case 39:
        return ApsAdRequest.class;
      // Any index without a case, including -1 from a failed match, resolves to no class.
      default:
        return null;
    }
  }

  @Override
  public final String getParseVersion() {
    // Reads the full SDK version through getSdkVersion and matches it against a decoded pattern.
    // matches() requires the whole version string to fit the pattern, and the first capture group
    // is then returned.
    nextCursor = (cursor + 19) % 128;
    String version = getSdkVersion();
    char seed = (char) TextUtils.indexOf("", "");
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Matcher matcher = Pattern.compile(decodeChars(seed,
        14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
        Gravity.getAbsoluteGravity(0, 0)).intern()).matcher(version);
    if (matcher.matches()) {
      cursor = (nextCursor + 89) % 128;
      return matcher.group(1);
    }
    // A version string that does not fit the whole pattern gives null rather than an exception.
    return null;
  }

  /**
   * Public route to the publisher settings of an ad size, reached from its handler with the size
   * at parameter index 0.
   */
  public static JSONObject getPubSettingsOf(final DTBAdSize instance) {
    int next = cursor + 3;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      AmazonAdBridge.getPubSettings(instance);
      throw null;
    }
    JSONObject pubSettings = AmazonAdBridge.getPubSettings(instance);
    int after = cursor + 51;
    nextCursor = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return pubSettings;
  }

  @Override
  public final String getSdkVersion() {
    // Reports the version string from AdRegistration.getVersion. getParseVersion builds on this
    // value.
    int next = cursor + 103;
    nextCursor = next % 128;
    if (next % 2 == 0) {
      AdRegistration.getVersion();
      throw null;
    }
    return AdRegistration.getVersion();
  }

  /**
   * Asks the response for the price points that belong to one particular ad size.
   */
  private static String getPricePoints(final DTBAdResponse instance, DTBAdSize dtbAdSize) {
    nextCursor = (cursor + 97) % 128;
    String pricePoints = instance.getPricePoints(dtbAdSize);
    nextCursor = (cursor + 119) % 128;
    return pricePoints;
  }

  // Decodes a string from the packed character table.
  private static String decodeChars(char seed, int length, int offset) {
    // The lock guards CharDecryptState.cursor, a static field used as the loop index. Without it,
    // two threads decoding at once would move each other's index.
    synchronized (CharDecryptState.lock) {
      // The caller fixes the result length. A length of 0 returns an empty string without reading
      // the table, and offset plus length must stay within the table or the read throws
      // ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      CharDecryptState.cursor = 0;
      while (true) {
        int position = CharDecryptState.cursor;
        if (position >= length) {
          return new String(chars);
        }
        // Each output character is the table entry XOR position times decodeKey XOR seed, cut to
        // 16 bits. At position 0 the product is 0, so the first character is just the table entry
        // XOR seed.
        chars[position] = (char) (int) (decodeTable[offset + position] ^ position * decodeKey ^ seed);
        position++;
        CharDecryptState.cursor = position;
      }
    }
  }

  /**
   * Instance method so that the new inner map binds this bridge as its owner. The static
   * newFetchManagerMap supplies the bridge to call it on.
   */
  private FetchManagerMap newFetchManagerMap(HashMap<String, DTBFetchManager> map, CallContext callContext) {
    FetchManagerMap fetchManagerMap = new FetchManagerMap(map, callContext);
    int next = nextCursor + 77;
    cursor = next % 128;
    if (next % 2 != 0) {
      int trap = 72 / 0;
    }
    return fetchManagerMap;
  }

  private static String getSlotUUID(final DTBAdSize instance) {
    int next = nextCursor + 29;
    cursor = next % 128;
    if (next % 2 != 0) {
      instance.getSlotUUID();
      throw null;
    }
    return instance.getSlotUUID();
  }

  /**
   * Instance method for the same reason: constructing the inner executor here binds this bridge as
   * its owner.
   */
  private TrackingExecutor newTrackingExecutor(ThreadPoolExecutor threadPoolExecutor,
                                               CallContext callContext) {
    TrackingExecutor trackingExecutor = new TrackingExecutor(threadPoolExecutor, callContext);
    nextCursor = (cursor + 65) % 128;
    return trackingExecutor;
  }

  /**
   * The cast to T is unchecked and erased, so the original throwable is thrown as is, checked or
   * not. The RuntimeException return type only lets callers write throw rethrow(...) so the
   * compiler accepts the statement.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Thread pool that reports every submitted task to the owning adapter before running it.
  public class TrackingExecutor extends ThreadPoolExecutor implements Copyable {

    /**
     * Counters of its own, separate from the outer class's, kept within 0 to 127 by the same
     * modulo 128 updates.
     */
    private static int cursor;
    private static int nextCursor = 1;
    /**
     * Key that decodeString passes to StringDecoder.decode and also uses when unmasking the
     * characters after the first four.
     */
    private static long decodeKey = 2837857582516433632L;
    /**
     * Bridge captured from the enclosing instance at construction. Every dispatch from execute
     * goes to it.
     */
    private final AmazonAdBridge owner;
    /**
     * Call context supplied when the executor was created. It is passed along with each report so
     * the owner can tell which call set up this pool.
     */
    private final CallContext context;

    public TrackingExecutor(ThreadPoolExecutor threadPoolExecutor, CallContext callContext) {
      // Copies core size, maximum size and keep-alive from the given pool and reuses that pool's
      // own work queue object, so tasks waiting in that queue are visible to both executors.
      // Keep-alive is read in whole milliseconds, so 1500 microseconds becomes 1 ms. The source
      // pool's thread factory and rejection handler are not carried over, so the defaults apply.
      super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(),
          threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS),
          TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
      owner = AmazonAdBridge.this;
      context = callContext;
    }

    /**
     * Returns this executor typed as ThreadPoolExecutor. getSelf uses it to hand out the live
     * executor.
     */
    private ThreadPoolExecutor asExecutor() {
      cursor = (nextCursor + 125) % 128;
      nextCursor = (cursor + 21) % 128;
      return this;
    }

    @Override
    public void execute(Runnable runnable) {
      // The report goes to the owner on the calling thread before super.execute, so dispatch sees
      // the task before any pool thread can run it. If dispatch throws, the task is never
      // submitted. The submit methods of AbstractExecutorService also go through execute, so those
      // submissions are reported too.
      int next = nextCursor + 55;
      cursor = next % 128;
      if (next % 2 != 0) {
        AbstractAdapter adapter = owner;
        CallContext callContext = context;
        String method = decodeString("", Color.alpha(1)).intern();
        Object[] args = new Object[0];
        args[1] = runnable;
        adapter.dispatch(this, callContext, method, args);
      } else {
        // The dispatch arguments are this wrapper, the stored context, a decoded method name and
        // the runnable.
        owner.dispatch(this, context, decodeString("", Color.alpha(0)).intern(), runnable);
      }
      super.execute(runnable);
    }

    @Override
    public final Object getSelf() {
      nextCursor = (cursor + 11) % 128;
      ThreadPoolExecutor executor = asExecutor();
      cursor = (nextCursor + 25) % 128;
      return executor;
    }

    /**
     * Runs StringDecoder.decode on the input characters with decodeKey, then treats the first four
     * decoded characters as a repeating mask. From index 4 on, each character is XORed with
     * decoded[position % 4] and with (position minus 4) times decodeKey, and only the part after
     * the first four characters is returned. Position 4 mixes in decoded[0] with offset 0;
     * position 5 mixes in decoded[1] plus decodeKey once.
     */
    private static String decodeString(String str, int key) {
      char[] chars = str != null ? str.toCharArray() : null;
      // The lock protects DecodeHelper's static cursor and offset, which serve as the loop state
      // here.
      synchronized (DecodeHelper.lock) {
        char[] decoded = StringDecoder.decode(decodeKey, chars, key);
        DecodeHelper.cursor = 4;
        while (true) {
          int position = DecodeHelper.cursor;
          // A decoded array of exactly four characters gives an empty string. A shorter array
          // makes the count negative, and the String constructor throws.
          if (position >= decoded.length) {
            return new String(decoded, 4, decoded.length - 4);
          }
          int offset = DecodeHelper.offset = position - 4;
          decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ offset * decodeKey);
          position++;
          DecodeHelper.cursor = position;
        }
      }
    }
  }

  // Map of fetch managers that reports every insertion to the owning adapter.
  public class FetchManagerMap extends HashMap implements Copyable {

    /**
     * Counters of its own, separate from the outer class's and the executor's, kept within 0 to
     * 127 by modulo 128 updates.
     */
    private static int cursor;
    private static int nextCursor = 1;
    /**
     * Tables read by decodeChars below. byteTable is checked first, and shortTable is read only
     * when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * decodeChars adds seedA to lengthDelta to get the length, uses seedB to shift table indexes,
     * and adds seedC to the first character.
     */
    private static int seedA = 75;
    private static int seedB = 1871671783;
    private static int seedC = 586439758;
    private static byte[] byteTable = {};
    /**
     * Bridge captured from the enclosing instance. Each insertion is reported to it together with
     * the stored context.
     */
    private final AmazonAdBridge owner;
    private final CallContext context;

    public FetchManagerMap(HashMap<String, DTBFetchManager> managers, CallContext callContext) {
      // Starts as a copy of the given map's entries through HashMap's copy constructor. Insertions
      // made later go through put and are reported.
      super(managers);
      owner = AmazonAdBridge.this;
      context = callContext;
    }

    /**
     * Returns this map with its key and value types. getSelf hands it out as the live object.
     */
    private HashMap<String, DTBFetchManager> getMap() {
      int next = cursor + 57;
      nextCursor = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return this;
    }

    @Override
    public Object put(Object key, Object value) {
      int next = nextCursor + 55;
      cursor = next % 128;
      int parity = next % 2;
      DTBFetchManager manager = putManager((String) key, (DTBFetchManager) value);
      if (parity != 0) {
        int trap = 34 / 0;
      }
      int after = cursor + 9;
      nextCursor = after % 128;
      if (after % 2 == 0) {
        throw null;
      }
      return manager;
    }

    @Override
    public final Object getSelf() {
      int next = nextCursor + 71;
      cursor = next % 128;
      if (next % 2 != 0) {
        getMap();
        throw null;
      }
      return getMap();
    }

    /**
     * Builds a string one character at a time from the tables. The first character is given
     * directly, and each later one is derived from the character before it plus one table entry.
     * All intermediate values live in DecodeState2's static fields, so the whole run happens under
     * its lock.
     */
    private static String decodeChars(int index, byte mask, short delta, int first, int lengthDelta) {
      String result;
      synchronized (DecodeState2.lock) {
        StringBuilder builder = new StringBuilder();
        int base = seedA;
        int length = lengthDelta + base;
        int fromTable = 0;
        // A computed length of -1 means the length is stored in the table. It is read at seedB
        // plus index and shifted by seedA, and fromTable then also moves the start position by
        // one.
        if (length == -1) {
          fromTable = 1;
        }
        if (fromTable != 0) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            length = (byte) (bytes[seedB + index] + base);
          } else {
            length = (short) (shortTable[seedB + index] + base);
          }
        }
        // A length of zero or less skips the loop, and the result is an empty string.
        if (length > 0) {
          // Reading starts at index plus length minus 2 plus seedB plus fromTable and walks
          // backward, one entry for each further character.
          DecodeState2.position = index + length - 2 + seedB + fromTable;
          DecodeState2.mask = mask;
          // The first character comes directly from first plus seedC. Each later character is the
          // previous one plus the table entry, shifted by delta and XORed with mask, cut to 16
          // bits. With first character c and next entry v, the second character is c + ((v +
          // delta) ^ mask).
          builder.append(DecodeState2.current = (char) (first + seedC));
          DecodeState2.previous = DecodeState2.current;
          DecodeState2.counter = 1;
          while (DecodeState2.counter < length) {
            byte[] bytes = byteTable;
            if (bytes != null) {
              byte value = bytes[DecodeState2.position--];
              DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + delta) ^ DecodeState2.mask));
            } else {
              short value = shortTable[DecodeState2.position--];
              DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + delta) ^ DecodeState2.mask));
            }
            builder.append(DecodeState2.current);
            DecodeState2.previous = DecodeState2.current;
            DecodeState2.counter++;
          }
        }
        result = builder.toString();
      }
      return result;
    }

    /**
     * Reports the insertion to the owner before storing it, passing the map, the stored context, a
     * decoded name, the slot UUID and the manager. Dispatch therefore sees the map without the new
     * entry, and an exception from it prevents the store.
     */
    private DTBFetchManager putManager(String slotUuid, DTBFetchManager fetchManager) {
      cursor = (nextCursor + 115) % 128;
      owner.dispatch(this, context,
          decodeChars(-1871671783 - View.MeasureSpec.getMode(0), (byte) (-33 - MotionEvent.axisFromString("")),
              (short) (ViewConfiguration.getDoubleTapTimeout() >> 16),
              -586439690 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
              -48 - (android.os.Process.myTid() >> 22)).intern(), slotUuid, fetchManager);
      // super.put stores directly in HashMap and does not come back through the overridden put, so
      // each insertion is reported once.
      DTBFetchManager previous = (DTBFetchManager) super.put(slotUuid, fetchManager);
      int next = cursor + 87;
      nextCursor = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return previous;
    }
  }
}
