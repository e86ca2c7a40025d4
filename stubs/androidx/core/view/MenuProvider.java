package androidx.core.view;

/**
 * Stand-in for AndroidX Core 1.7's MenuProvider (the served Core 1.6.0 lacks it), named only as a
 * parameter type by the empty menu hooks of androidx.core.view.oo0o0O…
 */
public interface MenuProvider {
}
