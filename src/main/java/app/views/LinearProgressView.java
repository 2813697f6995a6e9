/*
 * Draws a horizontal pill-shaped progress bar. A full-width track is drawn in one paint, then the
 * filled part is drawn over it in another, with a width set by progress out of 100. onMeasure
 * always reports a fixed 100 by 20 dp, and onSizeChanged insets the track from the edges. The
 * owner must assign both paints and both RectF fields before layout.
 */
package app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class LinearProgressView extends View implements ResettableView {

    public Paint progressPaint, remainderPaint;
    public RectF trackBounds, progressBounds;
    public int progress;
    public float cornerRadius;

    public LinearProgressView(Context context) {
        super(context);
    }

   @Override
    public final void reset() {
        progress = 0;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius of half the height turns both ends into semicircles.
        canvas.drawRoundRect(
            trackBounds,
            trackBounds.height() / 2,
            trackBounds.height() / 2,
            remainderPaint
        );

        // The progress bar is drawn after the track so it sits on top of it, over the share of the
        // track that progress (out of 100) gives.
        progressBounds.set(trackBounds.left, trackBounds.top,
            trackBounds.left + trackBounds.width() * progress / 100f, trackBounds.bottom);
        // Example: for a track from left 2 to right 98 (width 96) at progress 25, the bar's right
        // edge is 2 + 96 * 25 / 100 = 26. At progress 0 its right edge equals its left.
        canvas.drawRoundRect(
            progressBounds,
            progressBounds.height() / 2,
            progressBounds.height() / 2,
            progressPaint
        );

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the size is always 100dp wide and 20dp tall.
        setMeasuredDimension(
            DensityUtils.dpToPx(getContext(), 100f),
            DensityUtils.dpToPx(getContext(), 20f)
        );

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Insets by 2dp on every side, so the track is 4dp narrower and 4dp shorter than the view.
        int strokeWidth = DensityUtils.dpToPx(getContext(), 2);
        trackBounds.set(
            strokeWidth,
            strokeWidth,
            width - strokeWidth,
            height - strokeWidth
        );

    }
}
