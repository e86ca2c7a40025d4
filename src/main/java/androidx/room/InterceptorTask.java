/*
 * Runnable whose type picks the call: 0 runs QueryInterceptorDatabase.ooo000o00Oo00 on owner, and
 * any other value runs QueryInterceptorStatement.final_; owner must be of the class that branch
 * casts to, or run throws ClassCastException.
 */
package androidx.room;

public final class InterceptorTask implements Runnable {
    public final int type;
    public final Object owner;

    public InterceptorTask(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.ooo000o00Oo00((QueryInterceptorDatabase) this.owner);
                return;
            default:
                QueryInterceptorStatement.final_((QueryInterceptorStatement) this.owner);
                return;
        }
    }
}
