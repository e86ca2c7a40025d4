/*
 * Abstract Binder-based service side of the advertising-id interface, adding only a zero static
 * flag.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements IAdvertisingIdService, IInterface {
    public static final int stubFlag;

    static {
        stubFlag = 0;
    }
}
