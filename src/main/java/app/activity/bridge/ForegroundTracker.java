/*
 * Tracks whether the app is in the background and tells listeners when that changes. An activity
 * being created or resumed moves background from true to false and reports false. A UI-hidden
 * memory trim moves it from false to true and reports true. compareAndSet makes each transition
 * report once, even when callbacks race. register hooks the shared INSTANCE into an application.
 */
package app.activity.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * A helper for receiving state of an android application in real-time.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

  public static final ForegroundTracker INSTANCE = new ForegroundTracker();

  /**
   * Starts false, so the first activity creation or resume reports nothing; for example resume, UI
   * hidden, resume reports true and then false.
   */
  public final AtomicBoolean background = new AtomicBoolean();
  public final AtomicBoolean visible = new AtomicBoolean();

  @GuardedBy("sInstance")
  public final ArrayList<Listener> listeners = new ArrayList<>();

  @GuardedBy("sInstance")
  public boolean registered = false;

  /**
   * Registers callbacks to track current state of an application lifecycle.
   */
  public static void register(@NonNull Application application) {
    // The lock and the registered flag mean repeated calls register the callbacks only once.
    synchronized (INSTANCE) {
      if (!INSTANCE.registered) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
        application.registerComponentCallbacks(INSTANCE);
        INSTANCE.registered = true;
      }
    }
  }

  @Override
  public final void onActivityCreated(
      @NonNull Activity activity, @Nullable Bundle bundle) {
    boolean change = background.compareAndSet(true, false);
    visible.set(true);
    if (change) notifyListeners(false);
  }

  @Override
  public final void onActivityResumed(
      @NonNull Activity activity) {
    boolean change = background.compareAndSet(true, false);
    visible.set(true);
    if (change) notifyListeners(false);
  }

  public final void notifyListeners(final boolean visible) {
    // Listeners run while INSTANCE's lock is held, so a slow listener delays other notifications
    // and register, and one that changes listeners during the loop can cause
    // ConcurrentModificationException.
    synchronized (INSTANCE) {
      for (ForegroundTracker.Listener listener : listeners) {
        listener.onStateChanged(visible);
      }
    }
  }

  @Override
  public final void onTrimMemory(int level) {
    if (level == TRIM_MEMORY_UI_HIDDEN) {
      if (background.compareAndSet(false, true)) {
        visible.set(true);
        notifyListeners(true);
      }
    }
  }

  /**
   * The remaining lifecycle and component callbacks are required by the interfaces and leave the
   * state unchanged.
   */
  @Override
  public final void onActivityDestroyed(
      @NonNull Activity activity) {
  }

  @Override
  public final void onActivityPaused(
      @NonNull Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(
      @NonNull Activity activity, @NonNull Bundle bundle) {
  }

  @Override
  public final void onActivityStarted(@NonNull Activity activity) {
  }

  @Override
  public final void onActivityStopped(@NonNull Activity activity) {
  }

  @Override
  public final void onConfigurationChanged(@NonNull Configuration configuration) {
  }

  @Override
  public final void onLowMemory() {
  }

  /**
   * Listens for application's background/foreground state.
   */
  public interface Listener {

    /**
     * Invoked when state of application has been changed.
     *
     * @param background {@code true} if application has been put to background, {@code false} if
     *     application is now visible
     */
    void onStateChanged(boolean background);
  }
}
