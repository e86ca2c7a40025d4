package androidx.fragment.app.strictmode;

import android.util.Log;

/**
 * Stand-in for AndroidX Fragment's strict mode (fragment 1.4+; the build uses 1.3.6, which has
 * none): the two deferred steps that app.tasks.TaskRunnable and DispatchRunnable post, namely
 * telling a policy's listener of a violation, and the death penalty.
 */
public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    /** A fragment policy: who is told of its violations. */
    public static final class Policy {
        public final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }

    public interface OnViolationListener {
        void onViolation(Violation violation);
    }

    /** Tells the policy's listener, if it has one, of the violation. */
    public static void do_(Policy policy, Violation violation) {
        if (policy.listener != null) {
            policy.listener.onViolation(violation);
        }
    }

    /** The death penalty: logs which fragment broke the policy, then throws the violation. */
    public static void if_(String fragmentName, Violation violation) {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
    }
}
