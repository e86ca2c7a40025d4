/*
 * Carries a name, three flags and a Context across a Parcel in safe-parcel form. The constructor
 * receives the Context as an IBinder and unwraps it through IObjectWrapper. writeToParcel wraps it
 * again and writes the five fields as ids 1 to 5 inside one object header.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ContextParcel> CREATOR = new ConnectionListener();

    public final String name;

    public final boolean debug;

    public final boolean secure;

    public final Context context;

    public final boolean fromSystem;

    public ContextParcel(String name, boolean debug, boolean secure, IBinder binder, boolean fromSystem) {
        this.name = name;
        this.debug = debug;
        this.secure = secure;
        // The binder must wrap a Context, or this cast fails.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.fromSystem = fromSystem;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader, so every field write has to sit
        // between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.name);
        ParcelWriter.writeBoolean(dest, 2, this.debug);
        ParcelWriter.writeBoolean(dest, 3, this.secure);
        // This reverses the unwrap done in the constructor.
        ParcelWriter.writeWrapper(dest, 4, ObjectWrapper.wrap(this.context));
        ParcelWriter.writeBoolean(dest, 5, this.fromSystem);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

}
