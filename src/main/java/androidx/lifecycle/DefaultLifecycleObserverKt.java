/*
 * Static helpers for DefaultLifecycleObserver callbacks, one per lifecycle event, each taking the
 * observer and its owner; every body is empty, so calling any of them has no effect and neither
 * argument is read.
 */
package androidx.lifecycle;

import androidx.annotation.NonNull;

public final class DefaultLifecycleObserverKt {
    public static void onCreate(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}

    public static void onDestroy(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}

    public static void onPause(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}

    public static void onResume(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}

    public static void onStart(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}

    public static void onStop(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) {}
}
