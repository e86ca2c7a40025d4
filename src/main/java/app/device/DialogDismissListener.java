/*
 * Declares an empty interface that gives its implementers no methods.
 */
package app.device;

public interface DialogDismissListener {

}
