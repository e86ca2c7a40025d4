package app.connection;

public abstract class AbstractServiceClient
        extends com.google.android.gms.internal.common.o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2
        implements ServiceInterface {
    /**
     * Subclasses get a no-argument constructor that passes null upward.
     */
    protected AbstractServiceClient() {
        super(null);
    }

    public static final int CODE_SUCCESS = 0;
}
