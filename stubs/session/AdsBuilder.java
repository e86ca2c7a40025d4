package session;

/**
 * Stand-in for the crash reporter's static session data (app, OS and device details) that
 * crashlytics.NativeComponent.writeEvent hands to the native crash writer. The tree reads none
 * of its members.
 */
public final class AdsBuilder {
}
