package app.intent;

/**
 * Stand-in for the transport runtime's backend registry, under the name the app's transport pieces
 * use; none of its members is called.
 */
public interface IntentFactory {
}
