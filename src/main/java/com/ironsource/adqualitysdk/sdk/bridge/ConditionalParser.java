/*
 * Evaluates a two-way branch in a node tree: a condition expression, a node run when it is true,
 * and an optional node run otherwise. parse resolves the condition once against the given
 * Environment and Scope, then delegates to one branch, or returns an EvalResult holding
 * Boolean.FALSE when the condition is false and there is no false branch. equals and hashCode work
 * over the same three fields, so equal nodes hash alike. toString joins the condition and branches
 * with text pieces built by a private pair-wise decoder that reads a static alphabet under a
 * shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalParser extends BaseNode {
    /**
     * Static counters shared by every instance; equals, hashCode, toString and parse step them
     * modulo 128, so their values depend on call history across all nodes.
     */
    private static int savedState = 0;
    private static int currentState = 1;
    /**
     * Grid width for the decoder: each input char splits into row char / modulus and column char %
     * modulus.
     */
    private static char decodeModulus = 3;
    private static char[] decodeAlphabet = {};
    /**
     * Resolved by parse without a null check, so parse needs it set.
     */
    private ExpressionNode condition;
    /**
     * Optional else branch; when null, toString omits the else part and parse falls back to a
     * FALSE result.
     */
    private BaseNode whenFalse;
    private BaseNode whenTrue;

    public ConditionalParser(ExpressionNode expressionNode, BaseNode baseNode, BaseNode baseNode2) {
        this.condition = expressionNode;
        this.whenTrue = baseNode;
        this.whenFalse = baseNode2;
    }

    /**
     * Decodes length chars of encoded two at a time, mapping each pair through decodeAlphabet by
     * grid position; shift applies only to an odd trailing char and to pairs of equal chars.
     */
    private static String InstallationManager(int length, byte shift, String encoded) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }
        // DecodeState holds the loop index and the row and column scratch values in static fields,
        // so the whole decode runs under its lock to keep concurrent callers from overwriting each
        // other's values.
        synchronized (DecodeState.lock) {
            char[] alphabet = decodeAlphabet;
            char modulus = decodeModulus;
            char[] output = new char[length];
            // An odd length leaves one char outside the pairs; for length 5, pairedLength becomes
            // 4 and output[4] is input[4] minus shift, while indices 0 to 3 are decoded as two
            // pairs.
            int remainder = length % 2;
            int pairedLength = length;
            if (remainder != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            }
            if (pairedLength > 1) {
                DecodeState.index = 0;
                while (true) {
                    int position = DecodeState.index;
                    if (position >= pairedLength) {
                        break;
                    }
                    DecodeState.first = input[position];
                    DecodeState.second = input[DecodeState.index + 1];
                    // A pair of identical chars skips the grid, and each char is only lowered by
                    // shift.
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (DecodeState.first - shift);
                        output[DecodeState.index + 1] = (char) (DecodeState.second - shift);
                    } else {
                        // Grid coordinates with modulus 3: char 7 gives row 2, column 1, and char
                        // 4 gives row 1, column 1.
                        DecodeState.firstRow = DecodeState.first / modulus;
                        DecodeState.firstCol = DecodeState.first % modulus;
                        DecodeState.secondRow = DecodeState.second / modulus;
                        DecodeState.secondCol = DecodeState.second % modulus;
                        // Same column, as with 7 and 4 above: the rows are moved through
                        // MathUtils.ModularMath.reduce while the columns stay, and each index is
                        // rebuilt as row * modulus + column.
                        if (DecodeState.firstCol == DecodeState.secondCol) {
                            DecodeState.firstRow = MathUtils.ModularMath.reduce(DecodeState.firstRow, modulus, 1, modulus);
                            DecodeState.secondRow = MathUtils.ModularMath.reduce(DecodeState.secondRow, modulus, 1, modulus);
                            int firstIndex = (DecodeState.firstRow * modulus) + DecodeState.firstCol;
                            int secondIndex = (DecodeState.secondRow * modulus) + DecodeState.secondCol;
                            output[DecodeState.index] = alphabet[firstIndex];
                            output[DecodeState.index + 1] = alphabet[secondIndex];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstCol = MathUtils.ModularMath.reduce(DecodeState.firstCol, modulus, 1, modulus);
                            DecodeState.secondCol = MathUtils.ModularMath.reduce(DecodeState.secondCol, modulus, 1, modulus);
                            int firstIndex = (DecodeState.firstRow * modulus) + DecodeState.firstCol;
                            int secondIndex = (DecodeState.secondRow * modulus) + DecodeState.secondCol;
                            output[DecodeState.index] = alphabet[firstIndex];
                            output[DecodeState.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = (DecodeState.firstRow * modulus) + DecodeState.secondCol;
                            int secondIndex = (DecodeState.secondRow * modulus) + DecodeState.firstCol;
                            output[DecodeState.index] = alphabet[firstIndex];
                            output[DecodeState.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Advance by a whole pair; the loop stops once index reaches pairedLength, so
                    // the odd trailing slot set earlier is never revisited.
                    DecodeState.index += 2;
                }
            }
            String result = new String(output);
            return result;
        }
    }

    /**
     * Equal only to another ConditionalParser whose condition, whenTrue and whenFalse are pairwise
     * equal, with two nulls counting as equal and a null never equal to a non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        int counter = (currentState + 125) % 128;
        savedState = counter;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            counter += 57;
            currentState = counter % 128;
            if (ConditionalParser.class == obj.getClass()) {
                ConditionalParser conditionalParser = (ConditionalParser) obj;
                ExpressionNode expressionNode = this.condition;
                if (expressionNode != null ? !expressionNode.equals(conditionalParser.condition) : conditionalParser.condition != null) {
                    return false;
                }
                BaseNode baseNode = this.whenTrue;
                sameWhenTrue: {
                    if (baseNode != null) {
                        currentState = (savedState + 47) % 128;
                        if (baseNode.equals(conditionalParser.whenTrue)) {
                            break sameWhenTrue;
                        }
                    } else if (conditionalParser.whenTrue == null) {
                        break sameWhenTrue;
                    }
                    int next = savedState + 85;
                    currentState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                // Reached only when condition and whenTrue matched, so the result now rests on
                // whenFalse alone.
                BaseNode baseNode2 = this.whenFalse;
                if (baseNode2 != null) {
                    savedState = (currentState + 47) % 128;
                    return baseNode2.equals(conditionalParser.whenFalse);
                } else if (conditionalParser.whenFalse == null) {
                    return true;
                }
            }
        }
        // Reached for null, a different class, or a null whenFalse here against a non-null one
        // there.
        return false;
    }

    /**
     * Combines the field hashes as 961 * condition + 31 * whenTrue + whenFalse, with null fields
     * counting as 0; hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        ExpressionNode expressionNode = this.condition;
        int conditionHash = 31 * (expressionNode != null ? expressionNode.hashCode() : 0);
        BaseNode baseNode = this.whenTrue;
        int whenTrueHash;
        if (baseNode != null) {
            currentState = (savedState + 115) % 128;
            whenTrueHash = baseNode.hashCode();
        } else {
            currentState = (savedState + 71) % 128;
            whenTrueHash = 0;
        }
        int combined = 31 * (conditionHash + whenTrueHash);
        BaseNode baseNode2 = this.whenFalse;
        int whenFalseHash = baseNode2 != null ? baseNode2.hashCode() : 0;
        savedState = (currentState + 7) % 128;
        return combined + whenFalseHash;
    }

    /**
     * Builds the text as a decoded piece, the condition, another piece, a piece chosen by the
     * whenTrue node's kind, then the whenTrue node; when whenFalse is set, further pieces and the
     * whenFalse node follow.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(InstallationManager(Color.green(0) + 4, (byte) (2 - TextUtils.indexOf("", '0', 0)), "").intern());
        sb.append(this.condition);
        sb.append(InstallationManager(-MotionEvent.axisFromString(""),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64), "").intern());
        // A SequenceParser branch gets different decoder arguments from any other node kind, so
        // the separator before it differs.
        if (this.whenTrue instanceof SequenceParser) {
            int counter = savedState + 69;
            currentState = counter % 128;
            int length;
            int shift;
            if (counter % 2 == 0) {
                length = -(byte) KeyEvent.getModifierMetaStateMask();
                shift = 121 >> TextUtils.getTrimmedLength("");
            } else {
                length = -(byte) KeyEvent.getModifierMetaStateMask();
                shift = 65 - TextUtils.getTrimmedLength("");
            }
            sb.append(InstallationManager(length, (byte) shift, "").intern());
        } else {
            int length = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            sb.append(InstallationManager(length, (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 121),
                    "").intern());
        }
        sb.append(this.whenTrue);
        BaseNode baseNode = this.whenFalse;
        if (baseNode != null) {
            if (baseNode instanceof SequenceParser) {
                int counter = currentState + 75;
                savedState = counter % 128;
                int length;
                byte shift;
                if (counter % 2 != 0) {
                    length = TextUtils.indexOf("", "", 0, 1);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    shift = (byte) (93 / (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                } else {
                    length = TextUtils.indexOf("", "", 0, 0) + 1;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    shift = (byte) (66 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                }
                sb.append(InstallationManager(length, shift, "").intern());
            } else {
                sb.append(InstallationManager((KeyEvent.getMaxKeyCode() >> 16) + 1, (byte) (Color.red(0) + 121), "").intern());
            }
            sb.append(InstallationManager(TextUtils.lastIndexOf("", '0') + 5, (byte) (TextUtils.indexOf("", "", 0, 0) + 5),
                    "").intern());
            // The piece right before whenFalse again depends on whether that node is a
            // SequenceParser.
            if (!(this.whenFalse instanceof SequenceParser)) {
                float pointLength = PointF.length(0.0F, 0.0F);
                sb.append(InstallationManager((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1,
                        (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 121), "").intern());
            } else {
                sb.append(InstallationManager(ExpandableListView.getPackedPositionGroup(0L) + 1,
                        (byte) (Color.rgb(0, 0, 0) + 16777281), "").intern());
            }
            sb.append(this.whenFalse);
        }
        return sb.toString();
    }

    /**
     * Evaluates like if/else: the condition is resolved once, and at most one branch is parsed
     * with the same environment and scope, with its EvalResult returned unchanged.
     */
    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        int counter = currentState + 123;
        savedState = counter % 128;
        if (counter % 2 != 0) {
            boolean isTrue = this.condition.resolve(environment, scope).isTrue();
            int trap = 71 / 0;
            if (isTrue) {
                currentState = (savedState + 123) % 128;
                return this.whenTrue.parse(environment, scope);
            }
        } else if (this.condition.resolve(environment, scope).isTrue()) {
            currentState = (savedState + 123) % 128;
            return this.whenTrue.parse(environment, scope);
        }
        BaseNode baseNode = this.whenFalse;
        if (baseNode != null) {
            currentState = (savedState + 109) % 128;
            return baseNode.parse(environment, scope);
        }
        // A false condition with no else branch yields a result wrapping Boolean.FALSE rather than
        // a null value.
        return new EvalResult(Boolean.FALSE);
    }
}
