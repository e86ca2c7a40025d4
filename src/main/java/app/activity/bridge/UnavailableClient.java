/*
 * Implements Client and ServiceConnection with fixed answers: no available features, no required
 * scopes, no account needed, not enabled, a minimum version of 0 and a null name. postDisconnect
 * and getRemoteService do nothing, so the no-sign-in branch of ConnectionFailedRunnable requests
 * the service and returns without reporting a failure.
 */
package app.activity.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.ClientApi.Client;

import java.util.Collections;
import java.util.Set;

import app.common.ClientFeatureInfo;
import app.connection.AccountAccessor;
import app.connection.BaseServiceClient;
import app.connection.Preconditions;

/**
 * A client whose queries report nothing and whose connection members fail.
 */
public final class UnavailableClient
    implements Client,
    ServiceConnection {


  @Override
  @NonNull
  public ClientFeatureInfo[] getAvailableFeatures() {

    // Returns a new zero-length array on each call, so loops over the features run zero times.
    return new ClientFeatureInfo[0];

  }

  @Override
  @WorkerThread
  public boolean isConnected() {

    Thread.currentThread();

    throw new NullPointerException();

  }

  @Override
  @Nullable
  public String catch_() {

    // Callers get null rather than a name and must handle that.
    return null;

  }

  /**
   * The sink is ignored and never called back.
   */
  @Override
  public void postDisconnect(
      final @NonNull BaseServiceClient.ServiceSink sink
  ) {
  }

  @Override
  public boolean requiresAccount() {

    // Returning false makes ConnectionFailedRunnable take its no-sign-in branch.
    return false;

  }

  @Override
  @NonNull
  public Set<Scope> getRequiredScopes() {

    // Returns an immutable empty set, which ConnectionFailedRunnable passes straight back into
    // getRemoteService.
    return Collections.emptySet();

  }

  @Override
  public boolean isEnabled() {

    // Always reports the client as disabled.
    return false;

  }

  @Override
  @WorkerThread
  public boolean isConnecting() {

    Thread.currentThread();

    throw new NullPointerException();

  }

  @Override
  public int getMinApkVersion() {

    // Zero sets no version floor.
    return 0;

  }

  @Override
  @WorkerThread
  public void if_(
      final @NonNull String s
  ) {

    Thread.currentThread();

    throw new NullPointerException();

  }

  @Override
  @NonNull
  public String checkPackageName() {

    Preconditions.checkNotNull(null);

    throw new NullPointerException();

  }

  @Override
  public void onServiceConnected(
      final @NonNull ComponentName name,
      final @NonNull IBinder binder
  ) {

    throw new NullPointerException();

  }

  @Override
  public void onServiceDisconnected(
      final @NonNull ComponentName name
  ) {

    throw new NullPointerException();

  }

  /**
   * Neither the accessor nor the scopes are used, and nothing is thrown, so no SecurityException
   * reaches the caller's catch.
   */
  @Override
  public void getRemoteService(
      final @Nullable AccountAccessor accessor,
      final @Nullable Set<Scope> set
  ) {
  }

  @Override
  @WorkerThread
  public void connectWithListener(
      final @NonNull BaseServiceClient.ConnectionFailedListener listener
  ) {

    Thread.currentThread();

    throw new NullPointerException();

  }

}
