/*
 * Contract for a native component: session lookup, session file access, readiness check and event
 * writing.
 */
package crashlytics;

import androidx.annotation.NonNull;

import session.AdsBuilder;

public interface NativeComponent {
    boolean hasSession(@NonNull String sessionId);

    @NonNull
    NativeFile getSessionFile(@NonNull String sessionId);

    boolean isReady();

    void writeEvent(
            @NonNull String eventName, @NonNull String reportId, long now, @NonNull AdsBuilder additionalCustomKeys);
}
