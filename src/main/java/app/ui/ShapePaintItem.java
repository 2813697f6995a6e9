package app.ui;

import android.graphics.Paint;

import render.PaintSource;

/**
 * A BoundsPaintItem with no extra state, so it also uses adapter id 0 and its own RectF.
 */
public final class ShapePaintItem extends BoundsPaintItem {
    public ShapePaintItem(Paint variant1, PaintSource variant2) {
        super(variant1, variant2);
    }
}
