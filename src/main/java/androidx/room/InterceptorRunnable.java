/*
 * Runnable whose type picks the call: 0 runs QueryInterceptorDatabase.else_ on owner, and any
 * other value runs QueryInterceptorStatement.new_; owner must be of the class that branch casts
 * to, or run throws ClassCastException.
 */
package androidx.room;

public final class InterceptorRunnable implements Runnable {
    public final int type;
    public final Object owner;

    public InterceptorRunnable(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.else_((QueryInterceptorDatabase) this.owner);
                return;
            default:
                QueryInterceptorStatement.new_((QueryInterceptorStatement) this.owner);
                return;
        }
    }
}
