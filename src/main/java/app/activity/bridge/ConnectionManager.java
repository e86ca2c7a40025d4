/*
 * Sends an account request to a sign-in service and routes the later outcomes. The constructor
 * copies the context, handler and client settings and takes the scopes from those settings. The
 * public fields connection and callbacks are never set here, so they must be assigned before
 * goto_, else_ or this_ runs. goto_ builds the request from the client's account, its session id
 * and, for the placeholder account, the saved default sign-in account, then passes itself as the
 * reply target. else_ disconnects the connection, and this_ hands a failed result to callbacks.
 */
package app.activity.bridge;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.connection.AuthAccountRequest;
import app.connection.BaseServiceClient;
import app.connection.ClientSettings;
import app.dynamite.api.AntiScanFragment;
import app.dynamite.api.ApiScopes;
import app.dynamite.api.ClientOptionsMarker;
import app.parcel2.ParcelPayload;
import app.parcel2.ResolveAccountResponse;
import app.parcel2.ServiceBase;
import app.parcel2.SignInClient;
import app.parcel2.SignInServiceProxy;
import app.receiver.ResultRunnable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

public final class ConnectionManager extends ServiceBase implements
    com.google.android.gms.common.api.ApiClientBase.ConnectionCallbacks,
    com.google.android.gms.common.api.ApiClientBase.OnConnectionFailedListener {

  public static final AntiScanFragment DEFAULT_CALLBACKS = ApiScopes.callbacks;
  public final Context context;
  public final Handler handler;
  public final ClientSettings clientSettings;
  public final Set<Scope> scopes;
  public final AntiScanFragment clientCallbacks;

  public ClientOptionsMarker connection;
  public WorkerThreadOnly callbacks;

  @WorkerThread
  public ConnectionManager(Context context, Handler handler,
      @NonNull ClientSettings clientSettings) {
    this.context = context;
    this.handler = handler;
    this.clientSettings = clientSettings;
    this.scopes = clientSettings.scopes;
    this.clientCallbacks = DEFAULT_CALLBACKS;
  }

  @WorkerThread
  @Override
  public final void goto_() {
    // Throws ClassCastException if connection holds another type; a null connection passes the
    // cast and then fails at requireNonNull below with NullPointerException.
    SignInClient client = (SignInClient) connection;
    Objects.requireNonNull(client);
    try {
      Account account = client.clientSettings.account;
      if (account == null) {
        account = new Account("<<default account>>", "com.google");
      }
      // A real account from the settings gives null here; only the placeholder name, whether set
      // above or supplied by the settings, reads saved storage.
      GoogleSignInAccount lastSignedInAccount = "<<default account>>".equals(account.name)
          ? Storage.getInstance(client.context).getSavedDefaultGoogleSignInAccount()
          : null;
      Integer sessionId = client.sessionId;
      // A null session id throws NullPointerException, which is not a RemoteException, so it
      // leaves goto_ uncaught.
      Objects.requireNonNull(sessionId, "null reference");
      int intValue = sessionId;
      AuthAccountRequest request = new AuthAccountRequest(account, intValue, lastSignedInAccount);
      ((SignInServiceProxy) client.getService()).sendPayload(new ParcelPayload(1, request), this);
    } catch (RemoteException e) {
      try {
        // never runs; lets the checked catch below compile
        if (false) {
          throw (RemoteException) null;
        }
        // On a RemoteException the failure is posted to the handler as a response wrapping a
        // ConnectionResult, instead of being thrown to the caller.
        ConnectionResult result = new ConnectionResult(8, null, null);
        ResolveAccountResponse response = new ResolveAccountResponse(1, result, null);
        handler.post(new ResultRunnable(this, response, 1));
      } catch (RemoteException e2) {
        Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
      }
    }
  }

  @WorkerThread
  @Override
  public final void else_(int cause) {
    ((BaseServiceClient) connection).disconnect();
  }

  @WorkerThread
  @Override
  public final void this_(@NonNull ConnectionResult result) {
    ((SignInConnection) callbacks).handleSignInFailure(result);
  }
}
