/*
 * Holds the settings that FieldFinder's filter reads to pick fields by type: a target type, a
 * count of matches to skip, whether the type must match exactly or may be a subtype, and a list of
 * types to reject, while modifier masks, recursion and depth sit in RuleBase. The nested builder
 * fills one criteria object through fluent calls or through invoke, which maps a method name to a
 * builder step. build hands back that same object, not a copy. reset restores no type, zero skip,
 * exact matching and an empty exclusion list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public class FieldCriteria extends RuleBase {

    private Class type;
    /**
     * Number of matching fields the filter passes over before it accepts one; 0 accepts the first
     * match, 2 accepts the third.
     */
    private int limit;
    /**
     * True compares a field's type with equals; false also accepts any subtype of the target type
     * through isAssignableFrom.
     */
    private boolean exactMatch;
    /**
     * Checked with contains against each field's declared type before the target-type test, so a
     * listed type is rejected even when it matches the target exactly.
     */
    private List<Class> excludedTypes = new ArrayList<>();

    /**
     * Sets the same defaults as reset, after RuleBase's own reset, so a fresh criteria and a reset
     * one behave alike.
     */
    public FieldCriteria() {
        super.reset();
        type = null;
        limit = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    public final Class getType() {
        return type;
    }

    public final int getLimit() {
        return limit;
    }

    /**
     * Returns the live list, so anything a caller adds to it becomes part of this criteria.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public final boolean isExactMatch() {
        return exactMatch;
    }

    public final void setType(Class elementClass) {
        type = elementClass;
    }

    /**
     * The static setters return the value they store; the builder calls them instead of writing
     * the fields itself.
     */
    public static int setLimit(FieldCriteria self, int criteria) {
        self.limit = criteria;
        return criteria;
    }

    public static boolean setExactMatch(FieldCriteria self, boolean criteria) {
        self.exactMatch = criteria;
        return criteria;
    }

    public static Class assignType(FieldCriteria self, Class type) {
        self.type = type;
        return type;
    }

    /**
     * Raw access to the live list, which the builder's addExcludedType appends to.
     */
    public static List excludedTypesOf(FieldCriteria self) {
        return self.excludedTypes;
    }

    /**
     * Clears the exclusion list in place, so a list taken earlier from getExcludedTypes is emptied
     * as well.
     */
    @Override
    public final void reset() {
        super.reset();
        type = null;
        limit = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    /**
     * Implementing Invocable lets a caller run builder steps by method name through invoke, with
     * arguments taken from a list.
     */
    public static final class FieldCriteriaBuilder extends RuleBase.RuleBuilder implements Invocable {
        /**
         * These static counters are shared by every builder instance and are rewritten on most
         * calls; their parity picks between branches in several methods.
         */
        private static int tempIndex;
        private static int tempSeed = 1;
        private static char[] encodedChars = {};

        /**
         * The one criteria object this builder fills; build returns it directly, so builder calls
         * made after build still change the built criteria.
         */
        private FieldCriteria criteria;

        public FieldCriteriaBuilder() {
            criteria = new FieldCriteria();
        }

        /**
         * Appends without checking for duplicates; the filter only uses contains, so a repeated
         * type has no further effect.
         */
        private FieldCriteriaBuilder addExcludedType(Class clazz) {
            tempSeed = (tempIndex + 117) % 128;
            FieldCriteria.excludedTypesOf(criteria).add(clazz);
            tempIndex = (tempSeed + 65) % 128;
            return this;
        }

        private FieldCriteriaBuilder reset() {
            int i = tempSeed + 71;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                criteria.reset();
                throw null;
            }
            criteria.reset();
            return this;
        }

        @Override
        public final Object invoke(String methodName, List<Object> methodArgs, CallContext localCallContext) {
            tempSeed = (tempIndex + 23) % 128;
            int hashCode = methodName.hashCode();
            // The starting value 7 stays in place only when the 108404047 case matches, and that
            // leads to reset.
            int action = 7;
            switch (hashCode) {
                case -1347544616:
                    if (methodName.equals(decode(null, true, new int[]{}).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case -923635536:
                    if (methodName.equals(decode("", false, new int[]{}).intern())) {
                        tempIndex = (tempSeed + 27) % 128;
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (methodName.equals(decode("", true, new int[]{}).intern())) {
                        int i1 = tempIndex + 61;
                        tempSeed = i1 % 128;
                        if (i1 % 2 == 0) {
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (methodName.equals(decode(null, true, new int[]{}).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047:
                    if (methodName.equals(decode("", true, new int[]{}).intern())) {
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    if (methodName.equals(decode("", false, new int[]{}).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 391966482:
                    if (methodName.equals(decode("", false, new int[]{}).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (methodName.equals(decode("", false, new int[]{}).intern())) {
                        tempSeed = (tempIndex + 37) % 128;
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (methodName.equals(decode("", false, new int[]{}).intern())) {
                        tempIndex = (tempSeed + 89) % 128;
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            switch (action) {
                case 0:
                    return withType(BaseCommand.getArg(methodArgs, 0, Class.class));
                case 1:
                    return withLimit(BaseCommand.getArg(methodArgs, 0, Integer.class).intValue());
                case 2:
                    return withExactMatch(BaseCommand.getArg(methodArgs, 0, Boolean.class).booleanValue());
                case 3:
                    return withRequiredModifiers(BaseCommand.getArg(methodArgs, 0, Integer.class).intValue());
                case 4:
                    return withExcludedModifiers(BaseCommand.getArg(methodArgs, 0, Integer.class).intValue());
                case 5: {
                    // The first argument is the recursion flag. With no second argument the depth
                    // is -1, which the hierarchy walk's level counter, starting at 0 and counting
                    // up, never reaches, so the whole superclass chain is searched.
                    boolean recursive = BaseCommand.getArg(methodArgs, 0, Boolean.class).booleanValue();
                    int depth;
                    if (methodArgs.size() > 1) {
                        int i1 = tempIndex + 37;
                        tempSeed = i1 % 128;
                        depth = (i1 % 2 == 0 ? BaseCommand.getArg(methodArgs, 0, Integer.class)
                                : BaseCommand.getArg(methodArgs, 1, Integer.class)).intValue();
                    } else {
                        depth = -1;
                    }
                    return withFlags(recursive, depth);
                }
                case 6:
                    return addExcludedType(BaseCommand.getArg(methodArgs, 0, Class.class));
                case 7:
                    return reset();
                case 8:
                    return build();
                // Every name that matched no case reaches here as -1 and gets null rather than the
                // builder.
                default:
                    return null;
            }
        }

        // Rebuilds a string from a slice of the shared char table
        private static String decode(String key, boolean reverse, int[] params) {
            try {
                // Key bytes are needed only for the mixing pass below; a null key skips that pass.
                byte[] keyBytes = key != null ? key.getBytes("") : null;
                String result;
                // BitState.index is a static loop counter shared by every caller, so the whole
                // rebuild runs under BitState.lock.
                synchronized (BitState.lock) {
                    // params must hold at least four values: start offset in the table, length, a
                    // subtracted shift and a rotation count.
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(source, offset, chars, 0, length);
                    // Each output char is the source char doubled, plus one where the key byte is
                    // 1, minus the previous output char, so every char depends on the one before
                    // it.
                    if (keyBytes != null) {
                        char[] mixed = new char[length];
                        BitState.index = 0;
                        char previous = '\0';
                        while (true) {
                            int index = BitState.index;
                            if (index >= length) {
                                break;
                            }
                            if (keyBytes[index] == 1) {
                                mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                mixed[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = mixed[index];
                            index++;
                            BitState.index = index;
                        }
                        chars = mixed;
                    }
                    // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so
                    // "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        BitState.index = 0;
                        while (true) {
                            int index = BitState.index;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] = chars[length - index - 1];
                            index++;
                            BitState.index = index;
                        }
                        chars = reversed;
                    }
                    // The shift is subtracted from every char after rotation and reversal, so the
                    // order of these passes matters.
                    if (shift > 0) {
                        BitState.index = 0;
                        while (true) {
                            int index = BitState.index;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= params[2];
                            index++;
                            BitState.index = index;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Stores the target type that FieldFilter compares each field's type against.
         */
        public final FieldCriteriaBuilder withType(Class elementClass) {
            tempIndex = (tempSeed + 117) % 128;
            assignType(criteria, elementClass);
            int i = tempIndex + 83;
            tempSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Stores the skip count that FieldFilter copies into its remaining counter each time its
         * criteria is set.
         */
        private FieldCriteriaBuilder withLimit(int limit) {
            int i = tempSeed + 81;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                setLimit(criteria, limit);
                throw null;
            }
            setLimit(criteria, limit);
            int i2 = tempSeed + 33;
            tempIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 97 / 0;
            }
            return this;
        }

        /**
         * Chooses between equals and isAssignableFrom in the filter's type test.
         */
        private FieldCriteriaBuilder withExactMatch(boolean exactMatch) {
            int i = tempSeed + 59;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                setExactMatch(criteria, exactMatch);
                int i2 = 60 / 0;
                return this;
            }
            setExactMatch(criteria, exactMatch);
            return this;
        }

        /**
         * ORs into the existing mask, so repeated calls add up: STATIC (8) then FINAL (16) gives
         * 24, and a field must then carry both modifiers.
         */
        public final FieldCriteriaBuilder withRequiredModifiers(int requiredModifiers) {
            int i = tempIndex;
            tempSeed = (i + 101) % 128;
            RuleBase ruleBase = criteria;
            ruleBase.requiredModifiers = requiredModifiers | ruleBase.requiredModifiers;
            tempSeed = (i + 29) % 128;
            return this;
        }

        /**
         * Both values go straight onto the criteria; FieldFinder reads them to decide whether to
         * climb superclasses and how many levels.
         */
        private FieldCriteriaBuilder withFlags(boolean recursive, int depth) {
            int i = tempIndex + 23;
            int i2 = i % 128;
            tempSeed = i2;
            if (i % 2 == 0) {
                RuleBase ruleBase = criteria;
                ruleBase.recursive = recursive;
                ruleBase.depth = depth;
                throw null;
            }
            RuleBase ruleBase2 = criteria;
            ruleBase2.recursive = recursive;
            ruleBase2.depth = depth;
            i2 += 13;
            tempIndex = i2 % 128;
            return this;
        }

        /**
         * ORs into the existing mask; a field carrying any one of the masked modifiers is
         * rejected.
         */
        public final FieldCriteriaBuilder withExcludedModifiers(int excludedModifiers) {
            int i = tempIndex + 91;
            int i2 = tempSeed = i % 128;
            RuleBase ruleBase = criteria;
            ruleBase.excludedModifiers = excludedModifiers | ruleBase.excludedModifiers;
            tempIndex = (i2 + 19) % 128;
            return this;
        }

        /**
         * Returns the builder's own criteria object rather than a copy.
         */
        public final FieldCriteria build() {
            int i = tempIndex + 113;
            int i2 = i % 128;
            tempSeed = i2;
            if (i % 2 == 0) {
                throw null;
            }
            FieldCriteria fieldCriteria = criteria;
            i2 += 21;
            tempIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return fieldCriteria;
        }
    }
}
