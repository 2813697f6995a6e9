/*
 * Holds the settings of one class-matching rule (a required supertype, a modifier mask, an enabled
 * flag, excluded classes, a depth limit and a list of collected classes) on top of the fields kept
 * by RuleBase. The nested Builder is driven by name through invoke: a call name plus an argument
 * list is mapped to one private step. Each step writes into the single ClassFilter the builder
 * owns and returns the builder so calls can chain, and build hands out that same instance. The
 * static accessors at the end are how the builder writes the private fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends RuleBase {
    /**
     * Created once and never replaced; reset empties it in place, so a list obtained earlier from
     * getCollectedClasses sees the clearing too.
     */
    private List<Class> collectedClasses = new ArrayList<>();
    /**
     * Holds -1 after construction or reset and changes only through setDepthLimitOf.
     */
    private int depthLimit;
    private boolean enabled;
    /**
     * Null after reset until withExcludedClasses stores a list, so readers of getExcludedClasses
     * must allow for null; setExcludedClassesOf stores the caller's list reference itself.
     */
    private List<Class> excludedClasses;
    private int modifierMask;
    private Class superType;

    public final int getDepthLimit() {
        return this.depthLimit;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Class getSuperType() {
        return this.superType;
    }

    public final List<Class> getExcludedClasses() {
        return this.excludedClasses;
    }

    public final int getModifierMask() {
        return this.modifierMask;
    }

    public final List<Class> getCollectedClasses() {
        return this.collectedClasses;
    }

    @Override
    public final void reset() {
        // RuleBase restores its own fields here; the lines after it restore only the fields
        // declared in this class.
        super.reset();
        this.superType = null;
        this.modifierMask = 0;
        this.enabled = true;
        this.collectedClasses.clear();
        this.excludedClasses = null;
        this.depthLimit = -1;
    }

    public ClassFilter() {
        // Construction goes through reset, so a new filter and a reset one start from identical
        // defaults.
        reset();
    }

    /**
     * Each builder owns one ClassFilter for its whole life; reset clears that object and build
     * returns it, so builder calls made after build keep changing a filter already handed out.
     */
    public static final class Builder extends RuleBase.RuleBuilder implements Invocable {
        /**
         * opNext and opIndex are static counters that the builder steps advance modulo 128, so
         * every builder instance updates the same pair.
         */
        private static int opNext;
        /**
         * Subtracted from every char that decryptText produces.
         */
        private static int charOffset = 100;
        private static int opIndex = 1;
        /**
         * The four key chars are mixed into every round of decodeBlocks.
         */
        private static char key3 = '\uc81d';
        private static char key1 = '\u26b5';
        private static char key2 = '\u0a4c';
        private static char key0 = '\u3dea';
        private ClassFilter rule = new ClassFilter();

        /**
         * Writes RuleBase's recursive flag and depth together; invoke passes -1 as the depth when
         * the call supplies only the boolean.
         */
        private Builder withOptions(boolean z, int i) {
            int i1 = opNext + 71;
            opIndex = i1 % 128;
            if (i1 % 2 == 0) {
                RuleBase base = this.rule;
                base.recursive = z;
                base.depth = i;
                throw null;
            }
            RuleBase base = this.rule;
            base.recursive = z;
            base.depth = i;
            return this;
        }

        private Builder withFlags(int i) {
            int i1 = opIndex + 113;
            opNext = i1 % 128;
            int i2 = i1 % 2;
            RuleBase base = this.rule;
            // OR-ing accumulates: calling with 1 and then 8 leaves requiredModifiers at 9, and
            // this step never removes a bit set earlier.
            base.requiredModifiers = i | base.requiredModifiers;
            return this;
        }

        private Builder withExcludedClasses(List<Class> list) {
            int i = opNext + 91;
            opIndex = i % 128;
            if (i % 2 == 0) {
                ClassFilter.setExcludedClassesOf(this.rule, list);
                throw null;
            }
            ClassFilter.setExcludedClassesOf(this.rule, list);
            opNext = (opIndex + 13) % 128;
            return this;
        }

        private Builder withSuperType(Class cls) {
            int i = opIndex + 1;
            opNext = i % 128;
            if (i % 2 != 0) {
                ClassFilter.setSuperTypeOf(this.rule, cls);
                throw null;
            }
            ClassFilter.setSuperTypeOf(this.rule, cls);
            int i3 = opIndex + 57;
            opNext = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private Builder withExtraMask(int i) {
            int i2 = opIndex = (opNext + 3) % 128;
            RuleBase base = this.rule;
            // Accumulates the same way into excludedModifiers: 2 and then 6 leave 6, and bits are
            // never dropped here.
            base.excludedModifiers = i | base.excludedModifiers;
            opNext = (i2 + 15) % 128;
            return this;
        }

        private Builder withEnabled(boolean z) {
            int i = opIndex + 123;
            opNext = i % 128;
            if (i % 2 != 0) {
                ClassFilter.setEnabledOf(this.rule, z);
                throw null;
            }
            ClassFilter.setEnabledOf(this.rule, z);
            opIndex = (opNext + 59) % 128;
            return this;
        }

        /**
         * Replaces modifierMask outright instead of merging bits as withFlags and withExtraMask
         * do.
         */
        private Builder withModifierMask(int i) {
            int i2 = opNext + 5;
            opIndex = i2 % 128;
            if (i2 % 2 == 0) {
                ClassFilter.setModifierMaskOf(this.rule, i);
                throw null;
            }
            ClassFilter.setModifierMaskOf(this.rule, i);
            int i4 = opIndex + 5;
            opNext = i4 % 128;
            if (i4 % 2 != 0) {
                int i3 = 4 / 0;
            }
            return this;
        }

        private Builder withDepthLimit(int i) {
            int i2 = opIndex + 3;
            opNext = i2 % 128;
            if (i2 % 2 != 0) {
                ClassFilter.setDepthLimitOf(this.rule, i);
                throw null;
            }
            ClassFilter.setDepthLimitOf(this.rule, i);
            opIndex = (opNext + 79) % 128;
            return this;
        }

        /**
         * Appends to the filter's live list, so duplicates are kept and classes stay in call
         * order.
         */
        private Builder addCollectedClass(Class cls) {
            int i = opIndex + 51;
            opNext = i % 128;
            if (i % 2 != 0) {
                ClassFilter.getCollectedClassesOf(this.rule).add(cls);
                throw null;
            }
            ClassFilter.getCollectedClassesOf(this.rule).add(cls);
            return this;
        }

        /**
         * Returns the builder rather than a new filter, so a reset can sit in the middle of a
         * chain and later steps refill the same object.
         */
        private Builder reset() {
            int i = opNext + 97;
            opIndex = i % 128;
            if (i % 2 == 0) {
                this.rule.reset();
                int i1 = 40 / 0;
                return this;
            }
            this.rule.reset();
            return this;
        }

        /**
         * No copy is made: the returned filter is the builder's own instance.
         */
        private ClassFilter build() {
            int i = opIndex;
            ClassFilter classFilter = this.rule;
            int i2 = i + 123;
            opNext = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 10 / 0;
            }
            return classFilter;
        }

        // Decrypts the string two chars at a time with a 16-round TEA-style cipher.
        private static String decodeBlocks(String encoded, int length) {
            // encoded must be non-null and of even length, because each pass reads a pair; length
            // must not exceed the char count, since it bounds the returned string.
            char[] cs = encoded != null ? encoded.toCharArray() : null;
            // position is static shared state, so the whole decode runs under its lock; without
            // it, concurrent calls would step on each other's position.
            synchronized (BlockDecryptState.lock) {
                char[] cs1 = new char[cs.length];
                BlockDecryptState.position = 0;
                char[] cs2 = new char[2];
                while (true) {
                    int i1 = BlockDecryptState.position;
                    if (i1 >= cs.length) {
                        return new String(cs1, 0, length);
                    }
                    cs2[0] = cs[i1];
                    i1++;
                    cs2[1] = cs[i1];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                    // 17721 after the first round and -22782 after the second; it stays an int and
                    // is never cut to 16 bits.
                    int sum = 58224;
                    for (int i3 = 0; i3 < 16; i3++) {
                        char c = cs2[1];
                        char c1 = cs2[0];
                        // Each round first updates the second char from the first, then the first
                        // from the new second; the char casts keep both results in 16 bits.
                        char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + key2 ^ (c1 >>> 5) + key3));
                        cs2[1] = c2;
                        int i4 = c2 + sum ^ (c2 << 4) + key0;
                        cs2[0] = (char) (c1 - ((c2 >>> 5) + key1 ^ i4));
                        sum -= 40503;
                    }
                    int i3 = BlockDecryptState.position;
                    // The decoded pair goes back to the same two positions it was read from, so
                    // output length equals input length before truncation.
                    cs1[i3] = cs2[0];
                    cs1[i3 + 1] = cs2[1];
                    BlockDecryptState.position = i3 + 2;
                }
            }
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private static String decryptText(String encoded, int rotation, int length, boolean reverse, int offset) {
            char[] cs = encoded != null ? encoded.toCharArray() : null;
            synchronized (DecodeBuffer.lock) {
                char[] cs1 = new char[length];
                DecodeBuffer.position = 0;
                while (true) {
                    int index = DecodeBuffer.position;
                    // Only the first length input chars are read, so encoded must hold at least
                    // that many.
                    if (index >= length) {
                        break;
                    }
                    DecodeBuffer.current = cs[index];
                    // Each output char is the input char plus offset minus charOffset (100),
                    // truncated to 16 bits; for example, an input char of 120 with offset 205
                    // gives 225.
                    cs1[DecodeBuffer.position] = (char) (DecodeBuffer.current + offset);
                    int index1 = DecodeBuffer.position;
                    cs1[index1] -= charOffset;
                    DecodeBuffer.position = index1 + 1;
                }
                // Rotation moves the first rotation chars to the end: with length 5 and rotation
                // 2, "abcde" becomes "cdeab"; rotation must not exceed length, or the array copies
                // go out of range.
                if (rotation > 0) {
                    DecodeBuffer.shift = rotation;
                    char[] cs2 = new char[length];
                    System.arraycopy(cs1, 0, cs2, 0, length);
                    int shift = DecodeBuffer.shift;
                    System.arraycopy(cs2, 0, cs1, length - shift, shift);
                    int shift1 = DecodeBuffer.shift;
                    System.arraycopy(cs2, shift1, cs1, 0, length - shift1);
                }
                // Reversal runs after rotation, so with both applied "abcde" ends as "baedc".
                if (reverse) {
                    char[] cs2 = new char[length];
                    DecodeBuffer.position = 0;
                    while (true) {
                        int index = DecodeBuffer.position;
                        if (index >= length) {
                            break;
                        }
                        cs2[index] = cs1[length - index - 1];
                        index++;
                        DecodeBuffer.position = index;
                    }
                    cs1 = cs2;
                }
                return new String(cs1);
            }
        }

        // Dispatches a builder call by its encoded method name.
        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext) {
            // Every path through the loop body returns, so it runs only once.
            while (true) {
                // str must be non-null; the hash only picks a candidate and equals confirms it, so
                // a different name with a colliding hash falls to -1.
                int hashCode = str.hashCode();
                // i starts at 3, so the one case that matches without assigning i (hash
                // -600792781) routes to withModifierMask.
                int i = 3;
                // Stays -1 unless a second argument is supplied; it becomes the depth passed to
                // withOptions.
                int limit = -1;
                switch (hashCode) {
                    case -2020212392: {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (str.equals(decodeBlocks("",
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22)
                                .intern())) {
                            int i2 = opIndex + 95;
                            opNext = i2 % 128;
                            i = i2 % 2 != 0 ? 41 : 8;
                            break;
                        }
                        i = -1;
                        break;
                    }
                    case -600792781:
                        if (str.equals(decodeBlocks("", Color.alpha(0) + 11).intern())) {
                            break;
                        }
                        i = -1;
                        break;
                    case 94094958:
                        if (str.equals(decryptText("", 1 - KeyEvent.keyCodeFromString(""), 5 - Color.red(0),
                                false, (KeyEvent.getMaxKeyCode() >> 16) + 205).intern())) {
                            i = 10;
                            break;
                        }
                        i = -1;
                        break;
                    case 108404047: {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (str.equals(decryptText("",
                                6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                5 - (ViewConfiguration.getLongPressTimeout() >> 16), false,
                                209 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            i = 9;
                            break;
                        }
                        i = -1;
                        break;
                    }
                    case 132643084:
                        if (str.equals(decodeBlocks("", 21 - KeyEvent.keyCodeFromString("")).intern())) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    case 200590504:
                        if (str.equals(decodeBlocks("",
                                23 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;
                    case 387034026: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (!str.equals(decryptText("",
                                13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                66 - AndroidCharacter.getMirror('0'), false, 204 - Color.alpha(0)).intern())) {
                            i = -1;
                            break;
                        }
                        i = 7;
                        break;
                    }
                    case 391966482:
                        if (str.equals(decryptText("",
                                2 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                21 - Gravity.getAbsoluteGravity(0, 0), true,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 201).intern())) {
                            i = 5;
                            break;
                        }
                        i = -1;
                        break;
                    case 393987200:
                        if (str.equals(decodeBlocks("", View.MeasureSpec.getMode(0) + 19).intern())) {
                            opIndex = (opNext + 3) % 128;
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 1423210564:
                        if (str.equals(decodeBlocks("", View.MeasureSpec.makeMeasureSpec(0, 0) + 21).intern())) {
                            opNext = (opIndex + 15) % 128;
                            i = 6;
                            break;
                        }
                        i = -1;
                        break;
                    case 1773646829:
                        if (str.equals(decryptText("",
                                16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 18 - Color.green(0), false,
                                View.combineMeasuredStates(0, 0) + 206).intern())) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Maps the chosen index to one builder step; arguments come from
                // BaseCommand.getArg with the type the step needs, and any index without a step,
                // including every unmatched name, returns null.
                switch (i) {
                    case 0: {
                        Builder builder = withSuperType(BaseCommand.getArg(list, 0, Class.class));
                        opIndex = (opNext + 83) % 128;
                        return builder;
                    }
                    case 1:
                        return withExcludedClasses(BaseCommand.getArg(list, 0, List.class));
                    case 2:
                        return withDepthLimit(BaseCommand.getArg(list, 0, Integer.class).intValue());
                    case 3:
                        return withModifierMask(BaseCommand.getArg(list, 0, Integer.class).intValue());
                    case 4:
                        return withEnabled(BaseCommand.getArg(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return withFlags(BaseCommand.getArg(list, 0, Integer.class).intValue());
                    case 6:
                        return withExtraMask(BaseCommand.getArg(list, 0, Integer.class).intValue());
                    case 7: {
                        // The boolean is always read first; only an argument list with more than
                        // one entry supplies an int depth, otherwise -1 is passed.
                        boolean booleanValue = BaseCommand.getArg(list, 0, Boolean.class).booleanValue();
                        if (list.size() > 1) {
                            int i2 = opNext + 103;
                            opIndex = i2 % 128;
                            limit = (i2 % 2 == 0 ? BaseCommand.getArg(list, 0, Integer.class)
                                    : BaseCommand.getArg(list, 1, Integer.class)).intValue();
                        }
                        return withOptions(booleanValue, limit);
                    }
                    case 8:
                        return addCollectedClass(BaseCommand.getArg(list, 0, Class.class));
                    case 9:
                        // reset and build take no arguments, so the list is ignored for these two
                        // names.
                        return reset();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }
    }

    /**
     * Static accessors used by the Builder; each setter returns the value it just stored, so the
     * assignment can be used as an expression.
     */
    public static List getCollectedClassesOf(ClassFilter classFilter) {
        return classFilter.collectedClasses;
    }

    public static List setExcludedClassesOf(ClassFilter classFilter, List list) {
        classFilter.excludedClasses = list;
        return list;
    }

    public static Class setSuperTypeOf(ClassFilter classFilter, Class cls) {
        classFilter.superType = cls;
        return cls;
    }

    public static boolean setEnabledOf(ClassFilter classFilter, boolean z) {
        classFilter.enabled = z;
        return z;
    }

    public static int setModifierMaskOf(ClassFilter classFilter, int i) {
        classFilter.modifierMask = i;
        return i;
    }

    public static int setDepthLimitOf(ClassFilter classFilter, int i) {
        classFilter.depthLimit = i;
        return i;
    }
}
