/*
 * Hook that ListenerQueue calls on each queued entry once a task finishes.
 */
package app.tasks2;

import androidx.annotation.NonNull;

public interface CompletionDispatcher<TResult> {
    void dispatch(@NonNull Task<TResult> task);
}
