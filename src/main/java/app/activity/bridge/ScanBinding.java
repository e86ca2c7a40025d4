/*
 * Empty final class; ListenerRemovalCall casts listener map values to it.
 */
package app.activity.bridge;

public final class ScanBinding {}
