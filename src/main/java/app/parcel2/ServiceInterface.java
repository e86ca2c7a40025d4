/*
 * Interface that extends IInterface with no members of its own and is implemented by
 * AbstractServiceBase.
 */
package app.parcel2;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

}
