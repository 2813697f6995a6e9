/*
 * Resolves class names to classes of the com.qq.e ad SDK, reports that SDK's integration version,
 * and exposes a table of named handlers that read the ad manager, app id, reward ad type and
 * extras maps from SDK objects. The class names and handler keys are produced at run time by two
 * private decoders: decryptString uses paired 16-bit TEA-style rounds, and decryptBlocks uses
 * Feistel rounds over CipherState. Each decoder holds a lock on the shared state it uses while it
 * works. Many methods also advance the static counters stateA and stateB modulo 128, and the
 * parity of those sums chooses which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for one ad provider; the constructor only forwards the provider name to AbstractAdapter,
 * and all other behaviour comes from the overrides and static helpers below.
 */
public final class GdtBridge extends AbstractAdapter {
  /**
   * Shared counters, read and rewritten by most methods here and always kept in 0..127 by the %
   * 128 on every write.
   */
  private static int stateA = 1;
  private static int stateB;
  /**
   * Four 16-bit key words for decryptString: keyA and keyD mix block[0] into block[1], while keyB
   * and keyC mix block[1] into block[0].
   */
  private static char keyA = 37562;
  private static char keyB = 5503;
  private static char keyC = 24868;
  private static char keyD = 24754;
  /**
   * Key schedule for decryptBlocks; each call works on its own clone, so CipherState.expandKey
   * only ever receives a copy.
   */
  private static int[] keyWords = {};

  public GdtBridge(String adProviderName) {
    super(adProviderName);
  }

  /**
   * Two-stage lookup: the first switch filters by hashCode and confirms with equals against a
   * decoded name, giving an index or -1; the second switch turns that index into a class. Index
   * pairs such as 1 and 2, 3 and 4, or 11 and 12 share one class, so two different names can
   * resolve to the same class. For example, a name with hash 1874129984 that equals its decoded
   * string gets index 0 and returns GDTAdSdk.class.
   */
  @Override
  public final Class findClass(String className) {
    // Index of the class to return; 8 is the default for a matching -207731435 entry
    int target = 8;
    // The hash only narrows the choice; equals is still required because different strings can
    // share a hash, and any mismatch sets target to -1.
    switch(className.hashCode()) {
      case -1950656211: {
        if(className.equals((decryptString("",
            TextUtils.lastIndexOf("", '0', 0) + 20)).intern())) {
          target = 5;
          break;
        }
        target = -1;
        break;
      }

      case -1537668511: {
        if(className.equals((decryptBlocks(new int[]{},
            21 - TextUtils.indexOf("", "", 0, 0))).intern())) {
          target = 13;
          break;
        }
        target = -1;
        break;
      }

      case -1192770783: {
        if(className.equals((decryptString("",
            30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
          stateB = (stateA + 65) % 128;
          target = 9;
          break;
        }
        target = -1;
        break;
      }

      case -1125491209: {
        // The sign of elapsedRealtime (-1, 0 or 1) is added to 9 to form the length passed to the
        // decoder.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if(className.equals((decryptString("",
            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9)).intern())) {
          stateB = (stateA + 107) % 128;
          target = 25;
          break;
        }
        target = -1;
        break;
      }

      case -1040623465: {
        if(className.equals((decryptString("",
            13 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
          target = 3;
          break;
        }
        target = -1;
        break;
      }

      case -839956733: {
        if(className.equals((decryptString("",
            17 - View.MeasureSpec.getSize(0))).intern())) {
          stateA = (stateB + 103) % 128;
          target = 18;
          break;
        }
        target = -1;
        break;
      }

      case -570955421: {
        if(className.equals((decryptString("",
            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21)).intern())) {
          target = 16;
          break;
        }
        target = -1;
        break;
      }

      case -427681737: {
        if(!className.equals((decryptString("",
            7 - (KeyEvent.getMaxKeyCode() >> 16))).intern())) {
          target = -1;
          break;
        }
        target = 20;
        break;
      }

      case -358530385: {
        if(className.equals((decryptBlocks(new int[]{},
            TextUtils.getCapsMode("", 0, 0) + 12)).intern())) {
          target = 17;
          break;
        }
        target = -1;
        break;
      }

      case -311779863: {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if(className.equals((decryptString("",
            44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
          target = 10;
          break;
        }
        target = -1;
        break;
      }

      case -301299368: {
        if(className.equals((decryptBlocks(new int[]{},
            TextUtils.indexOf("", "", 0) + 17)).intern())) {
          stateA = (stateB + 33) % 128;
          target = 22;
          break;
        }
        target = -1;
        break;
      }

      case -287046183: {
        if(!className.equals((decryptBlocks(new int[]{},
            ExpandableListView.getPackedPositionGroup(0L) + 29)).intern())) {
          target = -1;
          break;
        }
        target = 11;
        break;
      }

      // On a match no assignment is made, so target keeps its initial 8, which the second switch
      // maps to PortraitADActivity.
      case -207731435: {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        if(className.equals((decryptBlocks(new int[]{},
            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30)).intern())) {
          break;
        }
        target = -1;
        break;
      }

      case 2003474: {
        if(className.equals((decryptBlocks(new int[]{},
            4 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
          target = 23;
          break;
        }
        target = -1;
        break;
      }

      case 167349330: {
        if(className.equals((decryptString("",
            10 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
          target = 1;
          break;
        }
        target = -1;
        break;
      }

      case 555831221: {
        if(className.equals((decryptBlocks(new int[]{},
            (ViewConfiguration.getScrollBarSize() >> 8) + 23)).intern())) {
          stateA = (stateB + 79) % 128;
          target = 19;
          break;
        }
        target = -1;
        break;
      }

      case 796884557: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if(className.equals((decryptBlocks(new int[]{},
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17)).intern())) {
          target = 7;
          break;
        }
        target = -1;
        break;
      }

      case 814717722: {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if(className.equals((decryptBlocks(new int[]{},
            24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern())) {
          target = 2;
          break;
        }
        target = -1;
        break;
      }

      case 937653587: {
        if(className.equals((decryptString("",
            9 - Color.blue(0))).intern())) {
          target = 21;
          break;
        }
        target = -1;
        break;
      }

      case 1265986405: {
        if(className.equals((decryptString("",
            TextUtils.indexOf("", '0') + 33)).intern())) {
          target = 6;
          break;
        }
        target = -1;
        break;
      }

      case 1305853839: {
        if(className.equals((decryptBlocks(new int[]{},
            12 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
          int next = stateA + 99;
          stateB = next % 128;
          // The parity of stateA + 99 picks the index: with stateA = 1 the sum is 100, giving 15
          // and RewardVideoAD; with stateA = 2 the sum is 101, giving 71, which has no case below
          // and so reaches the default branch.
          target = next % 2 != 0 ? 71 : 15;
          break;
        }
        target = -1;
        break;
      }

      case 1336889139: {
        if(className.equals((decryptString("",
            Gravity.getAbsoluteGravity(0, 0) + 14)).intern())) {
          stateB = (stateA + 85) % 128;
          target = 24;
          break;
        }
        target = -1;
        break;
      }

      case 1773421109: {
        if(className.equals((decryptString("",
            77 - AndroidCharacter.getMirror('0'))).intern())) {
          target = 14;
          break;
        }
        target = -1;
        break;
      }

      case 1874129984: {
        if(className.equals((decryptString("",
            ExpandableListView.getPackedPositionType(0L) + 8)).intern())) {
          target = 0;
          break;
        }
        target = -1;
        break;
      }

      case 1958130193: {
        if(className.equals((decryptBlocks(new int[]{},
            42 - View.MeasureSpec.getMode(0))).intern())) {
          stateA = (stateB + 87) % 128;
          target = 12;
          break;
        }
        target = -1;
        break;
      }

      case 2111488863: {
        if(className.equals((decryptString("",
            27 - TextUtils.indexOf("", "", 0))).intern())) {
          stateA = (stateB + 125) % 128;
          target = 4;
          break;
        }
        target = -1;
        break;
      }

      default:
        target = -1;
        break;
    }

    // Maps the index chosen above to a class; -1 and any index without a case fall to the default
    // branch.
    switch(target) {
      case 0:
        return GDTAdSdk.class;
      case 1:
      case 2:
        return ADActivity.class;
      case 3:
      case 4:
        return DialogActivity.class;
      case 5:
      case 6:
        return LandscapeADActivity.class;
      case 7:
      case 8:
        return PortraitADActivity.class;
      case 9:
      case 10:
        return RewardvideoLandscapeADActivity.class;
      case 11:
      case 12:
        return RewardvideoPortraitADActivity.class;
      case 13:
        return UnifiedInterstitialAD.class;
      case 14:
        return UnifiedInterstitialADListener.class;
      case 15:
        return RewardVideoAD.class;
      case 16:
        return RewardVideoADListener.class;
      case 17:
        return LoadAdParams.class;
      case 18:
        return UnifiedBannerView.class;
      case 19:
        return UnifiedBannerADListener.class;
      case 20:
        return ADEvent.class;
      case 21:
        return APPStatus.class;
      case 22:
        return RewardVideoAD.ADListenerAdapter.class;
      case 23:
        return ACTD.class;
      case 24:
        return LiteAbstractAD.class;
      case 25:
        return ADListener.class;
      default: {
        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 != 0) {
          int fail = 20 / 0;
        }
        return null;
      }
    }
  }

  /**
   * Returns SDKStatus.getIntegrationSDKVersion() and steps both counters. For example, with stateB
   * = 0 the sum is 93, which is odd; the version is read, stateA becomes 93, and stateB becomes
   * (93 + 45) % 128 = 10.
   */
  @Override
  public final String getSdkVersion() {
    int next = stateB + 93;
    stateA = next % 128;
    if (next % 2 == 0) {
      SDKStatus.getIntegrationSDKVersion();
      throw null;
    }
    String sdkVersion = SDKStatus.getIntegrationSDKVersion();
    stateB = (stateA + 45) % 128;
    return sdkVersion;
  }

  /**
   * Builds a new HashMap on every call with six handlers, each keyed by a decoded name. Each
   * handler casts params.get(0) to the SDK type it expects (the ad-manager handler reads no
   * params), so an empty list or an argument of the wrong type makes the call throw before the SDK
   * is reached.
   */
  @Override
  public final Map<String, FunctionHandler> getFunctions() {
    HashMap<String, FunctionHandler> functions = new HashMap<String, FunctionHandler>();
    functions.put((decryptString("",
        TextUtils.indexOf("", "", 0) + 14).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getAdManager();
          }
    });
    functions.put((decryptBlocks(new int[]{},
        56 - AndroidCharacter.getMirror('0')).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getAppId((APPStatus) params.get(0));
          }
    });
    functions.put((decryptString("",
        12 - KeyEvent.keyCodeFromString("")).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getLiteExts((LiteAbstractAD) params.get(0));
          }
    });
    // The sign of the maximum volume (-1, 0 or 1) is subtracted from 16 to form the decoder length
    // for this key.
    float maxVolume = AudioTrack.getMaxVolume();
    functions.put((decryptBlocks(new int[]{},
        16 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getRewardAdType((RewardVideoAD) params.get(0));
          }
    });
    functions.put((decryptString("",
        15 - Color.argb(0, 0, 0, 0)).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getRewardExts((RewardVideoAD) params.get(0));
          }
    });
    functions.put((decryptBlocks(new int[]{},
        18 - TextUtils.indexOf("", "")).intern()),
        new FunctionHandler() {
          @Override
          public final Object call(List<Object> params, CallContext callContext) {
            return getInterstitialExts((UnifiedInterstitialAD) params.get(0));
          }
    });
    // The counter is updated only after all six handlers have been stored.
    stateA = (stateB + 33) % 128;
    return functions;
  }

  /**
   * Public entry point for the ad manager: it advances stateA, delegates to fetchAdManager, and
   * then advances stateB from the new stateA.
   */
  public static IGDTAdManager getAdManager() {
    stateA = (stateB + 15) % 128;
    IGDTAdManager manager = fetchAdManager();
    stateB = (stateA + 59) % 128;
    return manager;
  }

  /**
   * Returns GDTAdSdk.getGDTAdManger() when stateA + 109 is even. For example, stateA = 1 gives
   * 110, so stateB becomes 110 and the manager is returned.
   */
  private static IGDTAdManager fetchAdManager() {
    int next = stateA + 109;
    stateB = next % 128;
    if (next % 2 != 0) {
      GDTAdSdk.getGDTAdManger();
      throw null;
    }
    return GDTAdSdk.getGDTAdManger();
  }

  /**
   * Delegates to getInterstitialExt, then refreshes stateA from stateB + 13 before returning the
   * map.
   */
  public static Map getInterstitialExts(UnifiedInterstitialAD interstitialAd) {
    stateB = (stateA + 63) % 128;
    Map exts = getInterstitialExt(interstitialAd);
    int next = stateB + 13;
    stateA = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return exts;
  }

  /**
   * Passes the APPStatus to readAppId on the branch where stateB + 55 is odd, and returns that id
   * unchanged.
   */
  public static String getAppId(APPStatus appStatus) {
    int next = stateB + 55;
    stateA = next % 128;
    if (next % 2 == 0) {
      readAppId(appStatus);
      throw null;
    }
    return readAppId(appStatus);
  }

  /**
   * The reward ad type is read through readRewardAdType before either parity check, so the SDK
   * call happens whatever the counter values are.
   */
  public static int getRewardAdType(RewardVideoAD rewardAd) {
    int next = stateA + 97;
    stateB = next % 128;
    int parity = next % 2;
    int rewardAdType = readRewardAdType(rewardAd);
    if (parity != 0) {
      int fail = 62 / 0;
    }
    int after = stateA + 15;
    stateB = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return rewardAdType;
  }

  /**
   * Straight-line call with no parity branch. For example, with stateA = 0, stateB becomes 121,
   * the extras are read, and stateA becomes (121 + 83) % 128 = 76.
   */
  public static Map getRewardExts(RewardVideoAD rewardAd) {
    stateB = (stateA + 121) % 128;
    Map<String, String> exts = readExts(rewardAd);
    stateA = (stateB + 83) % 128;
    return exts;
  }

  /**
   * Reads the ad's extra-info map through getExtraInfo before the parity of stateB + 81 is
   * checked.
   */
  public static Map getLiteExts(LiteAbstractAD abstractAd) {
    int next = stateB + 81;
    stateA = next % 128;
    int parity = next % 2;
    Map<String, Object> extraInfo = getExtraInfo(abstractAd);
    if (parity == 0) {
      int fail = 10 / 0;
    }
    return extraInfo;
  }

  /**
   * Calls APPStatus.getAPPID() once, then checks the parity of stateA + 11 and of stateA + 113,
   * updating stateB each time.
   */
  private static String readAppId(APPStatus appStatus) {
    int next = stateA + 11;
    stateB = next % 128;
    int parity = next % 2;
    String appId = appStatus.getAPPID();
    if (parity != 0) {
      int fail = 19 / 0;
    }
    int after = stateA + 113;
    stateB = after % 128;
    if (after % 2 != 0) {
      int fail = 68 / 0;
    }
    return appId;
  }

  /**
   * Checks the parity of stateB + 45 before calling getRewardAdType, and rechecks stateB + 111
   * after the call.
   */
  private static int readRewardAdType(RewardVideoAD rewardAd) {
    int next = stateB + 45;
    stateA = next % 128;
    if (next % 2 == 0) {
      rewardAd.getRewardAdType();
      throw null;
    }
    int rewardAdType = rewardAd.getRewardAdType();
    int after = stateB + 111;
    stateA = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return rewardAdType;
  }

  /**
   * Returns RewardVideoAD.getExts() on the branch where stateA + 107 is even.
   */
  private static Map<String, String> readExts(RewardVideoAD rewardAd) {
    int next = stateA + 107;
    stateB = next % 128;
    if (next % 2 != 0) {
      rewardAd.getExts();
      throw null;
    }
    return rewardAd.getExts();
  }

  // Decodes pairs of chars with a 16-round TEA-style cipher
  private static String decryptString(String params, int length) {
    char[] cipherText =
        params != null ? params.toCharArray() : null;
    // position is a static field of CipherState3, so the lock stops two concurrent calls from
    // moving the same cursor and mixing their blocks.
    synchronized(CipherState3.lock) {
      char[] plainText = new char[cipherText.length];
      CipherState3.position = 0;
      char[] block = new char[2];
      // 58224 equals 16 × 40503 modulo 65536, so across the 16 rounds the 16-bit delta steps down
      // through 16, 15 and so on to 1 times the step, which is the TEA decryption order.
      int delta = 58224;
      while(CipherState3.position < cipherText.length) {
        block[0] = cipherText[CipherState3.position];
        // Input is consumed two chars per block, so the cipher text is expected to have an even
        // length.
        block[1] = cipherText[CipherState3.position + 1];
        delta = 58224;
        for (int i = 0; i < 16; ++i) {
          // block[1] is undone first, using the current block[0], and block[0] is undone
          // afterwards with the new block[1]; this reverses the encryption order. The compound -=
          // narrows the result to char, so the subtraction wraps modulo 65536.
          block[1] -= (marge2((block[0] << 4) + keyA) ^
              marge2(block[0] + delta)) ^
              (marge2((block[0] >>> 5) + keyD));
          block[0] -= ((marge2((block[1] << 4) + keyB) ^
              marge2((block[1] + delta))) ^
              (marge2((block[1] >>> 5) + keyC)));
          delta -= 40503;
        }
        plainText[CipherState3.position] = block[0];
        plainText[CipherState3.position + 1] = block[1];
        CipherState3.position += 2;
      }
      // Only the first length chars are returned, which drops any padding in the final block;
      // length may not exceed the decoded array's size.
      return new String(plainText, 0, length);
    }
  }

  /**
   * Keeps the low 16 bits of x; for example, 0x12345 becomes 0x2345, so every mixing term stays
   * within char range.
   */
  private static char marge2(int x) {
    return (char) (x & 0xFFFF);
  }

  /**
   * Reads LiteAbstractAD.getExtraInfo() between two counter updates and returns that map.
   */
  private static Map<String,Object> getExtraInfo(LiteAbstractAD liteAd) {
    stateB = (stateA + 107) % 128;
    Map extraInfo = liteAd.getExtraInfo();
    int next = stateB + 49;
    stateA = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return extraInfo;
  }

  /**
   * Reads UnifiedInterstitialAD.getExt() and then sets stateB from stateA + 63.
   */
  private static Map getInterstitialExt(UnifiedInterstitialAD ad) {
    stateB = (stateA + 77) % 128;
    Map ext = ad.getExt();
    int next = stateA + 63;
    stateB = next % 128;
    if (next % 2 != 0) {
      int fail = 68 / 0;
    }
    return ext;
  }

  // Decodes 64-bit blocks with a 16-round Feistel cipher keyed by keyWords
  private static String decryptBlocks(int[] params, int length) {
    // blockIndex, left and right are static fields of CipherState, so the whole decode runs under
    // its lock.
    synchronized(CipherState.lock) {
      int tmpKeys[];
      char[] plainText = new char[4];
      // Each int of input yields two chars of output, so the buffer holds twice params.length.
      char[] cipherText = new char[params.length << 1];
      tmpKeys = keyWords.clone();
      CipherState.blockIndex = 0;
      // Each pass consumes two ints, one 64-bit block, so params is expected to have an even
      // length.
      do {
        if (CipherState.blockIndex >= params.length) break;
        plainText[0] = (char) (params[CipherState.blockIndex] >> 16);
        plainText[1] = (char) (params[CipherState.blockIndex]);
        plainText[2] = (char) (params[CipherState.blockIndex + 1] >> 16);
        plainText[3] = (char) (params[CipherState.blockIndex + 1]);
        // Recombining the high and low chars restores the original int exactly; for example,
        // 0x00010002 splits into 0x0001 and 0x0002 and rejoins as 0x00010002.
        CipherState.left = ((plainText[0] << 16) + plainText[1]);
        CipherState.right = ((plainText[2] << 16) + plainText[3]);
        // The working key copy is passed to CipherState.expandKey before the rounds of each block
        // and again after them.
        CipherState.expandKey(tmpKeys);
        // Each round XORs left with that round's key, folds mix(left) into right, and then swaps
        // the two halves.
        for(int round = 0; round < 16; ++round) {
          CipherState.left ^= tmpKeys[round];
          CipherState.right ^= CipherState.mix(CipherState.left);
          int swap = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = swap;
        }
        // Undoes the final round's swap, then XORs with keys 16 and 17, so tmpKeys needs at least
        // 18 entries.
        int swap = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swap;
        CipherState.right ^= tmpKeys[16];
        CipherState.left ^= tmpKeys[17];
        plainText[0] = (char) (CipherState.left >>> 16);
        plainText[1] = (char) (CipherState.left);
        plainText[2] = (char) (CipherState.right >>> 16);
        plainText[3] = (char) (CipherState.right);
        CipherState.expandKey(tmpKeys);
        // A block that starts at int index i fills chars 2i to 2i + 3; for example, blockIndex 2
        // writes positions 4 to 7.
        cipherText[CipherState.blockIndex << 1] = plainText[0];
        cipherText[(CipherState.blockIndex << 1) + 1] = plainText[1];
        cipherText[(CipherState.blockIndex << 1) + 2] = plainText[2];
        cipherText[(CipherState.blockIndex << 1) + 3] = plainText[3];
        CipherState.blockIndex += 2;
      } while (true);
      // Truncates to length chars, discarding the padding in the last block.
      return new String(cipherText, 0, length);
    }
  }
}
