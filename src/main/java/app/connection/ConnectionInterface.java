/*
 * Marker binder interface that declares no methods of its own beyond IInterface.
 */
package app.connection;

import android.os.IInterface;

public interface ConnectionInterface extends IInterface {
}
