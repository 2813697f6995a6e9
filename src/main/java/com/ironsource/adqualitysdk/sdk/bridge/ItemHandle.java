package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The handle kind a script sets on a payload, by its code.
 */
public final class ItemHandle {
    /**
     * The code is stored as a primitive int and boxed when read.
     */
    private final int value;

    private ItemHandle(int value) {
        this.value = value;
    }

    /**
     * Every call makes a new instance, so two handles with the same code are different objects;
     * compare them with getValue.
     */
    public static ItemHandle fromValue(int value) {
        return new ItemHandle(value);
    }

    /**
     * Autoboxes the stored int.
     */
    public Integer getValue() {
        return value;
    }
}
