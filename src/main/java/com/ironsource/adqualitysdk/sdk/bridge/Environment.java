/*
 * Stores a script's variables as a chain of maps linked to their parents. Lookups and assignments
 * search from the current level outwards, and new names are declared on the current level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Variables of a running script: one level of names with a link to the enclosing level. Blocks and
 * function calls open a new level; the root level holds the names every script shares.
 */
public final class Environment {
    /**
     * The shared root level has no parent, so a search ends there.
     */
    private static final Environment DEFAULT = new Environment((Environment) null);

    private final Map<String, Object> values;
    private final Environment parent;

    public Environment(Environment parent) {
        this(new HashMap<String, Object>(), parent);
    }

    /**
     * The given map is stored as it is, so later changes made through it are visible here.
     */
    public Environment(Map<String, Object> values, Environment parent) {
        this.values = values;
        this.parent = parent;
    }

    public static Environment getDefault() {
        return DEFAULT;
    }

    /** The value of a name from this level outwards; a name no level holds throws. */
    public synchronized Object get(String name) {
        // Uses containsKey, so a name declared with the value null is found and returns null; only
        // a name that was never declared throws.
        Environment level = find(name);
        if (level == null) {
            throw new NoSuchElementException(name);
        }
        return level.values.get(name);
    }

    /** Declares names on this level; each starts as null. */
    public synchronized void addNames(List<String> names) {
        for (String name : names) {
            values.put(name, null);
        }
    }

    /** Assigns a name on the nearest level that declares it, or declares it on this level. */
    public synchronized void set(String name, Object value) {
        // Example: if x is declared in the parent and set("x", 1) is called on a child, the
        // parent's x changes; if no level holds x, the child declares it.
        Environment level = find(name);
        (level != null ? level : this).values.put(name, value);
    }

    /** Declares a name with its value on this level. */
    public synchronized void register(String name, Object value) {
        values.put(name, value);
    }

    /**
     * Walks from this level through each parent and returns the first level whose map holds the
     * name, or null.
     */
    private Environment find(String name) {
        for (Environment level = this; level != null; level = level.parent) {
            if (level.values.containsKey(name)) {
                return level;
            }
        }
        return null;
    }
}
