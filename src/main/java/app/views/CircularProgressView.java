/*
 * Draws a ring progress indicator as two arcs: the filled share of progress out of 100 in one
 * paint, then the rest in another. onMeasure fixes the size and onSizeChanged fits arcBounds to
 * the view. The owner must assign both paints and arcBounds before layout and drawing.
 */
package app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class CircularProgressView extends View implements ResettableView {

    public Paint progressPaint, remainderPaint;
    public RectF arcBounds;
    public int progress;

    public CircularProgressView(Context context) {
        super(context);
    }

     /**
      * Sets progress back to 0, so the next draw shows an empty ring.
      */
     @Override
    public final void reset() {
        progress = 0;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Maps 0–100 to degrees. For example, progress 25 gives 25 * 360 / 100 = 90, so the first
        // arc runs clockwise from 270 (the top) through a quarter turn and the second arc covers
        // the other 270 degrees.
        float sweepAngle = (progress * 360f / 100);
        canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);
        canvas.drawArc(arcBounds, 270 + sweepAngle, 360 - sweepAngle, false, remainderPaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and always takes a 40dp square.
        int size = DensityUtils.dpToPx(getContext(), 40f);
        setMeasuredDimension(size, size);

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Insets the bounds by 4dp on each side of the view.
        int strokeWidth = DensityUtils.dpToPx(getContext(), 4);
        arcBounds.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
    }
}
