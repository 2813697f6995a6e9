/*
 * Checks with Robolectric that the progress view draws two rounded rectangles: first the whole
 * track in the remainder paint, then the bar in the progress paint, with the bar's width set by
 * progress.
 */
package app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The pill bar: the track in the remainder paint, the bar over progress (out of 100) in the progress paint. */
@RunWith(RobolectricTestRunner.class)
public class LinearProgressViewTest {

    @Test
    public void barCoversTheProgressShareOfTheTrackInTheProgressPaint() {
        // The paints and bounds are set by hand before measuring, so the assertSame checks below
        // can compare the paints used in drawing against these exact objects.
        LinearProgressView view = new LinearProgressView(RuntimeEnvironment.getApplication());
        view.progressPaint = new Paint();
        view.remainderPaint = new Paint();
        view.trackBounds = new RectF();
        view.progressBounds = new RectF();
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.progress = 50;
        List<RectF> rects = new ArrayList<>();
        List<Paint> paints = new ArrayList<>();

        // Only drawRoundRect is overridden, and each rect is copied on arrival, so each recorded
        // value stays as it was even if the view changes the same RectF object later; call order
        // gives index 0 for the track and 1 for the bar.
        view.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                rects.add(new RectF(rect));
                paints.add(paint);
            }
        });

        assertSame(view.remainderPaint, paints.get(0));
        assertSame(view.progressPaint, paints.get(1));
        RectF track = rects.get(0);
        // At progress 50 the bar keeps the track's left, top and bottom and ends halfway: for a
        // track from 0 to 200, the bar runs from 0 to 100.
        assertEquals(new RectF(track.left, track.top, track.left + track.width() / 2, track.bottom), rects.get(1));
    }
}
