/*
 * Holds one messaging client event in a final field set at construction.
 */
package messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/** Wrapper for {@link MessagingClientEvent} */
public final class MessagingEventHolder {
  public final MessagingClientEvent event;

  public MessagingEventHolder(MessagingClientEvent event) {
    this.event = event;
  }
}
