/*
 * Replaces CardView's uniform corner radius, which is set to 0, with a clip applied in onDraw.
 * Each draw builds a path from the view's drawing rect, rounds the two top corners by the radius
 * fields (12dp by default), and intersects the canvas clip with it before the card draws.
 */
package com.talvotro.hercules.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * 顶部两个角为圆角、底部两个角为直角的CardView
 */
public class RadiusCardView extends CardView {
    /**
     * Radii are in pixels and are read on the next draw. Changing them does not invalidate the
     * view.
     */
    public float topLeftRadius;
    public float topRightRadius;


    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A zero card radius stops CardView's own shape from rounding the bottom corners.
        setRadius(0);
        // set default values.
        topLeftRadius = DensityUtils.dpToPx(context, 12);
        topRightRadius = DensityUtils.dpToPx(context, 12);
        // Setting a background also clears a ViewGroup's will-not-draw flag, so onDraw is actually
        // called.
        setBackground(new ColorDrawable());
    }

    /**
     * getDrawingRect includes the scroll offset, so the clip follows scrolled content.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        this.getDrawingRect(rect);
        RectF rectF = new RectF(rect);
        return rectF;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        Path.Direction dir = Path.Direction.CW;
        // addRoundRect reads four x/y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left.
        float[] radius = {
                topLeftRadius,
                topLeftRadius,

                topRightRadius,
                topRightRadius,

                0,
                0,

                0,
                0
        };


        path.addRoundRect(rectF, radius, dir);

        // INTERSECT narrows any clip already on the canvas instead of replacing it.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
