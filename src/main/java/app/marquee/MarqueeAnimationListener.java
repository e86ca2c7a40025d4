/*
 * Shows the marquee's current item view when its animation starts and hides it when it ends, then
 * advances the view's shared index and re-posts message 1 on its handler while the view is
 * running.
 */
package app.marquee;

import android.view.View;
import android.view.animation.Animation;

import com.talvotro.hercules.news.view.marqueeview.MarqueeView;

import java.util.List;

public final class MarqueeAnimationListener implements Animation.AnimationListener {
	public final MarqueeView view;

	public MarqueeAnimationListener(MarqueeView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.view.currentView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.view.currentView.setVisibility(View.GONE);
		this.view.currentIndex++;
		List items = this.view.adapter.items;
		int dataCount = items == null ? 0 : items.size();
		// With three items, index 2 becomes 3 and wraps to 0; a null item list counts as zero
		// items, so the index resets to 0.
		if (this.view.currentIndex >= dataCount) {
			this.view.currentIndex = 0;
		}
		// schedule the next marquee step right away while running
		this.view.handler.removeMessages(1);
		if (this.view.running) {
			this.view.handler.sendEmptyMessageDelayed(1, 0L);
		}
	}
}
