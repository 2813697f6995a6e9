/*
 * Single-method contract; each implementer decides its own starting value.
 */
package app.views;

/**
 * A progress view whose value can be put back to its start.
 */
public interface ResettableView {

    void reset();
}
