/*
 * Receives the outcome of the AppsFlyer start request, and each outcome only reads the shared
 * AppsFlyerInitializer instance.
 */
package com.zenralix.attribute;

import androidx.annotation.NonNull;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerRequestCallback implements AppsFlyerRequestListener {
   @Override
   public final void onError(int code, @NonNull String message) {
      AppsFlyerInitializer initializer = AppsFlyerInitializer.instance;
   }

   @Override
   public final void onSuccess() {
      AppsFlyerInitializer initializer = AppsFlyerInitializer.instance;
   }
}
