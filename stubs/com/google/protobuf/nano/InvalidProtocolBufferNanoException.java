// Stand-in for protobuf-javanano's exception of the same name: the app's messages read without
// checked exceptions, so this one is unchecked.
package com.google.protobuf.nano;

/** Thrown when a buffer being read is truncated or not a valid encoded message. */
public class InvalidProtocolBufferNanoException extends RuntimeException {
    public InvalidProtocolBufferNanoException(String description) {
        super(description);
    }
}
