// Working replacement for the LuckyWheel library (rubikstudio.library, not served by any registry
// here): draws the wheel, spins it to a target index and reports that index when it stops. Only
// the members this project calls.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final List<LuckyItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private LuckyRoundItemSelectedListener listener;
    private int rounds = 4;
    private float rotation;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> data) {
        items.clear();
        items.addAll(data);
        invalidate();
    }

    public void setRound(int round) {
        rounds = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Spins for the set number of rounds and stops with item index % size under the pointer. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / Math.max(1, items.size());
        // Item k is drawn from k * sweep (clockwise from 3 o'clock); the pointer is at 270 degrees.
        float stop = 270f - (index % Math.max(1, items.size())) * sweep - sweep / 2f;
        float target = 360f * rounds + ((stop % 360f) + 360f) % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(rotation % 360f, target);
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left + 8, top + 8, left + size - 8, top + size - 8);
        float sweep = 360f / Math.max(1, items.size());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 14f);
        for (int k = 0; k < items.size(); k++) {
            float start = rotation + k * sweep;
            paint.setColor(items.get(k).color);
            canvas.drawArc(bounds, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2f);
            float r = size * 0.33f;
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(items.get(k).topText),
                    bounds.centerX() + (float) (r * Math.cos(mid)), bounds.centerY() + (float) (r * Math.sin(mid)), paint);
        }
        // The pointer at the top.
        Path pointer = new Path();
        pointer.moveTo(bounds.centerX() - size / 20f, top);
        pointer.lineTo(bounds.centerX() + size / 20f, top);
        pointer.lineTo(bounds.centerX(), top + size / 10f);
        pointer.close();
        paint.setColor(0xFF212121);
        canvas.drawPath(pointer, paint);
    }
}
