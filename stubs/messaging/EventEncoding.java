package messaging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Stand-in for Firebase Messaging's proto encoder of its client event extension (the tree's
 * MessagingEventHolder), which the tree does not hold: the served Firebase proto encoder writing the
 * held event as field 1. The event stand-in has no fields, so it is written empty.
 */
public final class EventEncoding {

    private static final FieldDescriptor EVENT = FieldDescriptor.builder("messaging_client_event")
            .withProperty(AtProtobuf.builder().tag(1).build()).build();

    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder()
            .registerEncoder(MessagingEventHolder.class, (MessagingEventHolder holder, ObjectEncoderContext context) -> context.add(EVENT, holder.event))
            .registerEncoder(MessagingClientEvent.class, (MessagingClientEvent event, ObjectEncoderContext context) -> { })
            .build();

    private EventEncoding() {
    }
}
