/*
 * Runs one deferred action chosen by the index given at construction, casting the stored target to
 * the type that branch expects. Case 0 hands a carousel to its update step. Case 1 lays out a fast
 * scroller's handle and popup against its track, then calls the scroll listener once. Every other
 * index opens the main screen from the target activity and then finishes that activity. The
 * target's runtime type must match the index, or the cast in run throws ClassCastException.
 */
package androidx.constraintlayout.helper.widget;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.veldaren.recyclerviewfastscroller.ScrollListener;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.splash.AlneLinSplashActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMainScreenRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 3 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Kept as Object and cast only inside run, so a mismatch with caseIndex surfaces only when the
     * runnable executes.
     */
    public final Object target;

    public OpenMainScreenRunnable(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 to 3 pick a specific action, and any other value (the splash screen passes 4)
        // falls through to the splash case.
        switch (this.caseIndex) {
            case 0:
                Carousel.runUpdate((Carousel) this.target);
                return;
            case 1:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) this.target;
                int scrollerDefault = RecyclerViewFastScroller.DEFAULT_VALUE;
                // Fails fast on a null scroller before any of its views are touched.
                Intrinsics.checkNotNullParameter(recyclerViewFastScroller, "this$0");
                // Only VERTICAL and HORIZONTAL move views; any other direction goes straight to
                // the scroll listener call below.
                switch (recyclerViewFastScroller.getFastScrollDirection()) {
                    case VERTICAL:
                        View handleView = recyclerViewFastScroller.handleImageView;
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // after it only closes the branch for Java's flow rules; the same pairing
                        // recurs below.
                        if (handleView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                            throw null;
                        }
                        // For a vertical scroller the handle is pinned to x 0 of its parent; only
                        // the popup's x depends on layout direction.
                        handleView.setX(0.0f);
                        View popupTextView = recyclerViewFastScroller.getPopupTextView();
                        float x;
                        // The popup sits on the side of the track given by the layout direction
                        if (recyclerViewFastScroller.isLayoutRtl()) {
                            View trackView = recyclerViewFastScroller.trackView;
                            if (trackView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trackView");
                                throw null;
                            }
                            x = trackView.getX() + trackView.getWidth();
                        } else {
                            View trackView = recyclerViewFastScroller.trackView;
                            if (trackView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trackView");
                                throw null;
                            }
                            x = trackView.getX() - recyclerViewFastScroller.getPopupTextView().getWidth();
                        }
                        // In RTL the popup starts at the track's right edge; otherwise it is offset
                        // by its own width from the track's x. For example, a track at x 300 and a
                        // popup 80 wide give 220 when not RTL.
                        popupTextView.setX(x);
                        break;
                    case HORIZONTAL:
                        View horizontalHandleView = recyclerViewFastScroller.handleImageView;
                        if (horizontalHandleView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handleImageView");
                            throw null;
                        }
                        // For a horizontal scroller the handle is pinned to y 0 and the popup sits
                        // above the track. For example, a track at y 500 and a popup 60 tall put
                        // the popup at y 440.
                        horizontalHandleView.setY(0.0f);
                        View horizontalPopupTextView = recyclerViewFastScroller.getPopupTextView();
                        View horizontalTrackView = recyclerViewFastScroller.trackView;
                        if (horizontalTrackView != null) {
                            horizontalPopupTextView.setY(horizontalTrackView.getY() - recyclerViewFastScroller.getPopupTextView().getHeight());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("trackView");
                            throw null;
                        }
                        break;
                    default:
                        break;
                }
                // Calls onScrolled with zero dx and dy, so the listener runs once against the
                // current scroll state without any movement.
                ScrollListener scrollListener = recyclerViewFastScroller.scrollListener;
                RecyclerView recyclerView = recyclerViewFastScroller.recyclerView;
                if (recyclerView != null) {
                    scrollListener.onScrolled(recyclerView, 0, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            case 2:
                // Cases 2, 3 and the default differ only in the activity type and the flag passed
                // to start. Each starts the main screen before finishing the current activity, so
                // the new screen is launched while this one is still alive.
                Activity activity = (AlneLinFacebookCleanActivity) this.target;
                int facebookDefault = AlneLinFacebookCleanActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                AlneLinMainActivity.start(activity, Boolean.FALSE);
                activity.finish();
                return;
            case 3:
                Activity speedActivity = (AlneLinMemorySpeedActivity) this.target;
                int speedDefault = AlneLinMemorySpeedActivity.DEFAULT_VALUE;
                Objects.requireNonNull(speedActivity);
                AlneLinMainActivity.start(speedActivity, Boolean.FALSE);
                speedActivity.finish();
                return;
            default:
                Activity splashActivity = (AlneLinSplashActivity) this.target;
                Objects.requireNonNull(splashActivity);
                // Only this branch passes TRUE to start; cases 2 and 3 pass FALSE.
                AlneLinMainActivity.start(splashActivity, Boolean.TRUE);
                splashActivity.finish();
                return;
        }
    }
}
