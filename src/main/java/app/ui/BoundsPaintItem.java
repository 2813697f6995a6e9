/*
 * A ResponseHandler always built with adapter id 0 from a Paint and a PaintSource, adding a RectF
 * that each instance owns.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.RectF;

import render.PaintSource;

public class BoundsPaintItem extends ResponseHandler {
    public final RectF bounds = new RectF();

    public BoundsPaintItem(Paint variant1, PaintSource variant2) {
        super(0, variant1, variant2);
    }
}
