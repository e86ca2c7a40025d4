/*
 * Represents one record made of an optional nested OneOfPayload, three floats and an int32 count,
 * as protobuf fields 1 to 5. mergeFrom decodes the fields by tag, while computeSerializedSize and
 * writeTo encode them in field order. Apart from the payload, every field is emitted even at its
 * zero default.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class SampleRecord
extends ParcelableMessage
{

	public static final Parcelable.Creator<SampleRecord> CREATOR = new ParcelCreator<SampleRecord>( SampleRecord.class );

	public OneOfPayload payload = null;
	public float latitude = 0f;
	public int count = 0;
	public float longitude = 0f;
	public float altitude = 0f;


	public SampleRecord ()
	{
		cachedSize = -1;
	}


	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;

		if ( payload != null ) {
			size += CodedOutputByteBufferNano.computeMessageSize( 1, payload );
		}

		// The four scalar sizes are added without checking their values, matching writeTo, which
		// writes them unconditionally.
		size += CodedOutputByteBufferNano.computeFloatSize( 2 );
		size += CodedOutputByteBufferNano.computeInt32Size( 3, count );
		size += CodedOutputByteBufferNano.computeFloatSize( 4 );
		size += CodedOutputByteBufferNano.computeFloatSize( 5 );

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

				// An existing payload is merged into rather than replaced, so its one-of state
				// carries across repeated field-1 entries.
				case 10: {
					if ( payload == null ) {
						payload = new OneOfPayload();
					}
					input.readMessage( payload );
					break;
				}
				// Float fields use wire type 5, fixed 32-bit: tag 21 is 2 shifted left three bits
				// plus 5, and likewise tag 37 is field 4 and tag 45 is field 5.
				case 21: {
					latitude = input.readFloat();
					break;
				}
				case 24: {
					count = input.readInt32();
					break;
				}
				case 37: {
					longitude = input.readFloat();
					break;
				}
				case 45: {
					altitude = input.readFloat();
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
	public final void writeTo ( final CodedOutputByteBufferNano output ) throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		if ( payload != null ) {
			output.writeMessage( 1, payload );
		}

		output.writeFloat( 2, latitude );
		output.writeInt32( 3, count );
		output.writeFloat( 4, longitude );
		output.writeFloat( 5, altitude );
	}

}
