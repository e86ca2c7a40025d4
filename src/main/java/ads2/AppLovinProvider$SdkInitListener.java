/*
 * Passed to initializeSdk by AppLovinProvider.initSdk; it ignores the configuration reported when
 * initialization finishes.
 */
package ads2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinProvider$SdkInitListener
        implements AppLovinSdk.SdkInitializationListener {

        @Override
        public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {}
    }
