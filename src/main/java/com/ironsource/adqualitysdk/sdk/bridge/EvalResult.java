/*
 * Carries an evaluated value along with three flags that statements raise and enclosing blocks
 * read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The outcome of evaluating a node: the value, plus the control flags a statement can raise
 * (return, break, continue). Blocks and loops read the flags to stop early.
 */
public final class EvalResult {
    private final Object value;
    private boolean done;
    private boolean stop;
    private boolean next;

    public EvalResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Throws ClassCastException if the value is not a Number.
     */
    public Number asNumber() {
        return (Number) value;
    }

    /** Truth of the value: false for null, false, zero and the empty string; true otherwise. */
    public boolean isTrue() {
        // Worked cases: 0.0 is false; "0" is true because it is not empty; NaN is true because NaN
        // != 0; any other object is true.
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return true;
    }

    /** Raised by a return statement: the enclosing function ends with this result. */
    public boolean isDone() {
        return done;
    }

    /**
     * Can raise or lower the return flag; the other two flags can only be raised.
     */
    public void setFlag(boolean done) {
        this.done = done;
    }

    /** Raised by a break statement: the enclosing loop ends. */
    public boolean isStop() {
        return stop;
    }

    /**
     * Once set, the break flag cannot be cleared on this object.
     */
    public void flag() {
        stop = true;
    }

    /** Raised by a continue statement: the rest of the loop body is skipped. */
    public boolean isValue() {
        return next;
    }

    /**
     * Once set, the continue flag cannot be cleared on this object.
     */
    public void finish() {
        next = true;
    }
}
