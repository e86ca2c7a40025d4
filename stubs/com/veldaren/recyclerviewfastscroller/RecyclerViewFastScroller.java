package com.veldaren.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the fast-scroller view library whose small pieces stand under this package (the
 * library is not served). A track, a handle and a popup over a RecyclerView: dragging the handle
 * scrolls the list, and scrolling the list moves the handle. Only the members the tree calls.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public enum FastScrollDirection { VERTICAL, HORIZONTAL }

    public View handleImageView;
    public View trackView;
    public RecyclerView recyclerView;
    public final ScrollListener scrollListener = new ScrollListener(this);
    private final TextView popupTextView;
    private final FastScrollDirection fastScrollDirection = FastScrollDirection.VERTICAL;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackView = new View(context);
        handleImageView = new View(context);
        popupTextView = new TextView(context);
        addView(trackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(handleImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(popupTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        popupTextView.setVisibility(GONE);
    }

    public FastScrollDirection getFastScrollDirection() {
        return fastScrollDirection;
    }

    public TextView getPopupTextView() {
        return popupTextView;
    }

    public boolean isLayoutRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Shows or hides a view of the scroller (the popup). */
    public void new_(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The handle's touch handling: a drag along the track scrolls the list to the same fraction. */
    public static boolean do_(RecyclerViewFastScroller scroller, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                RecyclerView list = scroller.recyclerView;
                RecyclerView.Adapter<?> adapter = list == null ? null : list.getAdapter();
                boolean vertical = scroller.fastScrollDirection == FastScrollDirection.VERTICAL;
                float length = vertical ? scroller.trackView.getHeight() : scroller.trackView.getWidth();
                if (adapter != null && adapter.getItemCount() > 0 && length > 0) {
                    float position = vertical ? event.getRawY() - scroller.getY() : event.getRawX() - scroller.getX();
                    float fraction = Math.max(0f, Math.min(1f, position / length));
                    list.scrollToPosition(Math.round(fraction * (adapter.getItemCount() - 1)));
                }
                scroller.new_(scroller.popupTextView, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scroller.post(new PopupHideRunnable(scroller));
                return true;
            default:
                return false;
        }
    }
}
