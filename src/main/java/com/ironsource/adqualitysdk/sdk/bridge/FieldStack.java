/*
 * Keeps a stack of field lists: the constructor creates level 0, push opens a new empty top level,
 * pop discards it, and addField and removeField act only on the current top list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {
    private List<List<Field>> fieldStack = new ArrayList<>();
    private int stackDepth;

    public FieldStack() {
        this.fieldStack.add(this.stackDepth = 0, new ArrayList());
    }

    public final void push() {
        int i = this.stackDepth + 1;
        this.stackDepth = i;
        this.fieldStack.add(i, new ArrayList());
    }

    /**
     * Each pop must match an earlier push; popping level 0 leaves no list for addField to use.
     */
    public final void pop() {
        this.fieldStack.remove(this.stackDepth);
        this.stackDepth--;
    }

    public final void addField(Field field) {
        this.fieldStack.get(this.stackDepth).add(field);
    }

    public final void removeField(Field field) {
        // Removes only the first equal entry, and only from the top level.
        this.fieldStack.get(this.stackDepth).remove(field);
    }

    public final List<List<Field>> getFieldStack() {
        return this.fieldStack;
    }
}
