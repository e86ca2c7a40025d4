/*
 * Routes an error that reached no subscriber to a printed stack trace and then to the current
 * thread's uncaught-exception handler. A null error is first replaced by a NullPointerException,
 * and any type not on a fixed list is wrapped in UndeliverableException.
 */
package app.rx;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

public final class RxErrorHandler {
    public static void reportError(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean properlyPrecise;
            // Only these six types and their subclasses pass through unwrapped; an IOException,
            // for example, arrives at the handler as UndeliverableException wrapping the
            // IOException.
            if (!(e instanceof OnErrorNotImplementedException) &&
                    !(e instanceof MissingBackpressureException) &&
                    !(e instanceof IllegalStateException) &&
                    !(e instanceof NullPointerException) &&
                    !(e instanceof IllegalArgumentException) &&
                    !(e instanceof CompositeException)) {
                properlyPrecise = false;
            } else {
                properlyPrecise = true;
            }
            if (!properlyPrecise) {
                e = new UndeliverableException(e);
            }
        }
        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Hands the error to whatever handler the current thread reports, so what happens next
        // depends on that handler.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
