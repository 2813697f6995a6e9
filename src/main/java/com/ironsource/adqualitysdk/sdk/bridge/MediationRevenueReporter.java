/*
 * Checks a custom mediation revenue record and, if it passes, posts a delayed task to a worker
 * that turns it into JSON and sends it through the AdQualityInitializer as a one-element list,
 * then sets the reported flag. The constructor registers a lifecycle observer that clears that
 * flag each time the app enters the foreground. A record passes only if it is non-null, its
 * revenue is not negative, its network maps to a non-empty name and its ad type is interstitial,
 * video, rewarded video or rewarded. Two XOR decoders with separate keys supply every log text,
 * event name and network name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    /**
     * Key for decodeCharArrayString; decodeKeyB below serves decodeLookupString, and each network
     * name depends on the key of the decoder its branch calls.
     */
    private static long decodeKeyA = 6508386964836162058L;
    private static long decodeKeyB = 1166712532407376944L;
    /**
     * Initializer every revenue event is sent through; set once in the constructor and read by the
     * worker task through getSender.
     */
    private final AdQualityInitializer sender;
    /**
     * True after a send completes and false again on each foreground entry; written only through
     * setReported.
     */
    private boolean reported;
    private static int stateCounter;
    private static int stateIndex = 1;

    /**
     * The anonymous observer holds a reference to this reporter, so the global LifecycleRegistry
     * keeps the reporter reachable.
     */
    public MediationRevenueReporter(AdQualityInitializer adQualityInitializer) {
        this.sender = adQualityInitializer;
        LifecycleRegistry.getInstance().addObserver(new LifecycleStateObserver() {
            @Override
            public void onEnterForeground() {
                MediationRevenueReporter.setReported(MediationRevenueReporter.this, false);
            }

            @Override
            public void onEnterBackground() {
            }
        });
    }

    // Decodes an obfuscated string literal using a four-char header and decodeKeyA.
    private static String decodeCharArrayString(String str, int i) {
        char[] charArray = str == null ? (char[]) null : str.toCharArray();
        // DecodeHelper.position and offset are static loop state, so the shared lock keeps
        // concurrent decodes apart.
        synchronized (DecodeHelper.lock) {
            char[] prepareChars = StringDecoder.decode(decodeKeyA, charArray, i);
            DecodeHelper.position = 4;
            while (DecodeHelper.position < prepareChars.length) {
                int i2 = DecodeHelper.position;
                DecodeHelper.offset = i2 - 4;
                // The first four prepared chars act as a header: from index 4 on, each char is
                // XORed with header char position % 4 and with (position - 4) times the key; for
                // example, position 5 uses header char 1 and offset 1.
                prepareChars[i2] = (char) (prepareChars[i2] ^ prepareChars[DecodeHelper.position % 4] ^ (DecodeHelper.offset * decodeKeyA));
                DecodeHelper.position++;
            }
            // Only chars after the four-char header are returned.
            return new String(prepareChars, 4, prepareChars.length - 4);
        }
    }

    // Decodes an obfuscated string literal with a position-dependent XOR against decodeKeyB.
    private static String decodeLookupString(String str, int i) {
        char[] charArray = str == null ? (char[]) null : str.toCharArray();
        synchronized (XorCipher.lock) {
            XorCipher.multiplier = i;
            char[] cArr = new char[charArray.length];
            XorCipher.index = 0;
            while (XorCipher.index < charArray.length) {
                cArr[XorCipher.index] = (char) (charArray[XorCipher.index] ^ (XorCipher.multiplier * XorCipher.index) ^ decodeKeyB);
                XorCipher.index++;
            }
            return new String(cArr);
        }
    }

    /**
     * Returns before anything is posted when the record fails validation; otherwise the send
     * happens later on a worker, after the delay from Registry.
     */
    public final void report(final ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        int i = stateCounter + 97;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            boolean valid = isValidRevenue(iSAdQualityCustomMediationRevenue);
            int trap = 80 / 0;
            if (!valid) {
                stateIndex = (stateCounter + 97) % 128;
                return;
            }
        } else if (!isValidRevenue(iSAdQualityCustomMediationRevenue)) {
            stateIndex = (stateCounter + 97) % 128;
            return;
        }
        // Captured so the anonymous task can reach this reporter's sender and flag.
        final MediationRevenueReporter mediationRevenueReporter = this;
        HandlerUtils.postDelayedToWorker(new BaseTask() {
            private static long key = 5351036935430526506L;
            private static int state = 1;
            private static int counter;

            // Same scheme as decodeLookupString, but with this task's own key.
            private static String decodeString(String str, int i) {
                char[] charArray = str == null ? (char[]) null : str.toCharArray();
                synchronized (XorCipher.lock) {
                    XorCipher.multiplier = i;
                    char[] cArr = new char[charArray.length];
                    XorCipher.index = 0;
                    while (XorCipher.index < charArray.length) {
                        cArr[XorCipher.index] = (char) (charArray[XorCipher.index] ^ (XorCipher.multiplier * XorCipher.index) ^ key);
                        XorCipher.index++;
                    }
                    return new String(cArr);
                }
            }

            @Override
            public final void run() {
                state = (counter + 29) % 128;
                // Color.rgb(0, 0, 0) is -16777216, so the event-name seed is -16753427 + 16777216
                // = 23789; the revenue JSON is built here on the worker thread, not when report
                // was called.
                MediationRevenueReporter.getSender(mediationRevenueReporter)
                        .sendEvent(decodeString("", -16753427 - Color.rgb(0, 0, 0)).intern(),
                                Collections.singletonList(MediationRevenueReporter.toRevenueJson(mediationRevenueReporter, iSAdQualityCustomMediationRevenue)));
                // Set only after sendEvent returns, so an exception from sendEvent leaves the flag
                // unchanged.
                MediationRevenueReporter.setReported(mediationRevenueReporter, true);
                counter = (state + 93) % 128;
            }
        }, Registry.getInstance().getDelay());
        stateIndex = (stateCounter + 3) % 128;
        stateIndex = (stateCounter + 97) % 128;
    }

    // Rejects null or negative revenue, unknown networks and unsupported ad types, logging the reason.
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        // A null record skips every check and returns false with no log.
        if (iSAdQualityCustomMediationRevenue != null) {
            stateIndex = (stateCounter + 99) % 128;
            // Only values below zero are rejected, so a revenue of exactly 0 passes.
            if (iSAdQualityCustomMediationRevenue.getRevenue() < 0.0d) {
                ApiResponse.logDebug2(decodeCharArrayString("", android.os.Process.getGidForName("") + 1).intern(),
                        decodeCharArrayString("", View.MeasureSpec.getSize(0)).intern());
                return false;
            }
            if (!hasMediationNetwork(iSAdQualityCustomMediationRevenue.getMediationNetwork())) {
                stateCounter = (stateIndex + 65) % 128;
                // View.getDefaultSize(0, 0) and Gravity.getAbsoluteGravity(0, 0) both evaluate to
                // 0, so both decode calls use seed 0.
                ApiResponse.logDebug2(decodeCharArrayString("", View.getDefaultSize(0, 0)).intern(),
                        decodeCharArrayString("", Gravity.getAbsoluteGravity(0, 0)).intern());
                int i = stateCounter + 35;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (!isSupportedAdType(iSAdQualityCustomMediationRevenue.getAdType())) {
                int i = stateIndex + 73;
                stateCounter = i % 128;
                String intern;
                int messageKey;
                if (i % 2 != 0) {
                    intern = decodeCharArrayString("", -1 >>> TextUtils.indexOf("", '-', 1, 1)).intern();
                    messageKey = View.resolveSizeAndState(1, 0, 1);
                } else {
                    // indexOf on an empty string returns -1, so this seed is -1 - (-1) = 0, and
                    // resolveSizeAndState(0, 0, 0) gives a message seed of 0; in the other branch
                    // resolveSizeAndState(1, 0, 1) gives 1.
                    intern = decodeCharArrayString("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern();
                    messageKey = View.resolveSizeAndState(0, 0, 0);
                }
                ApiResponse.logDebug2(intern, decodeCharArrayString("", messageKey).intern());
                return false;
            }
            return true;
        }
        stateCounter = (stateIndex + 15) % 128;
        return false;
    }

    /**
     * A null network gives false; otherwise the result is true only when getNetworkName returns a
     * non-empty string, so any constant without a branch there is rejected.
     */
    private static boolean hasMediationNetwork(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        int index = stateIndex;
        int i = index + 5;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 42 / 0;
            if (iSAdQualityMediationNetwork == null) {
                return false;
            }
        } else if (iSAdQualityMediationNetwork == null) {
            return false;
        }
        index += 65;
        stateCounter = index % 128;
        int parity = index % 2;
        String networkName = getNetworkName(iSAdQualityMediationNetwork);
        if (parity != 0) {
            TextUtils.isEmpty(networkName);
            throw null;
        }
        return !TextUtils.isEmpty(networkName);
    }

    /**
     * Revenue becomes the boxed price, the network name becomes the user id, and the placement
     * becomes the session token; the payload is always marked verified.
     */
    private static JSONObject createRevenueJson(ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        ReportPayload reportPayload = new ReportPayload();
        reportPayload.setVerified(true);
        reportPayload.setPrice(Double.valueOf(iSAdQualityCustomMediationRevenue.getRevenue()));
        reportPayload.setUserId(getNetworkName(iSAdQualityCustomMediationRevenue.getMediationNetwork()));
        reportPayload.setSessionToken(iSAdQualityCustomMediationRevenue.getPlacement());
        JSONObject json = reportPayload.toJson();
        int i = stateCounter + 1;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 81 / 0;
        }
        return json;
    }

    /**
     * Compares by identity against eight enum constants; any other value, including null, falls
     * through to the empty string. For example, HELIUM uses seed 43261 because Color.blue(0) is 0,
     * MAX uses 20128 + 1 = 20129, and ADMOB adds the sign of uptime, giving 20743 once the clock
     * is positive.
     */
    private static String getNetworkName(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        stateCounter = (stateIndex + 103) % 128;
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            long uptimeMillis = SystemClock.uptimeMillis();
            return decodeLookupString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20742).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decodeCharArrayString("", -1 - TextUtils.lastIndexOf("", '0', 0)).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return decodeLookupString("", 43261 - Color.blue(0)).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            // indexOf on an empty string returns -1, so this seed is -1 - (-1) = 0.
            return decodeCharArrayString("", -1 - TextUtils.indexOf("", '0')).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return decodeLookupString("", 20128 - TextUtils.indexOf("", '0', 0)).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return decodeCharArrayString("", TextUtils.getOffsetAfter("", 0)).intern();
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            stateIndex = (stateCounter + 5) % 128;
            // MeasureSpec.getSize(0) is 0, so the seed is 11503.
            String intern = decodeLookupString("", View.MeasureSpec.getSize(0) + 11503).intern();
            stateCounter = (stateIndex + 55) % 128;
            return intern;
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return decodeLookupString("", 18142 - MotionEvent.axisFromString("")).intern();
        }
        return "";
    }

    /**
     * Accepts exactly four ad types; null and every other value return false.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType iSAdQualityAdType) {
        stateCounter = (stateIndex + 125) % 128;
        if (iSAdQualityAdType != ISAdQualityAdType.INTERSTITIAL && iSAdQualityAdType != ISAdQualityAdType.VIDEO) {
            stateCounter = (stateIndex + 17) % 128;
            if (iSAdQualityAdType != ISAdQualityAdType.REWARDED_VIDEO && iSAdQualityAdType != ISAdQualityAdType.REWARDED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static accessor the worker task uses to reach the private sender field.
     */
    public static AdQualityInitializer getSender(MediationRevenueReporter mediationRevenueReporter) {
        int index = stateIndex = (stateCounter + 21) % 128;
        AdQualityInitializer adQualityInitializer = mediationRevenueReporter.sender;
        stateCounter = (index + 111) % 128;
        return adQualityInitializer;
    }

    /**
     * Called from the worker task, so the JSON reflects the record's fields at send time.
     */
    public static JSONObject toRevenueJson(MediationRevenueReporter mediationRevenueReporter, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        stateIndex = (stateCounter + 75) % 128;
        JSONObject createRevenueJson = createRevenueJson(iSAdQualityCustomMediationRevenue);
        int i = stateIndex + 51;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 18 / 0;
        }
        return createRevenueJson;
    }

    /**
     * Stores the flag and returns the same value; the lifecycle observer and the worker task both
     * write it through here.
     */
    public static boolean setReported(MediationRevenueReporter mediationRevenueReporter, boolean z) {
        int counter = stateCounter;
        int i = counter + 121;
        stateIndex = i % 128;
        int parity = i % 2;
        mediationRevenueReporter.reported = z;
        if (parity == 0) {
            throw null;
        }
        counter += 79;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Reads the flag set after a send and cleared on foreground entry.
     */
    public static boolean isReported(MediationRevenueReporter mediationRevenueReporter) {
        int counter = stateCounter;
        int i = counter + 93;
        stateIndex = i % 128;
        int parity = i % 2;
        boolean z = mediationRevenueReporter.reported;
        if (parity == 0) {
            throw null;
        }
        counter += 105;
        stateIndex = counter % 128;
        return z;
    }
}
