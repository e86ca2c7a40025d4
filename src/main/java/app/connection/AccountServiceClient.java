package app.connection;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.gms.common.api.Scope;

import app.activity.bridge.ConnectionCallbacks;
import app.activity.bridge.ConnectionFailedListener;

import java.util.Collections;
import java.util.Set;

/**
 * A service client that keeps the account and the scopes of its client settings.
 *
 * @param <T> The type of IInterface this Client uses.
 */
public abstract class AccountServiceClient<T extends IInterface> extends BaseServiceClient<T> implements com.google.android.gms.common.api.ClientApi.Client {

  @Nullable
  public final Account account;
  public final Set<Scope> scopes;

  /**
   *
   * To Initialise the service
   *
   * @param mContext The Context for the client.
   * @param mLooper The looper of the client.
   * @param clientVersion  The version of the client
   * @param manager The client settings
   * @param connectionCallbacks Callbacks for the connection
   * @param onConnectionFailedListener Listener for connection failures
   */
  public AccountServiceClient(@NonNull Context mContext, @NonNull Looper mLooper, int clientVersion, @NonNull ClientSettings manager, @NonNull app.activity.bridge.ConnectionCallbacks connectionCallbacks, @NonNull app.activity.bridge.ConnectionFailedListener onConnectionFailedListener) {
    // The callbacks and the failure listener are checked for null before they are wrapped, so a
    // missing one fails here with NullPointerException instead of failing at the first callback.
    super(mContext, mLooper, ConnectionManager.getInstance(mContext), GoogleApiAvailabilityLight.getInstance(), clientVersion, new CallbackDelegate((app.activity.bridge.ConnectionCallbacks) Preconditions.checkNotNull(connectionCallbacks)), new ConnectionFailedForwarder((app.activity.bridge.ConnectionFailedListener) Preconditions.checkNotNull(onConnectionFailedListener)), manager.realClientClassName);
    // The account comes from the client settings and may be null when no account was chosen.
    this.account = manager.account;
    Set<Scope> hashSet = manager.allScopes;
    for (Scope scope : hashSet) {
      Preconditions.checkStateWithMessage(hashSet.contains(scope), "Expanding scopes is not permitted, use implied scopes instead");
    }
    // The settings' set is kept as the same object, not copied, so later changes to it show
    // through getScopes and getRequiredScopes.
    this.scopes = hashSet;
  }

  /**
   * Returns the scopes if an account is required, otherwise an empty set.
   *
   * @return Scopes of the account
   */
  @Override
  @NonNull
  public final Set<Scope> getRequiredScopes() {
    // Clients that need no account report no required scopes, even when the settings list some.
    return requiresAccount() ? this.scopes : Collections.emptySet();
  }

  /**
   * Gets the account from the client settings.
   *
   * @return The account used by the client, or null.
   */
  @Override
  @Nullable
  public final Account getAccount() {
    // Returns exactly the account taken from the settings; null means no account.
    return this.account;
  }

  /**
   * Returns the scopes from the client settings.
   *
   * @return Set of scopes
   */
  @Override
  @NonNull
  public final Set<Scope> getScopes() {
    return this.scopes;
  }

  /**
   * Does nothing.
   */
  @Override
  @Nullable
  public final void onPreConnect() {
  }
}
