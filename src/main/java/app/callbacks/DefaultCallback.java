package app.callbacks;

import com.adjust.sdk.AdjustAttribution;
import com.zenralix.attribute.AttributeStorage;
import com.zenralix.attribute.AttributionListener;

import java.util.Map;

import app.bootstrap.Bootstrap;
import midevex.EventTracker;

/**
 * What MApp hands to the ads registry and to the attribution: ad events go to the app's tracker;
 * attribution news needs nothing more, as the attribution is stored where the policy request
 * reads it.
 */
public final class DefaultCallback implements EventTracker, AttributionListener {
    @Override
    public void trackEvent(String eventName, Map<String, Object> eventValues) {
        // The tracker exists once MApp.onCreate has reported the install.
        if (Bootstrap.tracker != null) {
            Bootstrap.tracker.track(eventName, eventValues);
        }
    }

    @Override
    public void onAdjustAttributionChanged(AdjustAttribution attribution) {
    }

    @Override
    public void onAttributeLoaded(AttributeStorage.Attribute attribute) {
    }

    @Override
    public void onConversionData(Map<String, Object> data) {
    }

    @Override
    public void onResult(AttributeStorage.Attribute attribute) {
    }
}
