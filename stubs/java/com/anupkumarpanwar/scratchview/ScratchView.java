// Working replacement for the ScratchView library (com.anupkumarpanwar.scratchview, not served by
// any registry here): a grey cover over the views beneath it that the finger scratches away. It
// reports the scratched share after each stroke and reveals the rest once half is scratched. Only
// the members this project calls.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /** The scratched share is counted on a GRID x GRID raster of the view. */
    private static final int GRID = 20;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private IRevealListener listener;
    private boolean revealed;
    private float lastX;
    private float lastY;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStrokeCap(Paint.Cap.ROUND);
        // The attrs reach only View, so the cover is always flat grey, unlike the library, which
        // draws an overlay image given in the layout.
        eraser.setStrokeWidth(60f);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    /** Lays the cover over the content again. */
    public void mask() {
        revealed = false;
        java.util.Arrays.fill(scratched, false);
        cover = null;
        invalidate();
    }

    /** Takes the whole cover away. */
    public void reveal() {
        java.util.Arrays.fill(scratched, true);
        revealed = true;
        invalidate();
        if (listener != null) {
            listener.onRevealed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (cover == null) {
            cover = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(0xFF9E9E9E);
        }
        canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                scratch(x, y, x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                float percent = percent();
                if (listener != null) {
                    listener.onRevealPercentChangedListener(this, percent);
                }
                if (percent >= 0.5f) {
                    reveal();
                }
                return true;
            default:
                return false;
        }
    }

    private void scratch(float x0, float y0, float x1, float y1) {
        if (coverCanvas != null) {
            coverCanvas.drawLine(x0, y0, x1, y1, eraser);
        }
        float radius = eraser.getStrokeWidth() / 2f;
        int steps = (int) Math.max(1, Math.hypot(x1 - x0, y1 - y0) / radius);
        for (int s = 0; s <= steps; s++) {
            float px = x0 + (x1 - x0) * s / steps;
            float py = y0 + (y1 - y0) * s / steps;
            for (int row = 0; row < GRID; row++) {
                for (int col = 0; col < GRID; col++) {
                    float cx = (col + 0.5f) * getWidth() / GRID;
                    float cy = (row + 0.5f) * getHeight() / GRID;
                    // A cell counts as scratched when its centre lies within half the stroke width
                    // of a sampled point. In a 400x400 view, a tap at (200,200) marks only the
                    // four cells around it, which is 1 percent. The library instead measures the
                    // cover's cleared pixels.
                    if (Math.hypot(cx - px, cy - py) <= radius) {
                        scratched[row * GRID + col] = true;
                    }
                }
            }
        }
        invalidate();
    }

    private float percent() {
        int count = 0;
        for (boolean cell : scratched) {
            if (cell) {
                count++;
            }
        }
        return count / (float) scratched.length;
    }
}
