/*
 * Implements the addition node of an expression tree. It resolves the left and right operand nodes
 * in the given environment and scope, and joins their values as text when either one is a String.
 * Otherwise it adds them as numbers in the widest type present. getOperator returns the node's
 * operator text, which is stored encoded and rebuilt by the private decoder on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

public final class AddExpression extends BinaryExpression {
    private static int evalCounter = 0;
    private static int setMidnight = 1;
    private static long xorKey = 6109199708294585327L;

    public AddExpression(ExpressionNode expressionNode, ExpressionNode expressionNode2, TaggedValue taggedValue) {
        super(expressionNode, expressionNode2, taggedValue);
    }

    // XORs each char after the 4-char header with the header and the key.
    private static String values(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // The DecodeHelper fields serve as the loop index, and they are static and shared, so the
        // whole decode runs under DecodeHelper.lock to keep concurrent callers from moving each
        // other's index.
        synchronized (DecodeHelper.lock) {
            char[] values = StringDecoder.decode(xorKey, cArr, i);
            DecodeHelper.setPadding = 4;
            while (true) {
                int i2 = DecodeHelper.setPadding;
                if (i2 >= values.length) {
                    return new String(values, 4, values.length - 4);
                }
                int i3 = DecodeHelper.offset = i2 - 4;
                // The header char used cycles with the index mod 4, and the key multiplier is the
                // distance past the header, so char 4 uses header char 0 and multiplier 0. The
                // returned string starts at index 4, so the decoded array needs at least four
                // chars.
                values[i2] = (char) (values[i2] ^ values[i2 % 4] ^ i3 * xorKey);
                DecodeHelper.setPadding = i2 + 1;
            }
        }
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        evalCounter = (setMidnight + 71) % 128;
        // Both operands are resolved, left before right, before any type test, so each is
        // evaluated once whatever the outcome.
        EvalResult resolve = getLeft().resolve(environment, scope);
        EvalResult resolve2 = getRight().resolve(environment, scope);
        // A String on either side selects text joining: "a" and 1 give "a1", while 1 and "a" give
        // "1a". StringBuilder appends a null value as the text null.
        if (!(resolve.getValue() instanceof String)) {
            setMidnight = (evalCounter + 43) % 128;
            if (!(resolve2.getValue() instanceof String)) {
                Number number = resolve.asNumber();
                Number number2 = resolve2.asNumber();
                // Any Double makes the sum a double, otherwise any Long makes it a long, otherwise
                // it is an int: Integer 2 plus Long 3 gives Long 5, and Integer 2 plus Double 0.5
                // gives Double 2.5. Int sums past Integer.MAX_VALUE wrap as Java int addition
                // does.
                if (!(number instanceof Double) && !(number2 instanceof Double)) {
                    if ((number instanceof Long) || (number2 instanceof Long)) {
                        return new EvalResult(Long.valueOf(number.longValue() + number2.longValue()));
                    }
                    return new EvalResult(Integer.valueOf(number.intValue() + number2.intValue()));
                }
                return new EvalResult(Double.valueOf(number.doubleValue() + number2.doubleValue()));
            }
        }
        return new EvalResult(new StringBuilder().append(resolve.getValue()).append(resolve2.getValue()).toString());
    }

    @Override
    public final String getOperator() {
        setMidnight = (evalCounter + 67) % 128;
        String values = values("\u3f00\u7140\u7c98\ucb61\u3f2b", -ImageFormat.getBitsPerPixel(0)).intern();
        setMidnight = (evalCounter + 45) % 128;
        return values;
    }
}
