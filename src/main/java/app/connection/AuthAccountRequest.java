/*
 * Carries an account, an int flag set and an optional Google sign-in account as a SafeParcelable.
 * writeToParcel writes them field by field, and AuthAccountRequestCreator, exposed as CREATOR,
 * rebuilds them.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();
    public final int versionCode;
    public final Account account;
    public final int flags;
    @Nullable
    public final GoogleSignInAccount signInAccount;

    public AuthAccountRequest(Account account, int flags, @Nullable GoogleSignInAccount signInAccount) {
        // A request built by callers always gets version code 2; the creator uses the
        // four-argument constructor so it keeps whatever version was parcelled.
        this.versionCode = 2;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    public AuthAccountRequest(int versionCode, Account account, int flags, @Nullable GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 4 written between the two header calls must match the ids
        // AuthAccountRequestCreator reads. The flags parameter is only passed on to nested
        // parcelables, while this.flags is written as field 3.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeInt(parcel, 3, this.flags);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
