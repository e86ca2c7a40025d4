/*
 * Decides when a failing request may be tried again. canRetry allows a call while no failures are
 * recorded or once the clock passes nextRetryTime, and onResponse updates both after each response
 * under the instance lock.
 */
package app.net.retry;

import androidx.annotation.GuardedBy;

import app.time.Clock;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {

    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public final Clock clock;
    @GuardedBy("this")
    public int failureCount;
    @GuardedBy("this")
    public long nextRetryTime;

    public RetryPolicy() {
        this.clock = Clock.getInstance();
    }

    public final synchronized boolean canRetry() {
        return failureCount == 0 || clock.currentTimeMillis() > nextRetryTime;
    }

    public final void onResponse(int statusCode) {
        synchronized (this) {
            // A 2xx, 404 or 401 response clears the failure count; nextRetryTime is left as it is
            // but is ignored while the count is 0.
            if (statusCode >= 200 && statusCode < 300 || statusCode == 404 || statusCode == 401) {
                synchronized (this) {
                    failureCount = 0;
                    return;
                }
            }

            failureCount++;

            long delay;
            synchronized (this) {
                // 429 and 5xx back off exponentially (capped); any other failure waits a day
                if (!(statusCode == 429 || (statusCode >= 500 && statusCode < 600))) {
                    delay = DAY_MILLIS;
                } else {
                    // The delay is in milliseconds: failureCount 3 gives 8 plus a random 0 to 999,
                    // and the half-hour cap first applies at count 21, where 2^21 = 2,097,152.
                    double exponentialPart = Math.pow(2.0, failureCount);
                    long randomPart = (long) (Math.random() * 1000.0D);
                    delay = (long) Math.min(exponentialPart + randomPart, HALF_HOUR_MILLIS);
                }
            }

            nextRetryTime = clock.currentTimeMillis() + delay;
        }
    }
}
