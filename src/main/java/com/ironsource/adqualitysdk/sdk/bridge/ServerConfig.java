/*
 * Reads a configuration of four strings and one boolean from a JSONObject and exposes them through
 * getters. Each key comes from the private decrypt routine, which shifts each char, rotates the
 * result and may reverse it, all under DecodeBuffer.lock. Values are read with optString and
 * optBoolean, so absent keys fall back to library defaults instead of throwing. A null JSONObject
 * leaves every field at its Java default: null strings and false. The static counters flowState
 * and flowMirror are rewritten by each getter without changing what it returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ServerConfig {
    // Control-flow state counters.
    private static int flowState = 1;
    /**
     * Differs from CompositeNode's offset, so the two decrypt copies give different results for
     * the same arguments.
     */
    private static int decodeOffset = 139;
    private static int flowMirror;
    private String title;
    private String description;
    private String label;
    private String iconUrl;
    private boolean enabled;

    public ServerConfig(JSONObject jsonObject) {
        // Without this guard a null object would throw; with it, all fields stay null or false.
        if (jsonObject != null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The title key is decoded without reversal; a missing key gives optString's default.
            this.title = jsonObject.optString(decrypt("",
                    7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getTouchSlop() >> 8) + 7, false, 248 - Color.green(0)).intern());
            // Same read as the title, but this key is decoded with reversal on.
            this.description = jsonObject.optString(decrypt("", Color.blue(0) + 4,
                    6 - Gravity.getAbsoluteGravity(0, 0), true, 247 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                    .intern());
            int labelShift = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The label is read the same way as the title, with its own shift and length.
            this.label = jsonObject.optString(decrypt("", labelShift,
                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), false,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 248).intern());
            int iconShift = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float length = PointF.length(0.0F, 0.0F);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The icon URL is kept as the raw string, with no URL parsing.
            this.iconUrl = jsonObject.optString(decrypt("", iconShift,
                    7 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), false,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 246).intern());
            int enabledShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
            float minVolume = AudioTrack.getMinVolume();
            // optBoolean gives false when the key is absent, so enabled is false unless the server
            // sets it.
            this.enabled = jsonObject.optBoolean(decrypt("", enabledShift,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, true,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 242).intern());
        }
    }

    /**
     * Returns the title, or null if the constructor got a null object.
     */
    public final String getTitle() {
        int i = flowMirror + 11;
        flowState = i % 128;
        if (i % 2 == 0) {
            String result = title;
            int fail = 8 / 0;
            return result;
        }
        return title;
    }

    public final String getLabel() {
        int i = flowState = (flowMirror + 113) % 128;
        String result = label;
        int i1 = i + 1;
        flowMirror = i1 % 128;
        if (i1 % 2 != 0) {
            int fail = 85 / 0;
        }
        return result;
    }

    /**
     * Returns the description, or null if the constructor got a null object.
     */
    public final String getDescription() {
        int i = flowMirror + 63;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return description;
    }

    /**
     * Returns enabled; false is also the value when no config was given.
     */
    public final boolean isEnabled() {
        int i = flowMirror = (flowState + 123) % 128;
        boolean result = this.enabled;
        flowState = (i + 49) % 128;
        return result;
    }

    public final String getIconUrl() {
        int i = flowMirror + 93;
        flowState = i % 128;
        if (i % 2 == 0) {
            String result = iconUrl;
            int fail = 69 / 0;
            return result;
        }
        return iconUrl;
    }

    // Decodes an encoded string constant: offset, rotate, then optionally reverse.
    private static String decrypt(
            String text,
            int additiveShift,
            int stringLenPrivate,
            boolean reverse,
            int subtractiveShift) {
        // Same steps as CompositeNode.decrypt, except for the decodeOffset it subtracts. For
        // example, 65 with subtractiveShift 150 becomes 76 here.
        char[] stringBufferPrivate = text != null ? text.toCharArray() : null;
        // The static DecodeBuffer fields make the lock necessary for correct concurrent decoding.
        synchronized (DecodeBuffer.lock) {
            // Decode text
            char[] decoded = new char[stringLenPrivate];
            DecodeBuffer.index = 0;
            while (true) {
                int position = DecodeBuffer.index;
                if (position >= stringLenPrivate) {
                    break;
                }
                DecodeBuffer.current = stringBufferPrivate[position];
                decoded[DecodeBuffer.index] = (char) (DecodeBuffer.current + subtractiveShift);
                int next = DecodeBuffer.index;
                decoded[next] -= decodeOffset;
                DecodeBuffer.index = next + 1;
            }
            // Shift text if needed.
            if (additiveShift > 0) {
                DecodeBuffer.shift = additiveShift;
                char[] shifted = new char[stringLenPrivate];
                System.arraycopy(decoded, 0, shifted, 0, stringLenPrivate);
                int shift = DecodeBuffer.shift;
                System.arraycopy(shifted, 0, decoded, stringLenPrivate - shift, shift);
                int shift1 = DecodeBuffer.shift;
                System.arraycopy(shifted, shift1, decoded, 0, stringLenPrivate - shift1);
            }
            // Reverse text if needed.
            if (reverse) {
                char[] reversed = new char[stringLenPrivate];
                DecodeBuffer.index = 0;
                while (true) {
                    int position = DecodeBuffer.index;
                    if (position >= stringLenPrivate) {
                        break;
                    }
                    reversed[position] = decoded[stringLenPrivate - position - 1];
                    position++;
                    DecodeBuffer.index = position;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }
}
