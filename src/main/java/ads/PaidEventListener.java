/*
 * Takes paid-event callbacks from the ads SDK and only writes a fixed log line; the AdValue is
 * never read.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
  @Override
  public void onPaidEvent(@NonNull AdValue adValue) {
    Log.e("xxx", "google eventPaid uuid()");

  }
}
