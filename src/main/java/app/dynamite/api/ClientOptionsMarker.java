package app.dynamite.api;

/**
 * Adds no members of its own; it only names the inherited type.
 */
public interface ClientOptionsMarker extends com.google.android.gms.common.api.ClientApi.oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {
}
