/*
 * Draws a Material shape with an optional rectangular hole. When the cutout rectangle is
 * non-empty, draw clips that area out of the canvas before the shape is painted and restores the
 * canvas afterwards. The float setBounds sets that rectangle and asks for a redraw only when it
 * changes.
 */
package app.ui.textfield;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CutoutDrawable extends MaterialShapeDrawable {
    /**
     * Cutout rectangle; while it is empty, nothing is cut out.
     */
    @NonNull
    public final RectF bounds;

    public CutoutDrawable() {
        this(null);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (bounds.isEmpty()) {
            super.draw(canvas);
        } else {
            canvas.save();
            // clipOutRect exists from API 26; older versions get the same result from clipRect
            // with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(bounds);
            } else {
                //noinspection deprecation
                canvas.clipRect(bounds, Region.Op.DIFFERENCE);
            }
            super.draw(canvas);
            // restore pairs with save above, so the clip does not carry over to whatever draws on
            // the canvas next.
            canvas.restore();
        }
    }

    /**
     * This float overload is separate from Drawable's int setBounds and changes only the cutout,
     * not the drawable's own bounds.
     */
    public final void setBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.bounds;
        // Unchanged values skip invalidateSelf, so no redraw is requested.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public CutoutDrawable(@Nullable ShapeAppearanceModel drawableState) {
        // A null shape model is replaced by a default ShapeAppearanceModel.
        super(drawableState == null ? new ShapeAppearanceModel() : drawableState);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bounds = new RectF();
    }
}
