package app.dynamite.api;

/**
 * Stand-in for Play services' sign-in client builder, which the tree does not hold (its sign-in
 * client is never built here); ApiScopes only keeps one instance.
 */
public final class AntiScanFragment {
}
