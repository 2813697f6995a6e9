package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Base node of the expression tree; each node is evaluated against an environment and a scope.
 */
public abstract class ExpressionNode {

    private TaggedValue source;
    private static int slot = 1;
    private static char key = '\uc338';
    private static long salt;
    private static int cursor = 0;
    private static int mask;

    public ExpressionNode(TaggedValue source) {
        this.source = source;
    }

    public static String concat(Object[] args) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        for (Object arg : args) {
            int current = slot;
            cursor = (current + 35) % 128;
            if (!first) {
                cursor = (current + 29) % 128;
                stringBuilder.append(decrypt("", -1 - ExpandableListView.getPackedPositionChild(0L), ((char) (15588 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))), "\u0000\u0000\u0000\u0000", "").intern());
            }
            if (arg instanceof String) {
                slot = (cursor + 83) % 128;
                stringBuilder.append(decrypt("", 1780789987 - (android.os.Process.myTid() >> 22), ((char) (TextUtils.lastIndexOf("", '0') + 26184)), "\u0000\u0000\u0000\u0000", "").intern());
                stringBuilder.append(arg);
                stringBuilder.append(decrypt("", 1780789987 - View.resolveSizeAndState(0, 0, 0), ((char) (26182 - (byte) KeyEvent.getModifierMetaStateMask())), "\u0000\u0000\u0000\u0000", "").intern());
            } else {
                stringBuilder.append(arg);
            }
            first = false;
        }
        String string = stringBuilder.toString();
        slot = (cursor + 113) % 128;
        return string;
    }

    public final String describe() {
        int i0 = slot;
        cursor = (i0 + 11) % 128;
        if (source != null) {
            return new StringBuilder()
                    .append(decrypt("", -1260385729 - View.MeasureSpec.getSize(0), ((char) (KeyEvent.getMaxKeyCode() >> 16)), "\u0000\u0000\u0000\u0000", "").intern())
                    .append(source)
                    .toString();
        }
        cursor = (i0 + 47) % 128;
        return "";
    }

    public final EvalResult resolve(Environment environment, Scope scope) {
        EvalResult evalResult;
        ExpressionNode expressionNode = this;
        while (true) {
            EvalResult evalResult1 = expressionNode.evaluate(environment, scope);
            evalResult = evalResult1;
            if (evalResult1 != null) {
                int i = slot;
                cursor = (i + 19) % 128;
                if (evalResult.getValue() instanceof ExpressionNode) {
                    expressionNode = (ExpressionNode) evalResult.getValue();
                    continue;
                }
            }
            break;
        }
        cursor = (slot + 117) % 128;
        return evalResult;
    }

    public final int count() {
        int i = cursor + 23;
        slot = i % 128;
        if (i % 2 == 0) {
            TaggedValue taggedValue = source;
            int unused = 45 / 0;
            if (taggedValue == null) {
                return -1;
            }
        } else if (source == null) {
            return -1;
        }
        int value = source.getValue();
        int i1 = slot + 39;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public abstract EvalResult evaluate(Environment environment, Scope scope);

    private static String decrypt(String encoded, int index, char seedMix, String seedA, String seedB) {
        char[] seedBChars = seedB != null ? seedB.toCharArray() : null;
        char[] seedAChars = seedA != null ? seedA.toCharArray() : null;
        char[] cipherChars = encoded != null ? encoded.toCharArray() : null;

        char[] rot;
        char[] mix32;
        synchronized (ThemeHelper.lock) {
            rot = seedBChars.clone();
            mix32 = seedAChars.clone();
            rot[0] ^= seedMix;
            mix32[2] += (char) index;

            int length = cipherChars.length;
            char[] plain = new char[length];
            ThemeHelper.index = 0;

            while (ThemeHelper.index < length) {
                int next1 = (ThemeHelper.index + 2) % 4;
                int next2 = (ThemeHelper.index + 3) % 4;

                int shiftIndex = ThemeHelper.index % 4;
                int lcg = 32718 * rot[shiftIndex];
                int combined = lcg + mix32[next1];
                char mixed = (char) (combined % 65535);
                ThemeHelper.carry = mixed;

                mix32[next2] = (char) ((32718 * rot[next2] + mix32[next1]) / 65535);
                rot[next2] = mixed;

                plain[ThemeHelper.index] = (char) ((cipherChars[ThemeHelper.index] ^ mixed ^ salt ^ mask) ^ key);
                ThemeHelper.index++;
            }
            return new String(plain);
        }
    }
}
