/*
 * Account-service client for the sign-in service, built on AccountServiceClient. It keeps the
 * ClientSettings and a sign-in options Bundle, reports that an account is required, and supplies
 * the action and descriptor strings and the minimum APK version the base client uses. When the
 * service binder arrives, createService wraps it in a SignInServiceProxy, unless the binder
 * already yields one locally.
 */
package app.parcel2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection.AccountServiceClient;
import app.connection.ClientSettings;
import app.dynamite.api.ClientOptionsMarker;

public final class SignInClient extends AccountServiceClient implements ClientOptionsMarker {
    public final boolean autoSignIn;
    public final ClientSettings clientSettings;
    public final Bundle signInOptions;
    @Nullable
    public final Integer sessionId;

    public SignInClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientSettings, @NonNull Bundle bundle, @NonNull app.activity.bridge.ConnectionCallbacks connectionCallbacks, @NonNull app.activity.bridge.ConnectionFailedListener connectionFailedListener) {
        // Passes the fixed value 44 to the base client, together with the settings and both
        // callbacks.
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.autoSignIn = true;
        this.clientSettings = clientSettings;
        this.signInOptions = bundle;
        // The session id is taken from the settings and may be null.
        this.sessionId = clientSettings.clientSessionId;
    }

    @Override
    @NonNull
    public final Bundle getExtraArgs() {
        String packageName = this.clientSettings.packageName;
        // When the settings name a package other than this context's own, that name is stored
        // under the real-client-package key. The same Bundle is changed and returned, so the entry
        // stays for later calls.
        if (!this.context.getPackageName().equals(packageName)) {
            this.signInOptions.putString("com.google.android.gms.signin.internal.realClientPackageName", this.clientSettings.packageName);
        }
        return this.signInOptions;
    }

    @Override
    @NonNull
    public final IInterface createService(@NonNull IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        // queryLocalInterface returns an object only for a binder in this process, and in every
        // other case a new proxy forwards calls over Binder.
        return localInterface instanceof SignInServiceProxy ? (SignInServiceProxy) localInterface : new SignInServiceProxy(binder);
    }

    @Override
    public final boolean requiresAccount() {
        // The constructor sets this flag to true, and it never changes afterwards.
        return this.autoSignIn;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.service.START";
    }
}
