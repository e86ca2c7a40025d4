/*
 * Stand-in for the AppsFlyer SDK (not served here). It attributes nothing: start succeeds and the
 * conversion listener hears that there is no conversion data, on the main thread.
 */
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerLib {
    static final AppsFlyerLib instance = new AppsFlyerLib();
    AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void setCollectAndroidID(boolean collect) {
    }

    public void setDisableAdvertisingIdentifiers(boolean disable) {
    }

    public void start(Context context, String devKey, final AppsFlyerRequestListener requestListener) {
        final AppsFlyerConversionListener conversion = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (requestListener != null) {
                    requestListener.onSuccess();
                }
                if (conversion != null) {
                    conversion.onConversionDataFail("no attribution");
                }
            }
        });
    }
}
