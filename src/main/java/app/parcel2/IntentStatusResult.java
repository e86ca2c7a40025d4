/*
 * Safe-parcelable result carrying a status code, a result code and an optional resolution Intent.
 * writeToParcel emits them as fields 1, 2 and 3 inside an object header, and
 * IntentStatusResultCreator reads the same field numbers back, leaving a missing field at 0 or
 * null. getStatus derives the API Status from resultCode alone and ignores statusCode.
 */
package app.parcel2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentStatusResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<IntentStatusResult> CREATOR = new IntentStatusResultCreator();
    public final int statusCode;
    public int resultCode;
    @Nullable
    public Intent resolutionIntent;

    /**
     * The no-arg form fixes statusCode at 2 and resultCode at 0, so getStatus reports success.
     */
    public IntentStatusResult() {
        this.statusCode = 2;
        this.resultCode = 0;
        this.resolutionIntent = null;
    }

    @Override
    public final Status getStatus() {
        // Only resultCode 0 maps to RESULT_SUCCESS. Every other code maps to RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position returned here is handed to finishObjectHeader once every field is
        // written.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.statusCode);
        ParcelWriter.writeInt(out, 2, this.resultCode);
        // When field 3 never appears, the creator leaves the Intent null.
        ParcelWriter.writeParcelable(out, 3, this.resolutionIntent, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public IntentStatusResult(int statusCode, int resultCode, @Nullable Intent resolutionIntent) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.resolutionIntent = resolutionIntent;
    }
}
