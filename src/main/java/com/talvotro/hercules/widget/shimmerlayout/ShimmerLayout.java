package com.talvotro.hercules.widget.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose children are swept by a moving light band, from the time it is attached until
 * stopShimmer() is called.
 */
public class ShimmerLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 2f);
    private float progress = -1f;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void startShimmer() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopShimmer() {
        animator.cancel();
        progress = -1f;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!animator.isStarted() || getWidth() == 0) {
            return;
        }
        float w = getWidth(), x = progress * w, band = w / 3f;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{Color.TRANSPARENT, Color.argb(0x66, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, getHeight(), paint);
    }
}
