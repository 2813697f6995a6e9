package app.ui;

import android.graphics.Paint;

/**
 * A ResponseHandler that adds a mutable paint field, which stays null until a caller assigns it.
 */
public final class StrokePaintItem extends ResponseHandler {

    /** The paint. */
    public Paint paint;

    public StrokePaintItem(int adapterId, Object variant1, Object variant2) {
        super(adapterId, variant1, variant2);
    }
}
