/*
 * Runs queryAdvertisingId on its own thread with a fixed 5000 ms bind timeout. It counts the latch
 * down when it finishes, so a caller waiting in getAdvertisingId is released on both success and
 * failure; exceptions are printed, not passed on.
 */
package app.adid;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/**
 * Background Task for retrieving AdvertisingID
 */

public final class AdvertisingIdTask implements Runnable{
    public final Context context;
    public final long timeoutMillis;
    public final CountDownLatch latch;

    public AdvertisingIdTask(Context context, CountDownLatch latch) {
        this.context = context;
        this.timeoutMillis = 5000L;
        this.latch = latch;
    }

    @Override
    public final void run() {
        Context c = this.context;
        long timeout = this.timeoutMillis;
        CountDownLatch l = this.latch;

        try {
            AdvertisingId.queryAdvertisingId(c, timeout);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                l.countDown();
            }
        }
        l.countDown();
    }
}
