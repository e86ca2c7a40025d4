/*
 * Runnable whose type picks the call: 0 runs QueryInterceptorDatabase.final_ on owner, and any
 * other value runs QueryInterceptorStatement.else_; owner must be of the class that branch casts
 * to, or run throws ClassCastException.
 */
package androidx.room;

public final class DatabaseStatementTask implements Runnable {
    public final int type;
    public final Object owner;

    public DatabaseStatementTask(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.final_((QueryInterceptorDatabase) this.owner);
                return;
            default:
                QueryInterceptorStatement.else_((QueryInterceptorStatement) this.owner);
                return;
        }
    }
}
