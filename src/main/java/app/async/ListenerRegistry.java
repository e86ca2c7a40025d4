/*
 * Declares adding a result callback together with an executor, removing one, and attaching one
 * without an executor.
 */
package app.async;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, ResultCallback callback);

    void removeListener(ResultCallback callback);

    void attachListener(ResultCallback callback);
}
