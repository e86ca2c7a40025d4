package androidx.fragment.app.strictmode;

/**
 * Stand-in for AndroidX Fragment's strict-mode violation (fragment 1.4+; the build uses 1.3.6,
 * which has no strict mode): a breach of a fragment policy, as app.tasks' runnables hand it on.
 */
public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
