/*
 * A try/catch node. It runs the primary sequence in a new Environment built from the caller's, and
 * if that throws it runs the fallback sequence instead. For the fallback, the Environment is
 * seeded with the caught Throwable under the label's name. Equality and hashing cover primary,
 * fallback and label, and each of the three may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class FallbackNode extends BaseNode {
    /**
     * Any of the three fields may be null. parse, equals and hashCode each handle a null field.
     */
    private SequenceParser fallback;
    private NamedValue label;
    private SequenceParser primary;

    public FallbackNode(SequenceParser sequenceParser, SequenceParser sequenceParser2, NamedValue namedValue) {
        this.primary = sequenceParser;
        this.fallback = sequenceParser2;
        this.label = namedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FallbackNode.class != obj.getClass()) {
            return false;
        }
        FallbackNode fallbackNode = (FallbackNode) obj;
        SequenceParser sequenceParser = this.primary;
        // Each field is compared in a null-aware way: two nulls match, and a null never matches a
        // non-null value.
        if (sequenceParser != null ? !sequenceParser.equals(fallbackNode.primary) : fallbackNode.primary != null) {
            return false;
        }
        SequenceParser sequenceParser2 = this.fallback;
        if (sequenceParser2 != null ? !sequenceParser2.equals(fallbackNode.fallback) : fallbackNode.fallback != null) {
            return false;
        }
        NamedValue namedValue = this.label;
        NamedValue namedValue2 = fallbackNode.label;
        if (namedValue != null) {
            return namedValue.equals(namedValue2);
        }
        return namedValue2 == null;
    }

    @Override
    public final int hashCode() {
        SequenceParser sequenceParser = this.primary;
        int i10 = 0;
        // The hash is built with the 31 multiplier, and null counts as 0. Hashes of 2, 3 and 5
        // give (2*31+3)*31+5 = 2020.
        int hashCode = (sequenceParser != null ? sequenceParser.hashCode() : 0) * 31;
        SequenceParser sequenceParser2 = this.fallback;
        int hashCode2 = (hashCode + (sequenceParser2 != null ? sequenceParser2.hashCode() : 0)) * 31;
        NamedValue namedValue = this.label;
        if (namedValue != null) {
            i10 = namedValue.hashCode();
        }
        return hashCode2 + i10;
    }

    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        try {
            SequenceParser sequenceParser = this.primary;
            if (sequenceParser != null) {
                // The primary sequence runs in a fresh Environment built from the caller's, and
                // its result is returned unchanged.
                return sequenceParser.parse(new Environment(environment), scope);
            }
        } catch (Throwable th2) {
            if (this.fallback != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                NamedValue namedValue = this.label;
                if (namedValue != null) {
                    // The caught Throwable is bound under the label's interned name so the
                    // fallback body can read it. With no label, the map stays empty.
                    hashMap.put(StringPool.internString(namedValue.getName()), th2);
                }
                return this.fallback.parse(new Environment(hashMap, environment), scope);
            }
        }
        // Reached when primary is null, or when primary threw and there is no fallback.
        return new EvalResult((Object) null);
    }
}
