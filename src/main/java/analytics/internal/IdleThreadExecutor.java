package analytics.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Configure blocking queue thread pool with max of one thread that auto terminates after 30 seconds idle
public final class IdleThreadExecutor extends ThreadPoolExecutor {
	public IdleThreadExecutor(BlockingQueue queue) {
		// Core size 0 and at most one worker, so tasks run one at a time; a full bounded queue
		// rejects new ones.
		super(0, 1, 30L, TimeUnit.SECONDS, queue);
	}
}
