package com.google.firebase.messaging.reporting;

/**
 * Stand-in for Firebase Messaging's client event record (the delivery metrics event that the
 * messaging library logs). The tree only holds it in messaging.MessagingEventHolder and reads
 * none of its members.
 */
public final class MessagingClientEvent {
}
