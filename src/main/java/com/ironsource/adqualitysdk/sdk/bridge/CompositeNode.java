/*
 * An expression node that holds an ordered array of child nodes and evaluates to the list of their
 * values. Evaluation resolves each child against the same environment and scope, in array order,
 * and wraps the collected values in an EvalResult. Equality and hashing compare the children
 * arrays element by element. toString frames ExpressionNode.concat of the children between two
 * strings from the private decrypt routine. The static counters flowState and flowMirror are
 * shared across instances and are touched by several methods without changing their results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeNode extends ExpressionNode {
    // Control-flow state counters.
    private static int flowState = 1;
    /**
     * decrypt subtracts this from every char after adding subtractiveShift. ServerConfig keeps its
     * own, different value.
     */
    private static int decodeOffset = 141;
    private static int flowMirror;
    /**
     * Fixed at construction; its order drives evaluate, equals and toString.
     */
    private ExpressionNode[] children;

    public CompositeNode(List<ExpressionNode> resolverList, TaggedValue taggedValue) {
        super(taggedValue);
        // The list is copied into a separately allocated array, so later changes to the caller's
        // list do not reach the node.
        this.children = new ExpressionNode[resolverList.size()];
        resolverList.toArray(this.children);
    }

    // Decodes an encoded string constant: offset, rotate, then optionally reverse.
    private static String decrypt(
            String text,
            int additiveShift,
            int stringLenPrivate,
            boolean reverse,
            int subtractiveShift) {
        // stringLenPrivate must not exceed the length of text, or the indexing below throws.
        char[] stringBufferPrivate = text != null ? text.toCharArray() : null;
        // The lock is held because the loop index, the current char and the shift live in static
        // DecodeBuffer fields.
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
                // Each char becomes text char + subtractiveShift − decodeOffset, wrapping within
                // the 16-bit char range. For example, 65 with subtractiveShift 150 and
                // decodeOffset 141 becomes 74.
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

    @Override
    public final boolean equals(Object obj) {
        // Identity match returns true before any class or content check.
        if (this == obj) {
            flowState = (flowMirror + 9) % 128;
            return true;
        }
        if (obj != null) {
            int i = flowState + 39;
            flowMirror = i % 128;
            if (i % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class objClass = obj.getClass();
            // Requires exactly this class; a plain instanceof check is not used.
            if (CompositeNode.class == objClass) {
                CompositeNode that = (CompositeNode) obj;
                // Arrays.equals compares the children pairwise with equals. The tagged value
                // passed to the superclass plays no part here.
                return Arrays.equals(children, that.children);
            }
        }
        int i = flowState + 41;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowState + 35;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            Arrays.hashCode(children);
            throw null;
        }
        // Uses the same array contents as equals, so equal nodes hash alike.
        int hashCode = Arrays.hashCode(children);
        flowState = (flowMirror + 99) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        // The first decoded string, the concatenated children and the second decoded string are
        // combined through Hashing.Joiner.appendInterned.
        String result = Hashing.Joiner.appendInterned(new StringBuilder()
                .append(decrypt("", TextUtils.getOffsetAfter("", 0) + 1, Color.green(0) + 1, true,
                        232 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())
                .append(ExpressionNode.concat(children)),
                decrypt("", AndroidCharacter.getMirror('0') - 47, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1,
                        false, 233 - TextUtils.indexOf("", '0', 0, 0)));
        flowState = (flowMirror + 41) % 128;
        return result;
    }

    @Override
    public final EvalResult evaluate(Environment environment, Scope scope) {
        // With no children the result wraps an empty list.
        ArrayList list = new ArrayList<>();
        ExpressionNode[] expressionNodeArr = this.children;
        int length = expressionNodeArr.length;
        flowMirror = (flowState + 31) % 128;
        for (int i = 0; i < length; i++) {
            // Each child is resolved in array order, and only the value of its result is kept, so
            // the list lines up index for index with children.
            list.add(expressionNodeArr[i].resolve(environment, scope).getValue());
        }
        EvalResult evalResult = new EvalResult(list);
        int i = flowState + 89;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return evalResult;
    }
}
