package app.resolution;

/**
 * Stand-in for the resolution state that Play services' dialog lifecycle callback
 * (app.activity.bridge.DialogLifecycleCallback) keeps in a field; neither the tree nor the served
 * AARs hold it, and nothing reads a member of it.
 */
public class ResolutionState {
}
