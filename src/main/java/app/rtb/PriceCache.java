/*
 * Stores a price range for each placement in shared preferences under three keys built from the
 * placement id: "<id>_timestamp", "<id>_low" and "<id>_high". getCachedPrice returns the range
 * only while it is fresh, and putCachedPrice stamps it with the current time.
 */
package app.rtb;

import android.app.Application;
import android.content.SharedPreferences;

import app.proto.Vector2;

import java.util.Locale;

public final class PriceCache {
    public final Application application;
    /**
     * Neither method here reads this field; RtbAdsProvider passes it to NetworkClient.execute in
     * fetchPrice, and reset replaces it.
     */
    public String placementId;

    public PriceCache(Application application, String placementId) {
        this.application = application;
        this.placementId = placementId;
    }

    public final Vector2 getCachedPrice(String placementId) {
        SharedPreferences sp = application.getSharedPreferences("midevex_rtb_catch_all", 4);
        Locale locale = Locale.ROOT;
        long timestamp = sp.getLong(String.format(locale, "%1$s_timestamp", placementId), 0);
        float low = sp.getFloat(String.format(locale, "%1$s_low", placementId), 0.0f);
        float high = sp.getFloat(String.format(locale, "%1$s_high", placementId), 0.0f);
        long now = System.currentTimeMillis();
        // Cached bounds are valid for 24 hours.
        if (now >= timestamp && now - timestamp <= 86400000 && (low != 0.0f || high != 0.0f)) {
            Vector2 price = new Vector2();
            price.vertical = low;
            price.horizontal = high;
            return price;
        } else {
            return null;
        }
    }

    /**
     * apply saves the values in the background, but a getCachedPrice call made right after already
     * sees them.
     */
    public final void putCachedPrice(String placementId, Vector2 value) {
        SharedPreferences sp = application.getSharedPreferences("midevex_rtb_catch_all", 4);
        SharedPreferences.Editor edit = sp.edit();
        Locale locale = Locale.ROOT;
        edit.putLong(String.format(locale, "%1$s_timestamp", placementId), System.currentTimeMillis());
        edit.putFloat(String.format(locale, "%1$s_low", placementId), value.vertical);
        edit.putFloat(String.format(locale, "%1$s_high", placementId), value.horizontal);
        edit.apply();
    }
}
