/*
 * A failure status whose message comes from a Callable, called anew on every getMessage call. Any
 * exception from the callable is rethrown inside a RuntimeException.
 */
package app.common;

import java.util.concurrent.Callable;

public final class LazyStatus extends ResultStatus {

    public final Callable<String> messageSupplier;

    public LazyStatus(Callable callable) {
        // Builds a failure with null message and cause; the real message comes only through
        // getMessage.
        super(false, null, null);
        this.messageSupplier = callable;
    }

    @Override
    public final String getMessage() {
        try {
            return this.messageSupplier.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
