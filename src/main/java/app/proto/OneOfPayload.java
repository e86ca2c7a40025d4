package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Carries an optional header as field 1 and at most one of fields 2 to 12. That one is held in
 * payload, with its field number in oneofCase.
 */
public final class OneOfPayload
extends ParcelableMessage
{

	public static final Parcelable.Creator<OneOfPayload> CREATOR = new ParcelCreator<OneOfPayload>( OneOfPayload.class );

	public static volatile OneOfPayload[] emptyArray;

	public ItemDescriptor header = null;
	/**
	 * Must be an instance of the type mergeFrom creates for oneofCase, or the typed getters throw
	 * ClassCastException.
	 */
	public ParcelableMessage payload = null;
	// field number of the message currently held in payload
	public int oneofCase = 0;


	public OneOfPayload ()
	{
		cachedSize = -1;
	}




	@Override
	public final int computeSerializedSize ()
	{
		int size = 0;

		if ( header != null ) {
			size += CodedOutputByteBufferNano.else_( 1, header );
		}

		// oneofCase 0, or any number outside 2 to 12, adds nothing for payload. These checks must match
		// writeTo case for case.
		if ( oneofCase == 2 ) {
			size += CodedOutputByteBufferNano.else_( 2, payload );
		}
			if ( oneofCase == 3 ) {
				size += CodedOutputByteBufferNano.else_( 3, payload );
			}
			if ( oneofCase == 4 ) {
				size += CodedOutputByteBufferNano.else_( 4, payload );
			}
			if ( oneofCase == 5 ) {
				size += CodedOutputByteBufferNano.else_( 5, payload );
			}
			if ( oneofCase == 6 ) {
				size += CodedOutputByteBufferNano.else_( 6, payload );
			}
			if ( oneofCase == 7 ) {
				size += CodedOutputByteBufferNano.else_( 7, payload );
			}
			if ( oneofCase == 8 ) {
				size += CodedOutputByteBufferNano.else_( 8, payload );
			}
			if ( oneofCase == 9 ) {
				size += CodedOutputByteBufferNano.else_( 9, payload );
			}
			if ( oneofCase == 10 ) {
				size += CodedOutputByteBufferNano.else_( 10, payload );
			}
			if ( oneofCase == 11 ) {
				size += CodedOutputByteBufferNano.else_( 11, payload );
			}
			if ( oneofCase == 12 ) {
				size += CodedOutputByteBufferNano.else_( 12, payload );
			}

		return size;
	}


	@Override
	public final ProtoMessage mergeFrom ( final CodedInput input )
	{
		while ( true ) {
			final int tag = input.readTag();

			// Each message tag is field number * 8 + 2 (length-delimited), e.g. 98 for field 12.
			switch ( tag ) {
				case 0:
					return this;

				case 10: {
					// A repeated header merges into the existing instance rather than replacing
					// it.
					if ( header == null ) {
						header = new ItemDescriptor();
					}
					input.readMessage( header );
					break;
				}

				case 18: {
					// A new instance is made only when the case changes. Repeats of the same field
					// merge, while a different field discards the previous payload, so the last case
					// read wins.
					if ( oneofCase != 2 ) {
						payload = new EmptyMessage();
					}
					input.readMessage( payload );
					oneofCase = 2;
					break;
				}
				case 26: {
					if ( oneofCase != 3 ) {
						payload = new SettingsMessage();
					}
					input.readMessage( payload );
					oneofCase = 3;
					break;
				}
				case 34: {
					if ( oneofCase != 4 ) {
						payload = new NestedMessageHolder();
					}
					input.readMessage( payload );
					oneofCase = 4;
					break;
				}
				case 42: {
					if ( oneofCase != 5 ) {
						payload = new CompositeMessage();
					}
					input.readMessage( payload );
					oneofCase = 5;
					break;
				}
				case 50: {
					if ( oneofCase != 6 ) {
						payload = new WrapperMessage();
					}
					input.readMessage( payload );
					oneofCase = 6;
					break;
				}
				case 58: {
					if ( oneofCase != 7 ) {
						payload = new ContainerMessage();
					}
					input.readMessage( payload );
					oneofCase = 7;
					break;
				}
				case 66: {
					if ( oneofCase != 8 ) {
						payload = new RequestBundle();
					}
					input.readMessage( payload );
					oneofCase = 8;
					break;
				}
				case 74: {
					if ( oneofCase != 9 ) {
						payload = new Container();
					}
					input.readMessage( payload );
					oneofCase = 9;
					break;
				}
				case 82: {
					if ( oneofCase != 10 ) {
						payload = new NestedMessage();
					}
					input.readMessage( payload );
					oneofCase = 10;
					break;
				}
				case 90: {
					if ( oneofCase != 11 ) {
						payload = new Toggle();
					}
					input.readMessage( payload );
					oneofCase = 11;
					break;
				}
				case 98: {
					if ( oneofCase != 12 ) {
						payload = new PairMessage();
					}
					input.readMessage( payload );
					oneofCase = 12;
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
		if ( header != null ) {
			output.native_( 1, header );
		}

		if ( oneofCase == 2 ) {
			output.native_( 2, payload );
		}
			if ( oneofCase == 3 ) {
				output.native_( 3, payload );
			}
			if ( oneofCase == 4 ) {
				output.native_( 4, payload );
			}
			if ( oneofCase == 5 ) {
				output.native_( 5, payload );
			}
			if ( oneofCase == 6 ) {
				output.native_( 6, payload );
			}
			if ( oneofCase == 7 ) {
				output.native_( 7, payload );
			}
			if ( oneofCase == 8 ) {
				output.native_( 8, payload );
			}
			if ( oneofCase == 9 ) {
				output.native_( 9, payload );
			}
			if ( oneofCase == 10 ) {
				output.native_( 10, payload );
			}
			if ( oneofCase == 11 ) {
				output.native_( 11, payload );
			}
			if ( oneofCase == 12 ) {
				output.native_( 12, payload );
			}
	}




	/**
	 * Returns null unless field 5 is the case currently held. The other getters follow the same
	 * rule with their own field numbers.
	 */
	public final CompositeMessage getFifthValue ()
	{
		if ( oneofCase == 5 ) {
			return ((CompositeMessage)payload);
		}

		return null;
	}

	public final ContainerMessage getSeventhValue ()
	{
		if ( oneofCase == 7 ) {
			return ((ContainerMessage)payload);
		}

		return null;
	}

	public final Container getNinthValue ()
	{
		if ( oneofCase == 9 ) {
			return ((Container)payload);
		}

		return null;
	}




	public final RequestBundle getStructValue ()
	{
		if ( oneofCase == 8 ) {
			return ((RequestBundle)payload);
		}

		return null;
	}




	public final SettingsMessage getThirdValue ()
	{
		if ( oneofCase == 3 ) {
			return ((SettingsMessage)payload);
		}

		return null;
	}

}
