/*
 * Parcelable request naming the service a client wants and on whose behalf: package, scopes,
 * extras, feature lists, account and attribution tag. Writing is delegated to
 * GetServiceRequestCreator.writeRequest. The full constructor normalises its inputs and, for
 * versions below 2, resolves the account through the supplied accessor binder. The two-argument
 * constructor builds a new outgoing request.
 */
package app.connection;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import app.common.ClientFeatureInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GetServiceRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    public int apiVersion;
    @Nullable
    public Account account;
    @Nullable
    public String attributionTag;
    public IBinder binder;
    public int flags;
    public ClientFeatureInfo[] extraFeatures;
    public Bundle extras;
    public ClientFeatureInfo[] features;
    public String packageName;
    /**
     * requestType and version are final; version decides whether the constructor stores the binder
     * and account or resolves the account from the binder.
     */
    public final int requestType;
    public Scope[] scopes;
    public boolean useCallerIdentity;
    public final int version;
    public boolean requireAccount;

    public GetServiceRequest(int version, int requestType, int flags, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, ClientFeatureInfo[] features, ClientFeatureInfo[] extraFeatures, boolean useCallerIdentity, int apiVersion, boolean requireAccount, @Nullable String attributionTag) {
        this.version = version;
        this.requestType = requestType;
        this.flags = flags;
        // A name equal to the platform package is replaced by the string literal; null or any
        // other name is stored as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        if (version < 2) {
            // Older requests carry an account accessor binder instead of the account itself.
            Account accountAccessor = null;
            if (binder != null) {
                AccountAccessor iAccountAccessor = AccountAccessor.AccountAccessorStub.asInterface(binder);
                int unused = AuthConstants.DEFAULT_VALUE;
                if (iAccountAccessor != null) {
                    // Clears the caller's identity so the remote getAccount runs as this process,
                    // and restores it in finally even when the call throws.
                    long identity = Binder.clearCallingIdentity();
                    try {
                        // A RemoteException is swallowed, leaving the account null, as it also is
                        // when the binder is null or not an accessor.
                        accountAccessor = iAccountAccessor.getAccount();
                    } catch (RemoteException ignored) {
                    } finally {
                        Binder.restoreCallingIdentity(identity);
                    }
                }
            }
            this.account = accountAccessor;
        } else {
            // From version 2 on, the binder is kept and the account is taken as passed; on the
            // older path the binder field stays null.
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.useCallerIdentity = useCallerIdentity;
        this.apiVersion = apiVersion;
        this.requireAccount = requireAccount;
        this.attributionTag = attributionTag;
    }

    /**
     * Short form: version 6, flags from GOOGLE_PLAY_SERVICES_VERSION_CODE, and caller identity on. Every other
     * field keeps its default (null, 0 or false) until set.
     */
    public GetServiceRequest(int requestType, @Nullable String attributionTag) {
        this.version = 6;
        this.flags = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.requestType = requestType;
        this.useCallerIdentity = true;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        GetServiceRequestCreator.writeRequest(this, dest, flags);
    }
}
