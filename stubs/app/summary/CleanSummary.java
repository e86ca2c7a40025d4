package app.summary;

/**
 * Stand-in for the transport runtime's transport context (which backend, with which extras and
 * priority), under the name the app's transport pieces use; none of its members is read.
 */
public final class CleanSummary {
}
