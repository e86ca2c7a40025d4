package com.airbnb.lottie;

/**
 * Declares no fields or methods of its own.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
}
