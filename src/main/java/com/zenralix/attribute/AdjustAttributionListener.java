/*
 * Reacts to Adjust attribution changes by queuing DispatchRunnable kind 0 on the helper's
 * executor, which calls AttributionHelper.handleAdjustAttribution with this helper, and then
 * passes the raw attribution to the helper's optional listener on the calling thread.
 */
package com.zenralix.attribute;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.Objects;

public final class AdjustAttributionListener implements OnAttributionChangedListener {
   public final AttributionHelper helper;

   public AdjustAttributionListener(AttributionHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onAttributionChanged(AdjustAttribution attribution) {
      Objects.toString(attribution);
      this.helper.executor.submit(new DispatchRunnable(this, 0));
      AttributionListener listener = this.helper.listener;
      if (listener != null) {
         listener.onAdjustAttributionChanged(attribution);
      }

   }
}
