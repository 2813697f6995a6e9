/*
 * Plain rule holder read through final getters. Subclasses and code in the same package set the
 * fields directly, and reset restores the defaults.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Common search rules of the reflective finders: modifiers a member must have and must not have,
 * and whether super classes are searched (and how many levels; -1 means all).
 */
public class RuleBase {
    int requiredModifiers;
    int excludedModifiers;
    boolean recursive;
    int depth;

    public void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        recursive = false;
        // A new instance has depth 0; only reset sets the unlimited value -1.
        depth = -1;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    public final boolean isRecursive() {
        return recursive;
    }

    public final int getDepth() {
        return depth;
    }

    /** Base of the builders that scripts fill rule by rule. */
    public static class RuleBuilder {
    }
}
