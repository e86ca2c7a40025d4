package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import app.proto.OneOfPayload;
import app.proto.RouteRule;

/**
 * An ads module which targets a specific provider.
 */
public abstract class AdsModule {
    public Application application;
    public AdsManager config;

    /**
     * Reads the application out of config, so config must be non-null and already hold it.
     */
    public AdsModule(AdsManager config) {
        application = config.application;
        this.config = config;
    }

    /**
     * The provider of this module
     */
    public abstract MideVex.AdsProvider getProvider();

    /**
     * Check if this module can show at the activity
     */
    public abstract boolean canShow(Activity activity);

    /**
     * Load the ads through this provider
     */
    public abstract boolean load(MideVex.AdsType adsType,
            com.zenralix.midevex.loader.AdRequestParams<?> params,
            OneOfPayload payload, int priority,
            WaterfallAdsLoader.LoaderHandler handler);

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void reset() {
    }

    public final RouteRule getLoader() {
        // Looks the rule up by the provider's value, so getProvider must not return null.
        return config.providerConfigs.get(getProvider().value);
    }

    /**
     * Handle the given intent
     */
    public abstract boolean handleIntent(Intent intent);
}
