package com.talvotro.hercules.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A pull-up sheet over the page below it. The content is shifted down so that only its top part
 * shows: exitOffset pixels in EXIT, up to maxHeight pixels in OPENED, nothing in CLOSED. A
 * vertical drag moves it and it settles in the nearer of OPENED and EXIT; touches above the
 * content reach the views below.
 */
public class ScrollLayout extends FrameLayout {
    public enum Status {
        OPENED,
        CLOSED,
        EXIT
    }

    /** The tallest the open sheet gets, in pixels; 0 means this layout's height. */
    public int maxHeight;
    /** How much of the sheet shows in EXIT, in pixels. */
    public int exitOffset;
    private Status currentStatus = Status.EXIT;
    private final int touchSlop;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    /** Moves the sheet to where its current status puts it (after a size or offset change). */
    public void refreshStatus() {
        moveTo(currentStatus);
    }

    public void scrollToOpen() {
        moveTo(Status.OPENED);
    }

    public void scrollToExit() {
        moveTo(Status.EXIT);
    }

    private void moveTo(Status status) {
        currentStatus = status;
        scrollTo(0, scrollFor(status));
    }

    /** The scroll (negative: content moved down) at which the sheet shows as the status says. */
    private int scrollFor(Status status) {
        int height = getHeight();
        int shown = status == Status.OPENED ? (maxHeight > 0 ? Math.min(maxHeight, height) : height)
                : status == Status.EXIT ? Math.min(exitOffset, height) : 0;
        return shown - height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshStatus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The content starts at -scrollY; a touch above it belongs to the page below.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getY() < -getScrollY()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downScroll = getScrollY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop
                        && (currentStatus != Status.OPENED || (dy > 0 && !listScrolledDown(this)))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downScroll = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int scroll = downScroll - (int) (event.getY() - downY);
                scrollTo(0, Math.min(scrollFor(Status.OPENED), Math.max(scrollFor(Status.EXIT), scroll)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int middle = (scrollFor(Status.OPENED) + scrollFor(Status.EXIT)) / 2;
                moveTo(getScrollY() > middle ? Status.OPENED : Status.EXIT);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Whether a ScrollRecyclerView inside can still scroll towards its first item. */
    private static boolean listScrolledDown(View view) {
        if (view instanceof ScrollRecyclerView) {
            return ((ScrollRecyclerView) view).isScrolledDown();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (listScrolledDown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
