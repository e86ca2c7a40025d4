package com.airbnb.lottie;

/**
 * Declares no fields or methods of its own.
 */
public final class EmptyLottieHolder {
}
