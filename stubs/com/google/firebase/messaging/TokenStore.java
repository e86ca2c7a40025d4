/*
 * Stand-in for Firebase Cloud Messaging's token store (not served here), which the messaging
 * class holds statically: no token is issued here, so it keeps none.
 */
package com.google.firebase.messaging;

public final class TokenStore {
}
