/*
 * Relays each ForegroundTracker state change to the holder's Handler as message 1, carrying the
 * boxed boolean, so the change is handled later on that Handler's looper thread.
 */
package app.activity.bridge;

import android.os.Handler;

public final class HandlerResultBridge implements ForegroundTracker.Listener {
	public final MessageHandlerHolder dispatcher;

	public HandlerResultBridge(MessageHandlerHolder dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onStateChanged(boolean state) {
		Handler handler = this.dispatcher.handler;
		handler.sendMessage(handler.obtainMessage(1, state));
	}
}
