/*
 * Base class for binder stubs that implement ServiceInterface; its constructor passes null to the
 * superclass.
 */
package app.connection;

public abstract class AbstractServiceClient
        extends com.google.android.gms.internal.common.BinderStubBase
        implements ServiceInterface {
    protected AbstractServiceClient() {
        super(null);
    }

    public static final int CODE_SUCCESS = 0;
}
