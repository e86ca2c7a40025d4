package androidx.core.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.callbacks.IntPairCallback;

import com.simplemobiletools.commons.views.LineColorPicker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 forwards the touch to DragStartHelper; any other kind drives a LineColorPicker.
 */
public final class DragOrColorPickTouchListener implements View.OnTouchListener {
    public final int final_;
    public final Object super_;

    public DragOrColorPickTouchListener(Object target, int kind) {
        this.final_ = kind;
        this.super_ = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (final_) {
            case 0:
                return ((DragStartHelper) this.super_).onTouch(view, motionEvent);
            default:
                LineColorPicker lineColorPicker = (LineColorPicker) this.super_;
                int staticValue = LineColorPicker.static_;
                Intrinsics.checkNotNullParameter(lineColorPicker, "this$0");
                // Acts on ACTION_UP (1) and ACTION_MOVE (2). A zero super_ or throw_ is skipped,
                // which also keeps throw_ from being a divisor.
                if ((motionEvent.getAction() == 1 || motionEvent.getAction() == 2) && lineColorPicker.super_ != 0 && lineColorPicker.throw_ != 0) {
                    // Cell index from x: x 250 with throw_ 100 gives 2.
                    int max = (int) motionEvent.getX() / lineColorPicker.throw_;
                    Context context = lineColorPicker.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Direction 1 is right-to-left, so the index is mirrored: 5 colors and index 1
                    // give 3.
                    if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                        max = (lineColorPicker.public_.size() - max) - 1;
                    }
                    // Clamps to 0..final_-1, so touches past either edge stay in range.
                    int max2 = Math.max(0, Math.min(max, lineColorPicker.final_ - 1));
                    // Only a change of index redraws and fires the callback, so moving within one
                    // cell does nothing.
                    if (lineColorPicker.import_ != max2) {
                        lineColorPicker.for_(lineColorPicker.import_, true);
                        lineColorPicker.import_ = max2;
                        lineColorPicker.for_(max2, false);
                        IntPairCallback intPairCallback = lineColorPicker.return_;
                        if (intPairCallback != null) {
                            Object obj = lineColorPicker.public_.get(max2);
                            Intrinsics.checkNotNullExpressionValue(obj, "colors[index]");
                            intPairCallback.onPair(max2, ((Number) obj).intValue());
                        }
                    }
                }
                // The event is always consumed.
                return true;
        }
    }
}
