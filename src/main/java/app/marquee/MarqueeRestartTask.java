/*
 * When run, drops any queued message 1 on the view's handler, then posts it again at once if the
 * view is running.
 */
package app.marquee;

import com.talvotro.hercules.news.view.marqueeview.MarqueeView;

public final class MarqueeRestartTask implements Runnable {
	public final MarqueeView view;

	public MarqueeRestartTask(MarqueeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		this.view.handler.removeMessages(1);
		if (this.view.running) {
			this.view.handler.sendEmptyMessageDelayed(1, 0L);
		}
	}
}
