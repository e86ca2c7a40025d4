/*
 * Fills the helper's device info with the advertising ID and device ID from SystemInfo, then sends
 * empty message 1 to the helper's handler, so both IDs are set before the handler gets the
 * message.
 */
package com.zenralix.attribute;

import com.zenralix.matrix.SystemInfo;

import java.util.Objects;

public final class SystemInfoTask implements Runnable {
   public final AttributionHelper helper;

   public SystemInfoTask(AttributionHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void run() {
      AttributionHelper helper = this.helper;
      helper.deviceInfo.advertisingId = SystemInfo.getAdvertisingId(helper.context);
      helper = this.helper;
      helper.deviceInfo.deviceId = SystemInfo.getDeviceId(helper.context);
      Objects.toString(this.helper.deviceInfo);
      this.helper.handler.sendEmptyMessage(1);
   }
}
