/*
 * Bridges AppsFlyer callbacks into AttributionHelper: attribution failure and conversion success
 * each queue an AttributeTask with a null argument on the helper's executor, and success also
 * hands the conversion map to the optional listener.
 */
package com.zenralix.attribute;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
   public final AttributionHelper helper;

   public AppsFlyerListener(AttributionHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onAttributionFailure(String error) {
      this.helper.executor.submit(new AttributionHelper.AttributeTask(this.helper, null));
   }

   /**
    * App-open data and conversion-data failure are ignored, and no AttributeTask is queued for
    * them.
    */
   @Override
   public final void onAppOpenAttribution(Map<String, String> data) {
   }

   @Override
   public final void onConversionDataFail(String error) {
   }

   @Override
   public final void onConversionDataSuccess(Map<String, Object> data) {
      this.helper.executor.submit(new AttributionHelper.AttributeTask(this.helper, null));
      AttributionListener listener = this.helper.listener;
      if (listener != null) {
         listener.onConversionData(data);
      }

   }
}
