package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

/**
 * Stand-in for ConstraintLayout 2.1's Carousel helper, which the served ConstraintLayout 2.0.4
 * does not have. No layout here uses one; only the member that the merged runnable in this
 * package calls: its deferred update, which lays the carousel's views out again.
 */
public class Carousel extends ConstraintHelper {
    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void runUpdate(Carousel carousel) {
        carousel.requestLayout();
    }
}
