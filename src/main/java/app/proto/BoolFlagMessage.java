/*
 * Holds one boolean as protobuf field 1 and converts it between wire bytes and the object through
 * mergeFrom, computeSerializedSize and writeTo, with CREATOR letting it cross Android parcels. The
 * field is written even when false, so the encoding is never empty.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class BoolFlagMessage
extends ParcelableMessage
{

	public static final Parcelable.Creator<BoolFlagMessage> CREATOR = new ParcelCreator<BoolFlagMessage>( BoolFlagMessage.class );

	public boolean enabled = false;


	public BoolFlagMessage ()
	{
		cachedSize = -1;
	}


	@Override
	public final ProtoMessage mergeFrom ( final CodedInput input )
	{
		while ( true ) {
			final int tag = input.readTag();

			switch ( tag ) {
				case 0:
					return this;

				// Tag 8 is field number 1 shifted left three bits, combined with varint wire type
				// 0.
				case 8: {
					enabled = input.readBool();
					break;
				}

				default: {
					if ( ! input.skipField( tag ) ) {
						return this;
					}
					break;
				}
			}
		}
	}


	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;
		size += CodedOutputByteBufferNano.computeBoolSize( 1 );
		return size;
	}


	@Override
	public final void writeTo ( final CodedOutputByteBufferNano output ) throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		output.writeBool( 1, enabled );
	}

}
