/*
 * Marker interface with no methods; the removal listeners cast it to DialogDismissListener.
 */
package app.removal;

public interface RemovalCallback {

}
