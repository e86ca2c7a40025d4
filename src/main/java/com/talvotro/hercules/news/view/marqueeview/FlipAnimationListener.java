/*
 * Drives the in-animation half of a MarqueeView flip. On start it hides the current view and
 * reveals the next one. On end it makes the next view current, fetches a new next view and, while
 * the marquee is running, schedules the following flip after the interval.
 */
package com.talvotro.hercules.news.view.marqueeview;

import android.view.View;
import android.view.animation.Animation;

public final class FlipAnimationListener implements Animation.AnimationListener {

    public final MarqueeView marqueeView;

    public FlipAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        marqueeView.currentView.setVisibility(View.GONE);
        marqueeView.nextView.setVisibility(View.VISIBLE);
        if (marqueeView.flipListener != null) {
            marqueeView.flipListener.onFlipStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        marqueeView.currentView = marqueeView.nextView;
        marqueeView.nextView = marqueeView.obtainView(marqueeView.currentIndex);
        if (marqueeView.flipListener != null) {
            marqueeView.flipListener.onFlipEnd();
        }
        // Removing any queued message 2 first keeps at most one flip pending, even when several
        // animations end close together.
        marqueeView.handler.removeMessages(2);
        if (marqueeView.running)
            marqueeView.handler.sendEmptyMessageDelayed(2, marqueeView.interval);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
