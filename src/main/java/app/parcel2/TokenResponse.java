/*
 * Immutable safe-parcelable holding a list of scopes and an optional token, written as fields 1
 * and 2 inside an object header. As a Result, its status depends only on whether a token is
 * present.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TokenResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new PayloadCreator();
    public final List<String> scopes;
    @Nullable
    public final String token;

    @Override
    public final Status getStatus() {
        // Any non-null token counts as success, even an empty one, and only null gives
        // RESULT_CANCELED.
        if (this.token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // The list written here is the one passed to the constructor, which stores the reference
        // without copying it.
        ParcelWriter.writeStringList(out, 1, this.scopes);
        ParcelWriter.writeString(out, 2, this.token);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public TokenResponse(List<String> scopes, @Nullable String token) {
        this.scopes = scopes;
        this.token = token;
    }
}
