package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUnitConfig {
    private boolean enabled;
    private List<AdData> entries;
    private List<String> names;
    private Map<String, SettingsHolder> providers;
    private Map<String, CallInvoker> networks;
    private String source;
    private String name;
    // Counters stepped on every call; some of their values make a getter throw.
    private static int flowCounter = 1;
    private static int flowState;
    // Substitution grid and its width used by decodeString.
    private static char[] cipherTable;
    private static char cipherWidth;

    public AdUnitConfig(final String scope, final String name, final JSONObject json) {
        super();
        this.name = StringPool.internString(name);
        this.source = StringPool.internString(json.optString(decodeString((ViewConfiguration.getTouchSlop() >> 8) + 5, (byte)(82 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern()));
        float maxVolume = AudioTrack.getMaxVolume();
        this.enabled = json.optBoolean(decodeString(9 - (maxVolume > 0.0f ? 1 : ((maxVolume == 0.0f) ? 0 : -1)), (byte)(50 + (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern());
        this.names = listOrEmpty(JsonUtils.mapArray(json.optJSONArray(decodeString(6 - TextUtils.lastIndexOf("", '0', 0), (byte)(-16777100 - Color.rgb(0, 0, 0)), "").intern()), new JsonUtils.ArrayItemMapper() {
            @Override
            public final Object get(final JSONArray array, final int index) {
                return StringPool.internString(array.optString(index));
            }
        }));
        this.entries = listOrEmpty(JsonUtils.mapArray(json.optJSONArray(decodeString(5 + ExpandableListView.getPackedPositionType(0L), (byte)(48 - TextUtils.indexOf("", "")), "").intern()), new JsonUtils.ArrayItemMapper() {
            @Override
            public final Object get(final JSONArray array, final int index) {
                return new AdData(array.optJSONObject(index));
            }
        }));
        int providersKeyLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        this.providers = mapOrEmpty(JsonUtils.mapObject(json.optJSONObject(decodeString(providersKeyLength, (byte)((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 15), "").intern()), new JsonUtils.KeyValueMapper() {
            @Override
            public final Object valueOf(final JSONObject object, final String key) {
                return new SettingsHolder(object.optJSONObject(key));
            }
        }));
        this.networks = mapOrEmpty(JsonUtils.mapObject(json.optJSONObject(decodeString(6 - Process.getGidForName(""), (byte)(122 + TextUtils.indexOf("", '0')), "").intern()), new JsonUtils.KeyValueMapper() {
            @Override
            public final Object valueOf(final JSONObject object, final String key) {
                return new CallInvoker(scope, key, object.optJSONObject(key));
            }
        }));
    }
    
    private static <T> List<T> listOrEmpty(List<T> l) {
        int step = (flowCounter + 45) % 128;
        flowState = step;
        if (l != null) {
            step += 53;
            flowCounter = step % 128;
            return l;
        }
        return new ArrayList<T>();
    }
    
    private static <K, V> Map<K, V> mapOrEmpty(Map<K, V> map) {
        if (map != null) {
            flowState = (flowCounter + 35) % 128;
            return map;
        }
        HashMap<K, V> map2 = new HashMap<K, V>();
        flowCounter = (flowState + 39) % 128;
        return map2;
    }
    
    public final Map<String, SettingsHolder> getProviders() {
        int step = flowCounter = (flowState + 11) % 128;
        final Map<String, SettingsHolder> map = this.providers;
        int next = step + 113;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 29 / 0;
        }
        return map;
    }
    
    public final List<AdData> getEntries() {
        int step = flowState + 63;
        int next = step % 128;
        flowCounter = next;
        final List<AdData> list;
        if (step % 2 == 0) {
            list = this.entries;
            int trap = 25 / 0;
        } else {
            list = this.entries;
        }
        next += 37;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 85 / 0;
        }
        return list;
    }
    
    public final String getName() {
        int step = flowCounter;
        int next = step + 91;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        final String name = this.name;
        step += 53;
        flowState = step % 128;
        return name;
    }
    
    public final boolean isEnabled() {
        int step = flowCounter = (flowState + 107) % 128;
        final boolean b = this.enabled;
        int next = step + 57;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return b;
    }
    
    public final String getSource() {
        int step = flowState = (flowCounter + 43) % 128;
        final String source = this.source;
        int next = step + 63;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return source;
    }

    // Decodes character pairs through the substitution grid in cipherTable.
    private static String decodeString(int length, final byte shift, final String encoded) {
        final char[] chars = encoded != null ? encoded.toCharArray() : null;
        final String decoded;
        synchronized (CipherState.lock) {
            final char[] table = cipherTable;
            final char width = cipherWidth;
            final char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char)(chars[length] - shift);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (true) {
                    int index = CipherState.index;
                    if (index >= length) {
                        break;
                    }
                    CipherState.first = chars[index];
                    CipherState.second = chars[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        result[CipherState.index] = (char)(CipherState.first - shift);
                        result[CipherState.index + 1] = (char)(CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = MathUtils.ModularMath.reduce(CipherState.firstRow, width, 1, width);
                            CipherState.secondRow = MathUtils.ModularMath.reduce(CipherState.secondRow, width, 1, width);
                            int firstCell = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondCell = CipherState.secondRow * width + CipherState.secondColumn;
                            int position = CipherState.index;
                            result[position] = table[firstCell];
                            result[position + 1] = table[secondCell];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = MathUtils.ModularMath.reduce(CipherState.firstColumn, width, 1, width);
                            CipherState.secondColumn = MathUtils.ModularMath.reduce(CipherState.secondColumn, width, 1, width);
                            int firstCell = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondCell = CipherState.secondRow * width + CipherState.secondColumn;
                            int position = CipherState.index;
                            result[position] = table[firstCell];
                            result[position + 1] = table[secondCell];
                        } else {
                            int firstCell = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondCell = CipherState.secondRow * width + CipherState.firstColumn;
                            int position = CipherState.index;
                            result[position] = table[firstCell];
                            result[position + 1] = table[secondCell];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }
    
    static {
        AdUnitConfig.flowState = 0;
        AdUnitConfig.cipherTable = new char[0];
        AdUnitConfig.cipherWidth = '\u0004';
    }
    
    public final Map<String, CallInvoker> getNetworks() {
        int step = flowCounter = (flowState + 63) % 128;
        final Map<String, CallInvoker> map = this.networks;
        int next = step + 9;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }
    
    public final List<String> getNames() {
        int step = flowState + 97;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        final List<String> list = this.names;
        next += 101;
        flowState = next % 128;
        return list;
    }
}
