package com.airbnb.lottie;

/**
 * Stand-in for Lottie's LottieComposition under the obfuscated name the keyframe copy
 * app.animation.PathKeyframe takes (no Lottie version has this name); only named as a type there.
 */
public class ooo000o00Oo00oooOo0O0oo0oO0oo0o0oOo0o0_2 {
}
