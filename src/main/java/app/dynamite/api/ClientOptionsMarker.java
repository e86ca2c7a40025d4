/*
 * Interface with no members of its own; it only extends the ClientApi.Client type.
 */
package app.dynamite.api;

public interface ClientOptionsMarker extends com.google.android.gms.common.api.ClientApi.Client {
}
