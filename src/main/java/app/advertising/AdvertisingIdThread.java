package app.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waits on behalf of an {@link AdvertisingIdClient} and calls {@code zza()} (finish) on it when the given
 * timeout is reached before the latch is counted down, or when the wait is interrupted.
 */
public final class AdvertisingIdThread extends Thread {
  /**
   * Held weakly so this thread never keeps the client reachable; if it has been collected, nothing
   * is called and finished stays false.
   */
  public final WeakReference<AdvertisingIdClient> clientRef;
  public final long timeoutMs;
  public final CountDownLatch doneLatch;
  public boolean finished;

  public AdvertisingIdThread(AdvertisingIdClient client, long timeoutMs) {
    this.clientRef = new WeakReference<AdvertisingIdClient>(client);
    this.timeoutMs = timeoutMs;
    // A count of one: a single countDown() from elsewhere ends the wait early with no call to the
    // client.
    this.doneLatch = new CountDownLatch(1);
    this.finished = false;
    this.start();
  }

  /** Waits for the latch; if the timeout is reached first, the client is finished up. */
  @Override
  public final void run() {
    try {
      if (doneLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
        // The latch was counted down before the timeout
        return;
      }
      // The timeout has been reached.
      AdvertisingIdClient advertisingIdClient = clientRef.get();
      if (advertisingIdClient != null) {
        advertisingIdClient.zza();
        finished = true;
      }
    } catch (InterruptedException e) {
      // An interrupt is handled like the timeout: the client is still called if it is alive.
      AdvertisingIdClient advertisingIdClient = clientRef.get();
      if (advertisingIdClient != null) {
        advertisingIdClient.zza();
        finished = true;
      }
    }
  }
}
