package app.ui;

/**
 * Adds no state or behaviour; its constructor forwards all three arguments to ResponseHandler.
 */
public final class GradientItem extends ResponseHandler {
    public GradientItem(int adapterId, Object variant1, Object variant2) {
        super(adapterId, variant1, variant2);
    }
}
