// Stand-in for Material Components' ClampedCornerSize (newer than the served 1.4.0, not rebuilt):
// only the members this project calls. An absolute corner size that never exceeds half of the
// shorter side of the bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {
    private final float target;

    private ClampedCornerSize(float target) {
        this.target = target;
    }

    public static ClampedCornerSize createFromCornerSize(AbsoluteCornerSize cornerSize) {
        return new ClampedCornerSize(cornerSize.getCornerSize());
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width() / 2f, bounds.height() / 2f));
    }
}
