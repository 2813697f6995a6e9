/*
 * Evaluates a member-access expression by first resolving the target expression and then reading
 * the named member from the result. If the result is a Scope, the member comes from the scope's
 * lookup. Any other object is read by reflection from a field declared on its runtime class.
 * equals and hashCode combine the target and the field name, and either may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.lang.reflect.Field;

/**
 * FieldExpression reads a named field from the value of another expression.
 */
public final class FieldExpression extends ExpressionNode {

    private String fieldName;
    private ExpressionNode target;
    private static int guardA = 0;
    private static int guardB = 1;
    private static long seedKey = 1226613216999480114L;

    public FieldExpression(ExpressionNode target, String fieldName, TaggedValue source) {
        super(source);
        this.target = target;
        this.fieldName = fieldName;
    }

    /**
     * Each char is XORed with the key times its index and with seedKey, and only the low 16 bits
     * are kept. The lock guards the static key and index on XorCipher, which other callers share.
     * cipherText must be non-null, because its length is read.
     */
    private static String decode(String cipherText, int keyInit) {
        char[] inputChars = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (XorCipher.lock) {
            XorCipher.key = keyInit;
            char[] outputChars = new char[inputChars.length];
            XorCipher.index = 0;
            while (XorCipher.index < inputChars.length) {
                outputChars[XorCipher.index] = (char) (
                        inputChars[XorCipher.index] ^
                        (XorCipher.key * XorCipher.index) ^
                        seedKey
                );
                XorCipher.index++;
            }
            return new String(outputChars);
        }
    }

    @Override
    public final boolean equals(Object o) {
        int i3;
        if (this != o) {
            if (o == null) return false;
            Class c = o.getClass();
            if (FieldExpression.class != c) {
                return false;
            }
            FieldExpression fieldExpr = (FieldExpression) o;
            ExpressionNode targ = target;
            // A null target matches only another null target. A non-null target is compared with
            // its own equals.
            if (targ != null) {
                if (!targ.equals(fieldExpr.target)) {
                    guardA = (guardB + 9) % 128;
                    return false;
                }
            } else if (fieldExpr.target != null) {
                return false;
            }

            String fName = fieldName;
            String otherFieldName = fieldExpr.fieldName;
            // Field names follow the same null rule. When both names are null, control falls
            // through and the method returns true.
            if (fName != null) {
                return fName.equals(otherFieldName);
            }
            if (otherFieldName != null) {
                return false;
            }
            i3 = (guardB = (guardA + 123) % 128) + 55;
        } else {
            i3 = guardB + 87;
        }
        guardA = i3 % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        if (target != null) {
            int i = guardB + 117;
            guardA = i % 128;
            if (i % 2 != 0) {
                result = target.hashCode();
                int unused = 88 / 0;
            } else {
                result = target.hashCode();
            }
            guardA = (guardB + 89) % 128;
        } else {
            guardB = (guardA + 71) % 128;
            result = 0;
        }

        // The two hashes are combined with the usual multiplier of 31, and a null part counts as
        // 0. For example, a target hash of 2 and a name hash of 5 give 31*2+5=67.
        int r2 = 31 * result;
        r2 += (fieldName != null ? fieldName.hashCode() : 0);
        int i2 = guardA + 69;
        guardB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return r2;
    }

    @Override
    public final String toString() {
        // Color.rgb(0,0,0) packs an opaque black as 0xFF000000, which is -16777216 as an int, so
        // delta is 16811399-16777216=34183. target must be non-null here, since its toString is
        // called.
        int delta = Color.rgb(0, 0, 0) + 16811399;
        String raw = target.toString()
                + decode("", delta)
                .intern()
                + fieldName;
        guardA = (guardB + 23) % 128;
        return raw;
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        guardA = (guardB + 91) % 128;
        EvalResult result = target.resolve(environment, scope);
        Object resolvedObj = result.getValue();

        // For a Scope, the value is whatever lookup returns for the name, so a missing name does
        // not throw.
        if (resolvedObj instanceof Scope) {
            Scope resolvedScope = (Scope) resolvedObj;
            Object value = resolvedScope.lookup(fieldName);
            EvalResult evResult = new EvalResult(value);
            int i = guardA + 33;
            guardB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return evResult;
        }
        EvalResult evResult;
        try {
            // getDeclaredField only sees fields declared on the exact runtime class, not inherited
            // ones, and setAccessible also lets private fields be read. A null resolved value, a
            // missing field or an access failure is caught by the catch below, which yields an
            // EvalResult holding null.
            Field field = resolvedObj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(resolvedObj);
            evResult = new EvalResult(value);
        } catch (Exception ex) {
            return new EvalResult(null);
        }
        guardA = (guardB + 39) % 128;
        return evResult;
    }
}
