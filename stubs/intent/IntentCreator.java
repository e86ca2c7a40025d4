package intent;

/**
 * Stand-in for an obfuscated library interface (package intent) that no served library holds; the
 * holder com.airbnb.lottie.OO000o…_2 implements it and calls nothing on it.
 */
public interface IntentCreator {
}
