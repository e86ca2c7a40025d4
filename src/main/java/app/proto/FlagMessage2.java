/*
 * Carries a single boolean as protobuf field 1, parsed by mergeFrom and emitted by writeTo, with
 * CREATOR for Android parcels. A false value is left out entirely, so a default instance
 * serializes to zero bytes.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class FlagMessage2
extends ParcelableMessage
{

	public static final Parcelable.Creator<FlagMessage2> CREATOR = new ParcelCreator<FlagMessage2>( FlagMessage2.class );

	public boolean enabled = false;


	public FlagMessage2 ()
	{
		cachedSize = -1;
	}


	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;

		// This test must match the one in writeTo, or the reported size would disagree with the
		// bytes actually written.
		if ( enabled != false ) {
			size += CodedOutputByteBufferNano.computeBoolSize( 1 );
		}

		return size;
	}


	@Override
	public final ProtoMessage mergeFrom ( final CodedInput input )
	{
		while ( true ) {
			final int tag = input.readTag();

			switch ( tag ) {
				case 0:
					return this;

				case 8: {
					enabled = input.readBool();
					break;
				}

				default: {
					// A false result from skipField ends parsing and keeps whatever was read so
					// far.
					if ( ! input.skipField( tag ) ) {
						return this;
					}
					break;
				}
			}
		}
	}


	@Override
	public final void writeTo ( final CodedOutputByteBufferNano output ) throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		if ( enabled != false ) {
			output.writeBool( 1, enabled );
		}
	}

}
