/*
 * Evaluates a counted loop built from an optional init expression, a required condition, an
 * optional step expression and a body node. parse runs init once, then repeats: resolve the
 * condition and stop if it is false, parse the body, leave on a stop result, return at once on a
 * done result, otherwise run step. When the loop ends it returns an EvalResult holding null.
 * equals and hashCode use the same four fields, and toString joins them with text pieces from a
 * private decoder that reads its input backwards into decodeAlphabet.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class RepeatParser extends BaseNode {
    /**
     * isInsideQuad and copyOfRange choose which decoder input is read: bytes first, then chars,
     * else ints.
     */
    private static boolean isInsideQuad = true;
    /**
     * Base subtracted from every decoded char; no method here writes it, so it keeps its initial
     * value.
     */
    private static int savedState = 62;
    private static int currentState = 0;
    private static int nextState = 1;
    private static boolean copyOfRange = true;
    private static char[] decodeAlphabet = {};
    private ExpressionNode init;
    /**
     * Resolved on every loop pass without a null check, so parse needs it set.
     */
    private ExpressionNode condition;
    private ExpressionNode step;
    private BaseNode body;

    public RepeatParser(ExpressionNode expressionNode, ExpressionNode expressionNode2, ExpressionNode expressionNode3, BaseNode baseNode) {
        this.init = expressionNode;
        this.condition = expressionNode2;
        this.step = expressionNode3;
        this.body = baseNode;
    }

    /**
     * A null expression gives an EvalResult holding null instead of throwing; parse ignores the
     * returned value and uses init and step only for their effects.
     */
    private static EvalResult runIfPresent(ExpressionNode expressionNode, Environment environment, Scope scope) {
        int counter = nextState;
        currentState = (counter + 73) % 128;
        if (expressionNode == null) {
            return new EvalResult(null);
        }
        currentState = (counter + 9) % 128;
        return expressionNode.resolve(environment, scope);
    }

    /**
     * Compares fields in the order init, condition, step, body and returns false at the first
     * mismatch; two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RepeatParser.class == obj.getClass()) {
            RepeatParser repeatParser = (RepeatParser) obj;
            ExpressionNode expressionNode = this.init;
            if (expressionNode != null) {
                nextState = (currentState + 101) % 128;
                if (!expressionNode.equals(repeatParser.init)) {
                    return false;
                }
            } else if (repeatParser.init != null) {
                return false;
            }
            ExpressionNode expressionNode2 = this.condition;
            if (expressionNode2 != null) {
                currentState = (nextState + 51) % 128;
                if (!expressionNode2.equals(repeatParser.condition)) {
                    return false;
                }
            } else if (repeatParser.condition != null) {
                return false;
            }
            ExpressionNode expressionNode3 = this.step;
            sameStep: {
                if (expressionNode3 != null) {
                    currentState = (nextState + 13) % 128;
                    if (expressionNode3.equals(repeatParser.step)) {
                        break sameStep;
                    }
                } else if (repeatParser.step == null) {
                    break sameStep;
                }
                int counter = currentState + 63;
                nextState = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 90 / 0;
                }
                return false;
            }
            // A non-null body decides by its own equals; a null body matches only another null
            // body.
            BaseNode baseNode = this.body;
            BaseNode baseNode2 = repeatParser.body;
            if (baseNode != null) {
                return baseNode.equals(baseNode2);
            }
            if (baseNode2 == null) {
                nextState = (currentState + 47) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the four field hashes with multiplier 31, nulls as 0: hashes 1, 2, 3 and 4 give ((1 *
     * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
     */
    @Override
    public final int hashCode() {
        ExpressionNode expressionNode = this.init;
        int bodyHash = 0;
        int initHash;
        if (expressionNode != null) {
            int counter = nextState + 63;
            currentState = counter % 128;
            if (counter % 2 != 0) {
                expressionNode.hashCode();
                throw null;
            }
            initHash = expressionNode.hashCode();
            currentState = (nextState + 3) % 128;
        } else {
            initHash = 0;
        }
        int withInit = initHash * 31;
        ExpressionNode expressionNode2 = this.condition;
        int conditionHash;
        if (expressionNode2 != null) {
            int counter = currentState + 89;
            nextState = counter % 128;
            if (counter % 2 == 0) {
                expressionNode2.hashCode();
                throw null;
            }
            conditionHash = expressionNode2.hashCode();
        } else {
            conditionHash = 0;
        }
        int withCondition = (withInit + conditionHash) * 31;
        ExpressionNode expressionNode3 = this.step;
        int withStep = (withCondition + (expressionNode3 != null ? expressionNode3.hashCode() : 0)) * 31;
        BaseNode baseNode = this.body;
        if (baseNode != null) {
            currentState = (nextState + 21) % 128;
            bodyHash = baseNode.hashCode();
        }
        return withStep + bodyHash;
    }

    /**
     * Layout is piece, init if set, piece, condition, piece, step if set, piece, body; a null
     * condition or body is appended by StringBuilder as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(InstallationManager((android.os.Process.myPid() >> 22) + 127, null, null, "").intern());
        ExpressionNode expressionNode = this.init;
        if (expressionNode != null) {
            int counter = nextState + 37;
            currentState = counter % 128;
            if (counter % 2 != 0) {
                sb.append(expressionNode);
                throw null;
            }
            sb.append(expressionNode);
        }
        sb.append(InstallationManager((ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null, "").intern());
        sb.append(this.condition);
        sb.append(InstallationManager(126 - android.os.Process.getGidForName(""), null, null, "").intern());
        ExpressionNode expressionNode2 = this.step;
        if (expressionNode2 != null) {
            int counter = currentState + 29;
            nextState = counter % 128;
            if (counter % 2 == 0) {
                sb.append(expressionNode2);
                throw null;
            }
            sb.append(expressionNode2);
        }
        return sb.append(InstallationManager(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, "")
                .intern()).append(this.body).toString();
    }

    /**
     * init runs exactly once before the first condition check, so a condition that is false at the
     * start runs no body.
     */
    @Override
    public final EvalResult parse(Environment environment, Scope scope) {
        currentState = (nextState + 7) % 128;
        runIfPresent(this.init, environment, scope);
        // The condition is re-resolved before each pass, so changes made by body or step are seen.
        while (this.condition.resolve(environment, scope).isTrue()) {
            int counter = currentState + 87;
            nextState = counter % 128;
            EvalResult parse;
            if (counter % 2 == 0) {
                parse = this.body.parse(environment, scope);
                boolean stop = parse.isStop();
                int trap = 10 / 0;
                if (stop) {
                    break;
                }
            } else {
                parse = this.body.parse(environment, scope);
                // A stop result leaves the loop at once and skips step, and the method then
                // returns a null-valued result instead of that stop result.
                if (parse.isStop()) {
                    break;
                }
            }
            currentState = (nextState + 105) % 128;
            // A done result is returned as it is, without running step.
            if (parse.isDone()) {
                return parse;
            }
            // step runs only after a body pass that neither stopped nor finished.
            runIfPresent(this.step, environment, scope);
        }
        return new EvalResult(null);
    }

    /**
     * Builds one char per input element, walking the input from last to first: output element i
     * comes from input[length - 1 - i], which gets offset applied, is used as an index into
     * decodeAlphabet and is then lowered by savedState. For length 3, output positions 0, 1 and 2
     * read input positions 2, 1 and 0.
     */
    private static String InstallationManager(int offset, String chars, int[] codes, String bytes) {
        try {
            // ISO-8859-1 maps each char to one byte; the checked encoding exception this could
            // raise is caught below along with everything else.
            byte[] byteInput = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            String result;
            // DecodeBuffer2 keeps length and position in static fields, so the lock keeps
            // concurrent decodes from sharing a cursor.
            synchronized (DecodeBuffer2.lock) {
                char[] alphabet = decodeAlphabet;
                int base = savedState;
                if (isInsideQuad) {
                    DecodeBuffer2.length = byteInput.length;
                    char[] output = new char[DecodeBuffer2.length];
                    DecodeBuffer2.position = 0;
                    while (DecodeBuffer2.position < DecodeBuffer2.length) {
                        // Byte mode adds offset to the element, while the char and int modes below
                        // subtract it.
                        output[DecodeBuffer2.position] = (char) (alphabet[byteInput[(DecodeBuffer2.length - 1) - DecodeBuffer2.position] + offset] - base);
                        DecodeBuffer2.position++;
                    }
                    return new String(output);
                }
                if (copyOfRange) {
                    DecodeBuffer2.length = charInput.length;
                    char[] output = new char[DecodeBuffer2.length];
                    DecodeBuffer2.position = 0;
                    while (DecodeBuffer2.position < DecodeBuffer2.length) {
                        output[DecodeBuffer2.position] = (char) (alphabet[charInput[(DecodeBuffer2.length - 1) - DecodeBuffer2.position] - offset] - base);
                        DecodeBuffer2.position++;
                    }
                    return new String(output);
                }
                // With both flags false, the int array codes supplies the elements.
                DecodeBuffer2.length = codes.length;
                char[] output = new char[DecodeBuffer2.length];
                DecodeBuffer2.position = 0;
                while (DecodeBuffer2.position < DecodeBuffer2.length) {
                    output[DecodeBuffer2.position] = (char) (alphabet[codes[(DecodeBuffer2.length - 1) - DecodeBuffer2.position] - offset] - base);
                    DecodeBuffer2.position++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown as the same Throwable through unaryPlus
            // rather than wrapped.
            throw unaryPlus(th);
        }
    }

    /**
     * The cast to the generic T is erased at run time, so throw (T) th rethrows th itself whatever
     * its type; the RuntimeException return type only lets callers write throw unaryPlus(th).
     */
    private static <T extends Throwable> RuntimeException unaryPlus(Throwable th) throws T {
        throw (T) th;
    }
}
