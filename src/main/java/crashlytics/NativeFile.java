/*
 * Marker type for a session file; it declares no methods.
 */
package crashlytics;

public interface NativeFile { }
