/*
 * Holds doNothing, a static method with an empty body, for places needing a no-op.
 */
package app.dispatch2;

public final class EmptyActions {

    public static void doNothing() {
    }

}
