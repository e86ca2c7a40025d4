package kotlinx.coroutines;

/**
 * The "dislike this ad" dialog that a screen hands to an ad loader. A loader keeps it only when an
 * ad network has registered a dislike-dialog class it is an instance of; none here does.
 */
public final class DislikeDialog {
    public DislikeDialog() {
    }

    /**
     * The measurement SDK's short name of an event that app.analytics.events.EventTrackingListener
     * forwards; with no measurement SDK here no name is mapped, so the caller sends the raw name.
     */
    public static String measurementEventName(String eventName) {
        return null;
    }
}
