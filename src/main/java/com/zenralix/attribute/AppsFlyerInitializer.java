/*
 * Configures the shared AppsFlyer singleton: init registers the dev key and conversion listener
 * before start runs, Android ID collection is turned on, advertising identifiers stay enabled, and
 * start reports to AppsFlyerRequestCallback.
 */
package com.zenralix.attribute;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerInitializer {
   public static AppsFlyerInitializer instance;

   public AppsFlyerInitializer(Context context, String devKey, AppsFlyerConversionListener listener) {
      AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
      appsFlyer.init(devKey, listener, context);
      appsFlyer.setCollectAndroidID(true);
      appsFlyer.setDisableAdvertisingIdentifiers(false);
      appsFlyer.start(context, devKey, new AppsFlyerRequestCallback());
   }
}
