/*
 * Models a protobuf message with an optional header in field 1 and a one-of group in fields 2 to
 * 12. The value field holds whichever member message was last read, and kind records its field
 * number. mergeFrom always sets value and kind together, and computeSerializedSize and writeTo
 * emit only the member selected by kind. The typed getters cast value back according to kind. Code
 * that sets value directly must also set kind to the matching field number, since every other
 * method relies on that pairing.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class OneOfPayload
extends ParcelableMessage
{

	public static final Parcelable.Creator<OneOfPayload> CREATOR = new ParcelCreator<OneOfPayload>( OneOfPayload.class );

	public static volatile OneOfPayload[] emptyArray;

	public ItemDescriptor header = null;
	/**
	 * Declared with the base type because it may hold any of eleven member types; its concrete
	 * class is fixed by kind.
	 */
	public ParcelableMessage value = null;
	// field number of the message currently held in value
	public int kind = 0;


	public OneOfPayload ()
	{
		cachedSize = -1;
	}




	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;

		if ( header != null ) {
			size += CodedOutputByteBufferNano.computeMessageSize( 1, header );
		}

		// A kind of 0, or any number outside 2 to 12, adds nothing here, so only the header is
		// counted.
		if ( kind == 2 ) {
			size += CodedOutputByteBufferNano.computeMessageSize( 2, value );
		}
			if ( kind == 3 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 3, value );
			}
			if ( kind == 4 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 4, value );
			}
			if ( kind == 5 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 5, value );
			}
			if ( kind == 6 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 6, value );
			}
			if ( kind == 7 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 7, value );
			}
			if ( kind == 8 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 8, value );
			}
			if ( kind == 9 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 9, value );
			}
			if ( kind == 10 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 10, value );
			}
			if ( kind == 11 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 11, value );
			}
			if ( kind == 12 ) {
				size += CodedOutputByteBufferNano.computeMessageSize( 12, value );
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

				// Reusing an existing header means repeated field-1 entries merge into one object
				// instead of replacing it.
				case 10: {
					if ( header == null ) {
						header = new ItemDescriptor();
					}
					input.readMessage( header );
					break;
				}

				// When the same member arrives again, its data merges into the current value. A
				// different member discards the old value and starts a fresh instance, so the last
				// member read wins. For example, tag 42 is 5 shifted left three bits plus wire
				// type 2, so it builds a CompositeMessage and sets kind to 5.
				case 18: {
					if ( kind != 2 ) {
						value = new EmptyMessage();
					}
					input.readMessage( value );
					kind = 2;
					break;
				}
				case 26: {
					if ( kind != 3 ) {
						value = new SettingsMessage();
					}
					input.readMessage( value );
					kind = 3;
					break;
				}
				case 34: {
					if ( kind != 4 ) {
						value = new NestedMessageHolder();
					}
					input.readMessage( value );
					kind = 4;
					break;
				}
				case 42: {
					if ( kind != 5 ) {
						value = new CompositeMessage();
					}
					input.readMessage( value );
					kind = 5;
					break;
				}
				case 50: {
					if ( kind != 6 ) {
						value = new WrapperMessage();
					}
					input.readMessage( value );
					kind = 6;
					break;
				}
				case 58: {
					if ( kind != 7 ) {
						value = new ContainerMessage();
					}
					input.readMessage( value );
					kind = 7;
					break;
				}
				case 66: {
					if ( kind != 8 ) {
						value = new RequestBundle();
					}
					input.readMessage( value );
					kind = 8;
					break;
				}
				case 74: {
					if ( kind != 9 ) {
						value = new Container();
					}
					input.readMessage( value );
					kind = 9;
					break;
				}
				case 82: {
					if ( kind != 10 ) {
						value = new NestedMessage();
					}
					input.readMessage( value );
					kind = 10;
					break;
				}
				case 90: {
					if ( kind != 11 ) {
						value = new Toggle();
					}
					input.readMessage( value );
					kind = 11;
					break;
				}
				case 98: {
					if ( kind != 12 ) {
						value = new PairMessage();
					}
					input.readMessage( value );
					kind = 12;
					break;
				}

				// Unknown fields are skipped; a false result from skipField ends parsing with
				// whatever was read.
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
		if ( header != null ) {
			output.writeMessage( 1, header );
		}

		// These checks must select the same member as computeSerializedSize, or a length computed
		// there would not match the bytes written here.
		if ( kind == 2 ) {
			output.writeMessage( 2, value );
		}
			if ( kind == 3 ) {
				output.writeMessage( 3, value );
			}
			if ( kind == 4 ) {
				output.writeMessage( 4, value );
			}
			if ( kind == 5 ) {
				output.writeMessage( 5, value );
			}
			if ( kind == 6 ) {
				output.writeMessage( 6, value );
			}
			if ( kind == 7 ) {
				output.writeMessage( 7, value );
			}
			if ( kind == 8 ) {
				output.writeMessage( 8, value );
			}
			if ( kind == 9 ) {
				output.writeMessage( 9, value );
			}
			if ( kind == 10 ) {
				output.writeMessage( 10, value );
			}
			if ( kind == 11 ) {
				output.writeMessage( 11, value );
			}
			if ( kind == 12 ) {
				output.writeMessage( 12, value );
			}
	}




	/**
	 * Returns value only while kind is 5, else null; the cast holds because mergeFrom creates a
	 * CompositeMessage for that kind.
	 */
	public final CompositeMessage getFifthValue ()
	{
		if ( kind == 5 ) {
			return ((CompositeMessage)value);
		}

		return null;
	}

	public final ContainerMessage getSeventhValue ()
	{
		if ( kind == 7 ) {
			return ((ContainerMessage)value);
		}

		return null;
	}

	public final Container getNinthValue ()
	{
		if ( kind == 9 ) {
			return ((Container)value);
		}

		return null;
	}




	/**
	 * Pairs kind 8 with RequestBundle, matching the type mergeFrom builds for tag 66.
	 */
	public final RequestBundle getStructValue ()
	{
		if ( kind == 8 ) {
			return ((RequestBundle)value);
		}

		return null;
	}




	public final SettingsMessage getThirdValue ()
	{
		if ( kind == 3 ) {
			return ((SettingsMessage)value);
		}

		return null;
	}

}
