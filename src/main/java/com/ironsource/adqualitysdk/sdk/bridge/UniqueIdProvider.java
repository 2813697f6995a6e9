package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

import org.json.JSONObject;

public final class UniqueIdProvider extends BaseConfig {
    // Opaque control-flow counters.
    private static int stepCounter = 1;
    private static int stepState;

    private static char gridSize = '\u0003';
    private static char[] charTable = {};

    private final String sessionId = new StringBuilder()
            .append(decode(-TextUtils.lastIndexOf("", '0', 0), (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61), "").intern())
            .append(UUID.randomUUID().toString()
                    .replace(decode(1 - (ViewConfiguration.getPressedStateDuration() >> 16), (byte) (ExpandableListView.getPackedPositionChild(0L) + 58), "").intern(), ""))
            .toString();

    public UniqueIdProvider(ConfigSource source) {
        attach(source);
    }

    public final String getUniqueId() {
        int step = stepCounter + 25;
        stepState = step % 128;
        JSONObject config;
        int length;
        int shift;
        if (step % 2 != 0) {
            config = getConfigJson();
            length = 3 % (ViewConfiguration.getFadingEdgeLength() * 125);
            shift = 94 >>> (ViewConfiguration.getMinimumFlingVelocity() >>> 33);
        } else {
            config = getConfigJson();
            length = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            shift = 41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        }
        return config.optString(decode(length, (byte) shift, "").intern(), sessionId);
    }

    // Decodes an obfuscated key two characters at a time using a square char grid.
    private static String decode(int length, byte shift, String encoded) {
        char[] chars = (encoded != null) ? encoded.toCharArray() : null;
        synchronized (PairDecodeState.lock) {
            char[] table = charTable;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairDecodeState.index = 0;
                while (PairDecodeState.index < length) {
                    PairDecodeState.first = chars[PairDecodeState.index];
                    PairDecodeState.second = chars[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        result[PairDecodeState.index] = (char) (PairDecodeState.first - shift);
                        result[PairDecodeState.index + 1] = (char) (PairDecodeState.second - shift);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / size;
                        PairDecodeState.firstColumn = PairDecodeState.first % size;
                        PairDecodeState.secondRow = PairDecodeState.second / size;
                        PairDecodeState.secondColumn = PairDecodeState.second % size;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = MathUtils.ModularMath.reduce(PairDecodeState.firstRow, size, 1, size);
                            PairDecodeState.secondRow = MathUtils.ModularMath.reduce(PairDecodeState.secondRow, size, 1, size);
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            int index = PairDecodeState.index;
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = MathUtils.ModularMath.reduce(PairDecodeState.firstColumn, size, 1, size);
                            PairDecodeState.secondColumn = MathUtils.ModularMath.reduce(PairDecodeState.secondColumn, size, 1, size);
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            int index = PairDecodeState.index;
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.secondColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.firstColumn;
                            int index = PairDecodeState.index;
                            result[index] = table[firstIndex];
                            result[index + 1] = table[secondIndex];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            return new String(result);
        }
    }
}
