/*
 * Packs one of several deferred actions into a Runnable; type picks the branch in run, and first
 * and second carry its two arguments, whose expected classes differ per branch. Type 0 attaches a
 * service binder to a MessengerClient, type 1 finishes a sign-in step from a resolve-account
 * response, type 2 stores a cleared conditional user property, type 3 sets measurement enabled,
 * and any other type hands a task to a SuccessListener. Each branch casts its arguments, so a
 * mismatched pairing throws ClassCastException when run.
 */
package app.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.OnEventListener;
import com.google.android.gms.measurement.internal.b4_2;
import com.google.android.gms.measurement.internal.EventParcel;

import java.util.Objects;
import java.util.Set;

import app.activity.bridge.ConnectionManager;
import app.activity.bridge.SignInConnection;
import app.activity.bridge.WorkerThreadOnly;

import app.connection.AccountAccessor;
import app.connection.BaseServiceClient;
import app.connection.CertificateResponse;
import app.connection.Preconditions;

import app.parcel2.ResolveAccountResponse;
import app.dynamite.api.AntiScanFragment;
import app.tasks2.OnCompleteListener;
import app.tasks2.SuccessListener;
import app.tasks2.Task;

/** Runnable that performs one of several deferred actions, selected by {@code type}. */
public final class ResultRunnable implements Runnable {
    /**
     * Values 0 to 3 select their own case; every other value falls to the success-listener branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ResultRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MessengerClient messengerClient = (MessengerClient) this.second;
                IBinder iBinder = (IBinder) this.first;
                // Holding the client's monitor means other code synchronizing on the client sees
                // the messenger and state change together.
                synchronized (messengerClient) {
                    // A null binder fails the client with code 0 and queues no work.
                    if (iBinder == null) {
                        messengerClient.fail(0, "Null service connection");
                        return;
                    }
                    try {
                        // The ServiceMessenger constructor can throw RemoteException, which fails
                        // the client instead of marking it connected.
                        messengerClient.serviceMessenger = new ServiceMessenger(iBinder);
                        // State 2 is set only once the messenger exists, and only then is an
                        // EnqueueRunnable posted to the manager's executor.
                        messengerClient.state = 2;
                        messengerClient.manager.executor.execute(new EnqueueRunnable(messengerClient,0));
                        return;
                    } catch (RemoteException e) {
                        messengerClient.fail(0, e.getMessage());
                        return;
                    }
                }
            case 1:
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) this.second;
                AntiScanFragment defaultCallbacks = ConnectionManager.DEFAULT_CALLBACKS;
                ConnectionResult connectionResult = resolveAccountResponse.connectionResult;
                // The outer result and then the account's own result are checked; either failing
                // is passed to the callbacks' handleSignInFailure.
                if (connectionResult.isSuccess()) {
                    CertificateResponse certificateResponse = resolveAccountResponse.account;
                    Objects.requireNonNull(certificateResponse, "null reference");
                    ConnectionResult accountResult = certificateResponse.connectionResult;
                    if (accountResult.isSuccess()) {
                        WorkerThreadOnly workerThreadOnly = connectionManager.callbacks;
                        AccountAccessor certificateApi = certificateResponse.getCertificateApi();
                        Set<Scope> set = connectionManager.scopes;
                        SignInConnection signInConnection = (SignInConnection) workerThreadOnly;
                        Objects.requireNonNull(signInConnection);
                        // A success carrying no account accessor or no scopes is reported as a
                        // failure with code 4.
                        if (certificateApi == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInConnection.handleSignInFailure(new ConnectionResult(4, null, null));
                        } else {
                            signInConnection.pendingClient = certificateApi;
                            signInConnection.scopes = set;
                            // Accessor and scopes are stored either way, but the remote service is
                            // requested only if sign-in was already asked for.
                            if (signInConnection.signInRequested) {
                                signInConnection.client.getRemoteService(certificateApi, set);
                            }
                        }
                    } else {
                        String resultText = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                        ((SignInConnection) connectionManager.callbacks).handleSignInFailure(accountResult);
                        ((BaseServiceClient) connectionManager.connection).disconnect();
                        // This path has already disconnected, so it returns; every path through
                        // case 1 disconnects exactly once.
                        return;
                    }
                } else {
                    ((SignInConnection) connectionManager.callbacks).handleSignInFailure(connectionResult);
                }
                ((BaseServiceClient) connectionManager.connection).disconnect();
                return;
            // Requires a non-empty name in the bundle; nothing is stored while measurement is
            // disabled.
            case 2:
                OnEventListener onEventListener = (OnEventListener) this.first;
                Bundle bundle = (Bundle) this.second;
                onEventListener.assertInitialized();
                onEventListener.validateState();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                Preconditions.checkNonEmpty(name);
                if (!onEventListener.service.isMeasurementEnabled()) {
                    onEventListener.service.getLogger().warning.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                b4_2 typedValue = new b4_2(name, 0L, null, "");
                EventParcel event;
                try {
                    // If createEvent rejects its arguments with IllegalArgumentException, the
                    // property is not inserted.
                    event = onEventListener.service.getEventManager().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Keys missing from the bundle read as null, 0 or false here.
                onEventListener.service.getUserPropertyStore().insert(new ConditionalUserPropertyParcel(bundle.getString("app_id"), "", typedValue, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), event));
                return;
            // The Boolean in second is unboxed, so a null there throws NullPointerException.
            case 3:
                ((OnEventListener) this.first).setMeasurementEnabled((Boolean) this.second, true);
                return;
            // The listener is read and called under its lock, so one cleared concurrently is never
            // called afterwards.
            default:
                SuccessListener successListener = (SuccessListener) this.first;
                Task task = (Task) this.second;
                synchronized (successListener.lock) {
                    OnCompleteListener onSuccessListener = successListener.listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onComplete(task);
                    }
                }
                return;
        }
    }

    /**
     * Shortcut for type 0 that stores the binder as first and the client as second, matching the
     * casts in case 0.
     */
    public ResultRunnable(MessengerClient client, IBinder binder) {
        this.type = 0;
        this.second = client;
        this.first = binder;
    }
}
