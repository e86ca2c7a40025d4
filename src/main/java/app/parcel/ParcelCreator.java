/*
 * Rebuilds proto messages from a Parcel in the order ParcelableMessage writes them: the class name
 * first, then the serialized bytes. The named class is loaded, checked against the expected type,
 * created with its no-argument constructor and filled from the bytes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.lang.reflect.Array;

import app.nano.ProtoMessage;

public final class ParcelCreator<T extends ProtoMessage> implements Parcelable.Creator {
    public final Class<T> clazz;

    public ParcelCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        byte[] data = parcel.createByteArray();
        ProtoMessage message = null;
        try {
            Class<?> messageClass = Class.forName(name, false, ParcelCreator.class.getClassLoader());
            // A name outside the expected type yields null instead of an instance of an unrelated
            // class.
            if (!clazz.isAssignableFrom(messageClass)) {
                return null;
            }
            message = (ProtoMessage) messageClass.newInstance();
            ProtoMessage.mergeFrom(message, data);
        } catch (ClassNotFoundException |
                 IllegalAccessException |
                 InstantiationException |
                 InvalidProtocolBufferNanoException e) {
            // Failures are ignored; the message is returned as far as it was read.
        }
        return message;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's component type is the expected class, so the result can be cast to
        // ProtoMessage[].
        return (ProtoMessage[]) Array.newInstance(clazz, size);
    }
}
