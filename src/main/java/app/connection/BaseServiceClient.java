/*
 * Manages a binder connection to a remote service, keeping an integer state under statusLock.
 * State 1 is unbound, 2 and 3 count as connecting, 4 is connected with a non-null service, and
 * getService treats 5 as a dead object. connect() or connectWithListener() moves to state 2, whose
 * setState branch binds through the ConnectionManager; disconnect() and state 1 unbind. Results
 * travel as ClientHandler messages tagged with connectionCounter, which is bumped on each
 * disconnect and rebind so earlier callbacks carry an older value. getRemoteService then sends a
 * GetServiceRequest through serviceBroker, which is guarded separately by brokerLock.
 */
package app.connection;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.activity.bridge.ConnectionHolder;
import app.activity.bridge.DisconnectRunnable;
import app.common.ClientFeatureInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * T is the interface type that createService builds from the bound IBinder; subclasses also supply
 * getStartServiceAction and getServiceDescriptor.
 */
public abstract class BaseServiceClient<T extends IInterface> {
    public final Context context;

    /**
     * Volatile so that other threads see the value stored by setOverridePackage, which also
     * disconnects.
     */
    @Nullable
    public volatile String overridePackage = null;
    @Nullable
    public volatile String clientName;

    public final ConnectionManager supervisor;
    public final ClientHandler handler;

    /**
     * The monitor for connectionState, service and connection in the shown code; because Java
     * monitors are reentrant, getService can call isConnected while holding it.
     */
    public final Object statusLock = new Object();
    /**
     * A separate monitor from statusLock, so sending through the broker and changing connection
     * state take different locks.
     */
    public final Object brokerLock = new Object();

    /**
     * Also serves as its own monitor; disconnect() detaches every holder's listener and then
     * empties the list.
     */
    public final ArrayList<ListenerHolder<?>> pendingRequests = new ArrayList();

    @Nullable
    @GuardedBy("mLock")
    public T service;

    /**
     * Starts at 1, the same state that disconnect() sets.
     */
    @GuardedBy("mLock")
    public int connectionState = 1;

    @Nullable
    public ConnectionResult connectionResult = null;

    /**
     * Set by sendStateMessage when it sees state 3; hasServiceClass returns false while this is
     * set.
     */
    public boolean connecting = false;

    /**
     * Read by getAvailableFeatures, which returns null while this is unset.
     */
    @Nullable
    public volatile ServiceRequest connectionInfo = null;

    /**
     * Incremented by disconnect() and when setState replaces an existing binding; every callback
     * and handler message captures its current value.
     */
    @NonNull
    public AtomicInteger connectionCounter = new AtomicInteger(0);

    @Nullable
    public final ConnectionCallbacks connectionCallbacks;

    @Nullable
    public final ConnectionResultListener connectionResultListener;

    public interface ConnectionCallbacks {
        void onConnected();
        void onConnectionSuspended(int cause);
    }

    public interface ConnectionResultListener {
        void onResult(@NonNull ConnectionResult result);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public interface ServiceSink {
    }

    /**
     * A successful result continues the handshake by requesting the remote service with no account
     * accessor and getScopes(). A failed result goes to connectionResultListener, or is dropped
     * when there is none.
     */
    public final class DefaultConnectionFailedListener implements ConnectionFailedListener {

        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult result) {
            if (result.isSuccess()) {
                getRemoteService(null, getScopes());
            } else if (connectionResultListener != null) {
                connectionResultListener.onResult(result);
            }
        }
    }

    /**
     * Stays null from construction until connect() or connectWithListener() assigns it.
     */
    @NonNull
    public ConnectionFailedListener connectionFailedListener;

    /**
     * The binding callback currently registered with the supervisor; setState unbinds it and then
     * replaces or clears it.
     */
    @Nullable
    @GuardedBy("mLock")
    public BrokerConnectionCallback connection;

    /**
     * The target of getRemoteService; disconnect() clears it under brokerLock, and after that
     * getRemoteService sends nothing.
     */
    @Nullable
    @GuardedBy("mServiceBrokerLock")
    public ResultCallbacks serviceBroker;

    /**
     * Rebuilt from getServiceDescriptor() on every bind. Its name and enabled flag are reused for
     * the matching unbind, so it must be set whenever connection is non-null.
     */
    public ServiceIdentity serviceInfo;

    public final GoogleApiAvailabilityLight availability;

    public static final ClientFeatureInfo[] emptyFeatures = new ClientFeatureInfo[0];

    public final int serviceVersion;

    @Nullable
    public final String clientClassName;

    /**
     * The looper is checked and handed to ClientHandler but not stored; each null check throws
     * before the matching field is assigned.
     */
    public BaseServiceClient(@NonNull Context context, @NonNull Looper looper, @NonNull ConnectionManager supervisor,
                             @NonNull GoogleApiAvailabilityLight availability, int serviceVersion,
                             @Nullable ConnectionCallbacks connectionCallbacks,
                             @Nullable ConnectionResultListener connectionResultListener,
                             @Nullable String clientClassName) {
        Preconditions.checkNotNullWithMessage(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNullWithMessage(looper, "Looper must not be null");
        Preconditions.checkNotNullWithMessage(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNullWithMessage(availability, "API availability must not be null");
        this.availability = availability;
        handler = new ClientHandler(this, looper);
        this.serviceVersion = serviceVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionResultListener = connectionResultListener;
        this.clientClassName = clientClassName;
    }

    public final boolean isEnabled() {

        return true;
    }

    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    /**
     * Returns the fixed package string only while connected with serviceInfo set; otherwise it
     * throws a RuntimeException rather than returning null.
     */
    @NonNull
    public final String checkPackageName() {
        if (isConnected() && this.serviceInfo != null) {
            return "com.google.android.gms";
        } else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    public final boolean isConnected() {
        boolean connected;
        synchronized (this.statusLock) {
            connected = this.connectionState == 4;
        }
        return connected;
    }

    /**
     * Reads the state under the lock, then posts outside it. State 3 posts what 5 and sets
     * connecting; any other state posts what 4. arg1 is the current counter and arg2 is 16, so
     * state 2 with counter 7 posts message 4 with args 7 and 16.
     */
    public static void sendStateMessage(BaseServiceClient baseServiceClient) {
        int state;
        synchronized (baseServiceClient.statusLock) {
            state = baseServiceClient.connectionState;
        }
        int what = state == 3 ? 5 : 4;
        if (state == 3) {
            baseServiceClient.connecting = true;
        }
        baseServiceClient.handler.sendMessage(baseServiceClient.handler.obtainMessage(what, baseServiceClient.connectionCounter.get(), 16));
    }

    /**
     * A compare-and-set on the state: the check and setState run under one hold of statusLock,
     * which setState re-enters, so no other thread can change the state in between. It returns
     * false and changes nothing when the state differs.
     */
    public static boolean setStateIfMatches(BaseServiceClient baseServiceClient, int expectedState, int newState, IInterface iInterface) {
        synchronized (baseServiceClient.statusLock) {
            if (baseServiceClient.connectionState != expectedState) {
                return false;
            } else {
                baseServiceClient.setState(newState, iInterface);
                return true;
            }
        }
    }

    public static boolean hasServiceClass(BaseServiceClient baseServiceClient) {
        if (baseServiceClient.connecting || TextUtils.isEmpty(baseServiceClient.getStartServiceAction()) || TextUtils.isEmpty(null)) {
            return false;
        }
        try {
            Class.forName(baseServiceClient.getStartServiceAction());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Changing the state also does that state's binding work, all while holding statusLock, so
     * bind and unbind calls run under the lock.
     */
    public final void setState(int state, @Nullable T newService) {
        // A service must be given for state 4 and only for state 4, so both setState(4, null) and
        // setState(1, service) fail this check.
        Preconditions.checkArgument((state == 4) == (newService != null));
        synchronized (this.statusLock) {
            this.connectionState = state;
            this.service = newService;
            BrokerConnectionCallback brokerConnectionCallback;
            switch (state) {
                case 1:
                    // Unbinds with the same name, package, flags and enabled value that were used
                    // to bind; the connection is cleared so that a later state 1 does not unbind
                    // it again.
                    if (this.connection != null) {
                        ConnectionManager connectionManager = this.supervisor;
                        String serviceName = this.serviceInfo.name;
                        Preconditions.checkNotNull(serviceName);
                        Objects.requireNonNull(this.serviceInfo);
                        getClassName();
                        connectionManager.unbindService(serviceName, "com.google.android.gms", 4225, this.connection, this.serviceInfo.enabled);
                        this.connection = null;
                    }
                    return;
                case 2:
                case 3:
                    // A rebind first releases any previous binding and bumps the counter, so
                    // callbacks from the old binding carry the older value.
                    if (this.connection != null && this.serviceInfo != null) {
                        // sized for a log message that is never built
                        int length = String.valueOf(this.serviceInfo.name).length() + 70 + "com.google.android.gms".length();
                        new StringBuilder(length);
                        ConnectionManager previousManager = this.supervisor;
                        String previousName = this.serviceInfo.name;
                        Preconditions.checkNotNull(previousName);
                        Objects.requireNonNull(this.serviceInfo);
                        getClassName();
                        previousManager.unbindService(previousName, "com.google.android.gms", 4225, this.connection, this.serviceInfo.enabled);
                        this.connectionCounter.incrementAndGet();
                    }
                    // The new callback captures the counter after any bump above.
                    brokerConnectionCallback = this.connection = new BrokerConnectionCallback(this, this.connectionCounter.get());
                    // The identity's flag argument comes from supportsDynamicLookup().
                    this.serviceInfo = new ServiceIdentity(getServiceDescriptor(), supportsDynamicLookup());
                    // Throws inside the lock, before any bind, when the enabled flag is set and
                    // getMinApkVersion() is below 17895000 (for example 17000000).
                    if (this.serviceInfo.enabled && getMinApkVersion() < 17895000) {
                        String valueOf = String.valueOf(this.serviceInfo.name);
                        if (valueOf.length() != 0) {

                            valueOf = "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(valueOf);

                        } else {

                            valueOf = new String("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ");
                        }
                        throw new IllegalStateException(valueOf);
                    }
                    ConnectionManager connectionManager = this.supervisor;
                    String serviceName = this.serviceInfo.name;
                    Preconditions.checkNotNull(serviceName);
                    Objects.requireNonNull(this.serviceInfo);
                    String className = getClassName();
                    boolean enabled = this.serviceInfo.enabled;
                    // A subclass hook that runs just before binding, still under statusLock.
                    onPreConnect();
                    // If the supervisor reports that binding did not start, message 7 with a
                    // ConnectionFailedTask carrying code 16 is posted, tagged with the counter,
                    // and the state stays as set.
                    if (!connectionManager.bindService(new ServiceKey(serviceName, "com.google.android.gms", 4225, enabled), brokerConnectionCallback, className, null)) {
                        // sized for a log message that is never built
                        int length = String.valueOf(this.serviceInfo.name).length() + 34 + "com.google.android.gms".length();
                        new StringBuilder(length);
                        int counter = connectionCounter.get();
                        handler.sendMessage(handler.obtainMessage(7, counter, -1, new ConnectionFailedTask(this, 16)));
                    }
                    return;
                case 4:
                    // The precondition at the top already guarantees this; state 4 needs no
                    // binding work.
                    Objects.requireNonNull(newService, "null reference");
                    System.currentTimeMillis();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * With the default getMinApkVersion, this depends only on the library constant; a subclass
     * that returns 211700000 or more turns it on.
     */
    public boolean supportsDynamicLookup() {
        return getMinApkVersion() >= 211700000;
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * The sink must be a ConnectionHolder or the cast throws ClassCastException. The disconnect
     * runs on the handler of the holder's manager, not on this client's handler.
     */
    public final void postDisconnect(@NonNull ServiceSink serviceSinkRef) {
        ConnectionHolder connectionHolder = ((ConnectionHolder) serviceSinkRef);
        connectionHolder.connection.manager.handler.post(new DisconnectRunnable(connectionHolder));
    }

    /**
     * Checks availability against getMinApkVersion first. A non-zero status resets to state 1,
     * installs the default listener and posts message 3 with the status as arg2 instead of
     * binding. Status 0 starts binding through connectWithListener.
     */
    public final void connect() {
        int availabilityStatus = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if (availabilityStatus != 0) {
            setState(1, null);
            connectionFailedListener = new DefaultConnectionFailedListener();
            handler.sendMessage(handler.obtainMessage(3, connectionCounter.get(), availabilityStatus, null));
            return;
        }
        connectWithListener(new DefaultConnectionFailedListener());
    }

    /**
     * True only for states 2 and 3.
     */
    public final boolean isConnecting() {
        boolean connecting = true;
        synchronized (this.statusLock) {
            int state = this.connectionState;
            if (!(state == 2 || state == 3)) {
                connecting = false;
            }
        }
        return connecting;
    }


    @NonNull
    public abstract String getStartServiceAction();

    @NonNull
    public abstract String getServiceDescriptor();

    @Nullable
    public void onPreConnect() {
    }


    /**
     * Falls back to the Context's runtime class name; the result is passed to bindService and is
     * also computed before each unbind.
     */
    @NonNull
    public final String getClassName() {
        return this.clientClassName == null ? context.getClass().getName() : this.clientClassName;
    }

    /**
     * State 5 throws DeadObjectException before the connected check; any state other than 4 or 5
     * throws IllegalStateException.
     */
    @NonNull
    public final T getService() throws DeadObjectException {
        T currentService;
        synchronized (this.statusLock) {
            if (this.connectionState == 5) {
                throw new DeadObjectException();
            } else if (isConnected()) {
                currentService = this.service;
                Preconditions.checkNotNullWithMessage(currentService, "Client is connected but service is null");
            } else {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
        }
        return currentService;
    }

    @Nullable
    public abstract T createService(@NonNull IBinder iBinder);

    /**
     * Disconnecting leaves the client in state 1, so a later connect() is needed to bind again.
     */
    public final void setOverridePackage(@NonNull String packageName) {
        this.overridePackage = packageName;
        disconnect();
    }

    /**
     * Builds the request from serviceVersion, clientName, this app's package name and
     * getExtraArgs(), then sends it with a PostInitListener tagged by the current counter.
     */
    @WorkerThread
    public final void getRemoteService(@Nullable AccountAccessor accountAccessor, @NonNull Set<Scope> set) {
        Bundle extraArgs = getExtraArgs();
        int version = this.serviceVersion;
        String name = this.clientName;
        GetServiceRequest connectionRequest = new GetServiceRequest(version, name);
        connectionRequest.packageName = this.context.getPackageName();
        connectionRequest.extras = extraArgs;
        // A null set leaves scopes unset, while an empty set gives an empty array.
        if (set != null) {
            connectionRequest.scopes = set.toArray(new Scope[set.size()]);
        }
        // Account data is added only for clients that require one. A missing account falls back to
        // a placeholder of type com.google, and the binder is attached only when an accessor is
        // given.
        if (requiresAccount()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            connectionRequest.account = account;
            if (accountAccessor != null) {
                connectionRequest.binder = accountAccessor.asBinder();
            }
        }
        connectionRequest.features = emptyFeatures;
        connectionRequest.extraFeatures = getRequiredFeatures();
        try {
            synchronized (this.brokerLock) {
                ResultCallbacks serviceBroker = this.serviceBroker;
                // With no broker, for instance after disconnect(), nothing is sent and no message
                // is posted.
                if (serviceBroker != null) {

                    serviceBroker.onResult(new PostInitListener(this, connectionCounter.get()), connectionRequest);
                }
            }
        } catch (DeadObjectException e) {

            // DeadObjectException is a RemoteException, so it is caught first and reported as
            // message 6 with arg2 3.
            handler.sendMessage(handler.obtainMessage(6, connectionCounter.get(), 3));
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException; catching it before the multi-catch lets it
            // propagate instead of becoming a message.
            throw e;
        } catch (RemoteException | RuntimeException e) {

            // Any other remote or runtime failure posts message 1 with a ServiceConnectedTask
            // carrying code 8.
            handler.sendMessage(handler.obtainMessage(1, connectionCounter.get(), -1, new ServiceConnectedTask(this, 8, null, null)));
        }
    }

    @NonNull
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    @NonNull
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Nullable
    public Account getAccount() {
        return null;
    }

    @NonNull
    public ClientFeatureInfo[] getRequiredFeatures() {
        return emptyFeatures;
    }

    /**
     * The counter is bumped first, so any callback or message tagged before this call carries an
     * older value.
     */
    public final void disconnect() {
        this.connectionCounter.incrementAndGet();
        synchronized (this.pendingRequests) {
            int size = this.pendingRequests.size();
            for (int i = 0; i < size; i++) {
                ListenerHolder listenerHolder = this.pendingRequests.get(i);
                // Each holder's listener is cleared under that holder's own monitor, so a holder
                // kept elsewhere no longer reaches its listener.
                synchronized (listenerHolder) {
                    listenerHolder.listener = null;
                }
            }
            this.pendingRequests.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        // State 1 unbinds the current connection, if there is one.
        setState(1, null);
    }

    /**
     * The listener is stored before setState, because a failed bind there posts a failure message.
     */
    public final void connectWithListener(@NonNull ConnectionFailedListener connectionFailedListener) {
        this.connectionFailedListener = connectionFailedListener;
        setState(2, null);
    }

    @Nullable
    public final ClientFeatureInfo[] getAvailableFeatures() {
        ServiceRequest serviceRequest = this.connectionInfo;
        return serviceRequest == null ? null : serviceRequest.features;
    }

    @Nullable
    public final String getOverridePackage() {
        return this.overridePackage;
    }
}
