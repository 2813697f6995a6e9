/*
 * Builds a JSONObject from a map of keys to child expressions. The constructor copies the caller's
 * map into a new HashMap with interned keys, so later changes to the caller's map are not seen.
 * evaluate resolves each child against the same environment and scope and stores the value under
 * its key. A value the JSON object rejects is logged and skipped, so evaluation continues with the
 * remaining entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;


import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MapExpression evaluates each entry and collects the results into a JSONObject.
 */
public final class MapExpression extends ExpressionNode {

    private Map<String, ExpressionNode> entries;
    private static long seedKey = 6137695888030872762L;
    private static int guard = 1;
    private static int phase = 0;

    /**
     * Keys are interned as they are copied. Values are kept as given, so the node shares the child
     * expressions with the caller.
     */
    public MapExpression(Map<String, ExpressionNode> entries, TaggedValue source) {
        super(source);
        this.entries = new HashMap<>();
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.internString(key), entries.get(key));
        }
    }

    /**
     * StringDecoder.decode first transforms the chars using seedKey and layer. In the result, the
     * first four chars act as a key. Each later char is XORed with key char position%4 and with
     * (position-4)*seedKey, and the four key chars are then dropped. For example, position 5 uses
     * buffer[1] and 1*seedKey. The lock guards the shared static position and offset.
     */
    private static String decode(String cipher, int layer) {
        char[] keyArr = cipher != null ? cipher.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] buffer = StringDecoder.decode(seedKey, keyArr, layer);
            StringDecoder.position = 4;

            // XOR-decrypt payload
            while (StringDecoder.position < buffer.length) {
                StringDecoder.offset = StringDecoder.position - 4;
                buffer[StringDecoder.position] = (char) (
                        buffer[StringDecoder.position] ^
                        buffer[StringDecoder.position % 4] ^
                        (StringDecoder.offset * seedKey)
                );
                StringDecoder.position++;
            }

            return new String(buffer, 4, buffer.length - 4);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int i0 = phase;
        int i1 = i0 + 51;
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            guard = (i0 + 25) % 128;
            if (MapExpression.class == o.getClass()) {
                MapExpression other = (MapExpression) o;
                Map<String, ExpressionNode> a = entries;
                Map<String, ExpressionNode> b = other.entries;
                // Null-safe comparison of the entry maps: a null map equals only another null map.
                if (a != null) {
                    return a.equals(b);
                }
                if (b == null) {
                    guard = (phase + 25) % 128;
                    return true;
                }
                return false;
            }
        }
        phase = (guard + 9) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = phase + 109;
        int i1 = i % 128;
        guard = i1;
        if (i % 2 == 0) {
            Map<String, ExpressionNode> map = entries;
            int unused = 34 / 0;
            if (map != null) {
                return entries.hashCode();
            }
        } else if (entries != null) {
            return entries.hashCode();
        }
        i1 += 39;
        phase = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern());

        Iterator<String> iter = entries.keySet().iterator();
        guard = (phase + 27) % 128;
        boolean first = true;
        while (iter.hasNext()) {
            int i1 = guard + 39;
            phase = i1 % 128;
            if (i1 % 2 != 0) {
                iter.next();
                throw null;
            }
            String k2 = iter.next();
            // The first flag makes the separator go only between entries, never before the first
            // one.
            if (!first) {
                builder.append(decode("", KeyEvent.getDeadChar(0, 0)).intern());
                guard = (phase + 99) % 128;
            }
            builder.append(decode("", ViewConfiguration.getScrollBarSize() >> 8).intern());
            builder.append(k2);
            builder.append(decode("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern());
            builder.append(entries.get(k2));
            first = false;
        }

        // The closing delimiter is appended through Hashing.Joiner.appendInterned, which returns
        // the finished string.
        return Hashing.Joiner.appendInterned(
                builder,
                decode("", Color.green(0))
        );
    }

    @Override
    public final EvalResult evaluate(Environment context, Scope scope) {
        // Keys are visited in HashMap iteration order, so the output order is not the insertion
        // order.
        JSONObject json = new JSONObject();
        Iterator<String> keys = entries.keySet().iterator();
        guard = (phase + 15) % 128;
        while (keys.hasNext()) {
            phase = (guard + 49) % 128;
            String key = keys.next();
            ExpressionNode valueNode = entries.get(key);
            EvalResult result = valueNode.resolve(context, scope);
            // In org.json, put with a null value removes the key, so null results leave the key
            // absent. Non-finite doubles make put throw JSONException, which is logged with this
            // node's source description.
            try {
                json.put(key, result.getValue());
            } catch (JSONException e) {
                DebugLog.log(scope.getName(), decode("", Color.alpha(0)).intern() + describe(), e);
            }
        }
        return new EvalResult(json);
    }
}
