/*
 * Builds analytics events about an ad and passes them to the event tracker held by AdsRegistry.
 * newEvent starts an EventBuilder, addAdsFields copies the ad's ids, provider, placement, eCPM,
 * load times and remaining lifetime into it, and report sends the name and parameters on. Times
 * are written with one shared formatter, so each event uses the same date layout. The file also
 * has a dp-to-pixel helper and a small holder for a reflective field.
 */
package app.ads;

import android.content.Context;
import android.os.SystemClock;

import midevex.AdsRegistry;
import midevex.EventTracker;

import com.zenralix.midevex.MideVex;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class AdsUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Put the ads fields to an event
     *
     * @param ads the ads
     */
    public static void addAdsFields(MideVex ads, EventBuilder event) {
        event.put("id", ads.getUuid());
        event.put("ad_type", ads.getAdsType());
        event.put("ad_provider", ads.getProvider());
        event.put("mediated_provider", ads.getRealProvider());
        event.put("page_name", ads.getPlacementId());
        event.put("placement", ads.getAdUnitId());
        event.put("ecpm", ads.getEcpm());
        event.put("load_start", formatTime(ads.getCreateTime()));
        event.put("load_end", formatTime(0L));
        // Subtracts SystemClock.elapsedRealtime() from the expiry, clamps the result at zero and
        // divides by 1000 before the cast, so whole seconds are kept. For example, 12,500 ms left
        // gives 12, and an expired ad gives 0.
        event.put("ttl_sec", (int) (Math.max(0L, ads.getExpireTimeStamp() -
                SystemClock.elapsedRealtime()) / 1000L));

        // Price parameters are added only for BaseAd instances; other ads get just the common
        // fields.
        if (ads instanceof BaseAd) {
            ((BaseAd) ads).addPriceParams(event);
        }
    }

    public static String formatTime(long time) {
        // Treats the value as epoch milliseconds and renders it in the device's default time zone.
        return dateFormat.format(new Date(time));
    }

    /**
     * Create an event to be reported to {@link AdsRegistry#eventTracker}
     *
     * @return the event
     */
    public static EventBuilder newEvent(String name) {
        return new EventBuilder(name);
    }

    public static int dpToPx(Context context, int dp) {
        final float density = context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 is 4.5 + 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }

    public static final class EventBuilder {
        public String name;
        public LinkedHashMap<String, Object> params;
        public ArrayList<String> parts;
        public String prefix;

        public EventBuilder(String name) {
            this.name = name;
            params = new LinkedHashMap<>();
            parts = new ArrayList<>();
            // The prefix is worked out once, while parts is still empty, so parts added later do
            // not change the keys.
            prefix = joinParts();
        }

        public final String joinParts() {
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part);
            }
            return sb.toString();
        }

        public final EventBuilder put(String key, Object value) {
            // Keys are in a LinkedHashMap, so a repeated key replaces the value but keeps its
            // first position.
            params.put(prefix + key, value);
            return this;
        }

        public final void report() {
            String eventName = name;
            LinkedHashMap<String, Object> eventParams = params;
            EventTracker eventTracker = AdsRegistry.eventTracker;
            // When no tracker is registered, the event is dropped without any error.
            if (eventTracker != null) {
                eventTracker.trackEvent(eventName, eventParams);
            }
        }
    }

    public static final class FieldRef {
        public final Field field;
        public final Object target;
        public Object value;

        public FieldRef(Field field, Object target, Object value) {
            this.field = field;
            this.target = target;
            this.value = value;
        }

        /**
         * Runs only when the collector finalizes the object, so it is not known when the flag is
         * reset.
         */
        @Override
        public final void finalize() throws Throwable {
            // Reset the field's accessible flag
            if (field != null) {
                field.setAccessible(false);
            }
            super.finalize();
        }
    }
}
