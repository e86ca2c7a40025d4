/*
 * Thread factory that names every thread it makes "RTBReporter"; RtbAdsProvider's static
 * initializer passes it to a single-thread executor.
 */
package app.rtb;

import java.util.concurrent.ThreadFactory;

public final class RtbThreadFactory implements ThreadFactory {

    public static final RtbThreadFactory INSTANCE = new RtbThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        int defaultValue = RtbAdsProvider.DEFAULT_VALUE;
        return new Thread(r, "RTBReporter");
    }
}
