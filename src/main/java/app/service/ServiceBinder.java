/*
 * Binds and unbinds Android services through a process-wide singleton that records the connections
 * it has bound. bind passes through bindInternal, which refuses explicit intents whose target
 * package has bit 2097152 set in its application flags. It then binds BrokerServiceConnection
 * instances directly and records any other connection in the connections map first. unbind checks
 * that map to choose how to unbind, and removes the entry afterwards.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.connection.BrokerServiceConnection;
import app.connection.Preconditions;

import app.wrappers.AppContextProvider;

public final class ServiceBinder {
  /**
   * Each connection maps to itself, and an entry means it was bound through bindInternal and not
   * yet unbound.
   */
  @NonNull public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections =
      new ConcurrentHashMap<>();

  /**
   * Volatile together with the double-checked lock in getInstance, so other threads see a fully
   * built instance.
   */
  @Nullable public static volatile ServiceBinder instance;
  public static final Object lock = new Object();

  @NonNull
  public static ServiceBinder getInstance() {
    if (ServiceBinder.instance == null) {
      synchronized (lock) {
        if (ServiceBinder.instance == null) {
          ServiceBinder.instance = new ServiceBinder();
        }
      }
    }

    ServiceBinder instance = ServiceBinder.instance;
    Preconditions.checkNotNull(instance);
    return instance;
  }

  public static final boolean bindCompat(
      Context context,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      @Nullable Executor executor) {
    // The executor overload of bindService exists only from API 29. On older releases, or with a
    // null executor, the three-argument form is used instead.
    if (Build.VERSION.SDK_INT >= 29 && executor != null) {
      return context.bindService(intent, flags, executor, serviceConnection);
    }

    return context.bindService(intent, serviceConnection, flags);
  }

  public final boolean bind(
      @NonNull Context context,
      @NonNull Intent serviceIntent,
      @NonNull ServiceConnection serviceConnection,
      int flags) {
    // Uses the context's class name as the tag and no executor, so bindCompat always takes the
    // three-argument form.
    return bindInternal(
        context,
        context.getClass().getName(),
        serviceIntent,
        serviceConnection,
        flags,
        null);
  }

  public final void unbind(
      @NonNull Context context, @NonNull ServiceConnection serviceConnection) {

    ServiceConnection tracked = serviceConnection;
    // Broker connections and untracked connections are unbound directly. Exceptions thrown for
    // already-unbound or dead services are swallowed.
    if (serviceConnection instanceof BrokerServiceConnection || !connections.containsKey(serviceConnection)) {
      try {
        context.unbindService(serviceConnection);
      } catch (IllegalArgumentException e) {
        // There are several errors on misbehaving apps that we can't do anything about.
      } catch (NoSuchElementException e) {
      } catch (IllegalStateException e) {
      }
      return;
    }

    try {
      ServiceConnection connection = connections.get(tracked);
      context.unbindService(connection);
    } catch (IllegalArgumentException e) {
    } catch (NoSuchElementException e) {
    } catch (IllegalStateException e) {
    } finally {
      // Removal sits in finally, so the entry is cleared even when unbindService throws.
      connections.remove(tracked);
    }
  }

  public final boolean bindInternal(
      Context context,
      String tag,
      Intent serviceIntent,
      ServiceConnection serviceConnection,
      int flags,
      @Nullable Executor executor) {
    ComponentName component = serviceIntent.getComponent();
    // Only explicit intents reach the flag check, and implicit ones go straight to binding.
    if (component != null) {
      String pkgName = component.getPackageName();
      "com.google.android.gms".equals(pkgName);
      try {
        boolean shouldDelay =
            (AppContextProvider.get(context)
                .getApplicationInfo(pkgName, 0)
                .flags & 2097152) != 0;

        if (shouldDelay) {
          // Returns false without binding and leaves the map unchanged.
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
    }

    ServiceConnection tracked = serviceConnection;

    boolean result = false;
    // Broker connections never enter the map, so unbind also handles them directly.
    if (serviceConnection instanceof BrokerServiceConnection) {
      result = bindCompat(context, serviceIntent, serviceConnection, flags, executor);
    } else {
      // putIfAbsent keeps any existing entry. Because the value is the key itself, binding one
      // connection twice still leaves a single entry.
      ServiceConnection previousConnection =
          connections.putIfAbsent(serviceConnection, tracked);

      if (previousConnection != null && serviceConnection != previousConnection) {
        String.format(
            "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
            serviceConnection, tag, serviceIntent.getAction());
      }

      try {
        result = bindCompat(context, serviceIntent, tracked, flags, executor);
      } finally {
        if (!result) {
          // The two-argument remove deletes the entry only while it still maps to tracked, which
          // leaves the map holding connections from successful binds.
          connections.remove(serviceConnection, tracked);
        }
      }
    }

    return result;
  }
}
