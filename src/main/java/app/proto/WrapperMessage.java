/*
 * Wraps an optional NestedMessage in protobuf field 1, decoded by mergeFrom and encoded by writeTo
 * and computeSerializedSize, with CREATOR for Android parcels. A null inner encodes to zero bytes.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class WrapperMessage
extends ParcelableMessage
{

	public static final Parcelable.Creator<WrapperMessage> CREATOR = new ParcelCreator<WrapperMessage>( WrapperMessage.class );

	public NestedMessage inner = null;


	public WrapperMessage ()
	{
		cachedSize = -1;
	}


	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;

		if ( inner != null ) {
			size += CodedOutputByteBufferNano.computeMessageSize( 1, inner );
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

				// Tag 10 is field 1 with length-delimited wire type 2. An existing inner is
				// reused, so repeated occurrences merge into one object.
				case 10: {
					if ( inner == null ) {
						inner = new NestedMessage();
					}
					input.readMessage( inner );
					break;
				}

				default: {
					// A false result from skipField stops parsing and returns the partly filled
					// message.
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
		if ( inner != null ) {
			output.writeMessage( 1, inner );
		}
	}

}
