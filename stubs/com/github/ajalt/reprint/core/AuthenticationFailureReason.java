package com.github.ajalt.reprint.core;

/**
 * Stand-in for reprint's AuthenticationFailureReason (reprint is JitPack only): the reason handed to
 * the failure callback. The tree names the type and uses none of its values.
 */
public enum AuthenticationFailureReason {
}
