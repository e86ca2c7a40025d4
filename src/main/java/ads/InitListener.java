/*
 * Logs the result of MobileAds initialization. It first logs the state of the LOST and FAN
 * adapters when they are in the status map, then a final line with the status object's hash code.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class InitListener implements OnInitializationCompleteListener {
  @Override
  public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
    if (statusMap.containsKey("LOST")) {
      AdapterStatus status = statusMap.get("LOST");
      // containsKey does not rule out a null value. Java assertions are off by default, so a null
      // would surface on the next line instead.
      assert status != null;
      Log.e("xxx", "gooogel initialization complete for lost adapter status "+status.getInitializationState());
    }
    if (statusMap.containsKey("FAN")) {
      AdapterStatus status = statusMap.get("FAN");
      assert status != null;
      Log.e("xxx", "gooogel initialization complete for fan adapter status "+status.getInitializationState());
    }
    Log.e("xxx", "gooogel initialization complete for uuid(" + initializationStatus.hashCode() + ")");
  }
}
