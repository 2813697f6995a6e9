/*
 * Reads feature flags, block and allow lists, and numeric settings from the ConfigSource attached
 * at construction. Boolean flags are looked up by key in getConfigJson() with a fallback default,
 * while lists and numbers come from getConfigData(). Each accessor also updates the static
 * stepState and stepCounter pair, and the parity of that pair chooses which branch a method takes.
 * Because these counters are static, calls on any instance change the branch that the next call
 * takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class ConfigAccessor extends BaseConfig {
    // Opaque control-flow counters.
    private static int stepState;
    /**
     * stepCounter starts at 1 and stepState at 0; together they are the only input the parity
     * checks below read.
     */
    private static int stepCounter = 1;

    private static char[] charTable = {};
    /**
     * In decode, this value is multiplied by each character position before the XOR.
     */
    private static long xorKey = 3813037630599598676L;

    public ConfigAccessor(ConfigSource source) {
        attach(source);
    }

    /**
     * Both branches read one boolean from the config JSON and differ only in their decode
     * arguments and default: false when the step is odd, true when it is even. Example: with
     * stepCounter at 1, the step is 54, which is even, so the true-default lookup runs.
     */
    public final boolean isEnabled() {
        int step = stepCounter + 53;
        stepState = step % 128;
        if (step % 2 != 0) {
            return getConfigJson()
                    .optBoolean(decode((char) Drawable.resolveOpacity(0, 0),
                    3 >>> (ViewConfiguration.getTapTimeout() << 25), Color.argb(0, 0, 1, 0) + 2).intern(), false);
        }
        return getConfigJson()
                .optBoolean(decode((char) Drawable.resolveOpacity(0, 0), 4 - (ViewConfiguration.getTapTimeout() >> 16),
                Color.argb(0, 0, 0, 0) + 4).intern(), true);
    }

    /**
     * Returns the block list held by the config data; the counter updates around the read leave
     * the list unchanged.
     */
    public final List<String> getBlockList() {
        stepState = (stepCounter + 89) % 128;
        List<String> list = getConfigData().getBlockList();
        int step = stepCounter + 37;
        stepState = step % 128;
        if (step % 2 != 0) {
            int trap = 86 / 0;
        }
        return list;
    }

    /**
     * Returns the allow list from the config data and moves stepState on twice without reading it.
     */
    public final List<String> getAllowList() {
        stepState = (stepCounter + 31) % 128;
        List<String> list = getConfigData().getAllowList();
        stepState = (stepCounter + 25) % 128;
        return list;
    }

    /**
     * Unlike isEnabled, this reads stepState to choose the key and default: an even step falls
     * back to false and an odd one to true. Example: with stepState at 0, the step is 7, which is
     * odd, so the true-default lookup runs.
     */
    public final boolean isTrackingEnabled() {
        int step = stepState + 7;
        stepCounter = step % 128;
        boolean enabled = step % 2 == 0
                ? getConfigJson()
                .optBoolean(decode((char) (19795 >> KeyEvent.getDeadChar(0, 0)), 3 % (KeyEvent.getMaxKeyCode() >> 28),
                TextUtils.getOffsetBefore("", 1)).intern(), false)
                : getConfigJson()
                .optBoolean(decode((char) (KeyEvent.getDeadChar(0, 0) + 27398), 4 - (KeyEvent.getMaxKeyCode() >> 16),
                TextUtils.getOffsetBefore("", 0)).intern(), true);
        int next = stepState + 35;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 56 / 0;
        }
        return enabled;
    }

    /**
     * Reads the count from the config data; stepCounter is set from stepState before the read and
     * stepState from stepCounter after it.
     */
    public final int getCount() {
        stepCounter = (stepState + 83) % 128;
        int count = getConfigData().getCount();
        int step = stepCounter + 119;
        stepState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return count;
    }

    /**
     * Reads the limit from the config data and records stepState plus 27 modulo 128 in stepCounter
     * first.
     */
    public final int getLimit() {
        int step = stepState + 27;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            getConfigData().getLimit();
            throw null;
        }
        int limit = getConfigData().getLimit();
        int next = stepState + 103;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return limit;
    }

    // Decodes an obfuscated key by XOR-ing table entries with the key and a position-dependent value.
    private static String decode(char key, int length, int startIndex) {
        // Builds length characters from charTable starting at startIndex, XOR-ing each with index
        // times xorKey and with key. The lock keeps another thread from moving the shared
        // XorDecodeState.index while the loop runs.
        synchronized (XorDecodeState.lock) {
            char[] result = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                int index = XorDecodeState.index;
                // charTable must hold at least startIndex plus length entries. The long XOR result
                // is narrowed to char, so only its low 16 bits survive.
                result[index] = (char) (charTable[startIndex + index] ^ index * xorKey ^ key);
                XorDecodeState.index = index + 1;
            }
            return new String(result);
        }
    }
}
