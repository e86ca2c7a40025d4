/*
 * Holds completion dispatchers until a task finishes, then runs them in order on the thread that
 * calls drain. enqueue creates the deque under the lock on first use. drain returns at once when
 * nothing was ever enqueued or another drain is already running. Otherwise it polls and dispatches
 * one entry at a time.
 */
package app.tasks2;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerQueue<TResult> {
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public ArrayDeque queue;
    @GuardedBy("mLock")
    public boolean running;

    //Регистрирует диспетчер завершения.
    public final void enqueue(@NonNull CompletionDispatcher<TResult> dispatcher) {
        synchronized(this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(dispatcher);
        }
    }

    //Выполняет обратный вызов, когда-то зарегистрированный в очереди (dispatcher)
    public final void drain(@NonNull Task<TResult> task) {
        synchronized(this.lock) {
            // The running flag stops a second concurrent drain from also polling; that caller
            // returns and leaves the work to the active loop.
            if (this.queue != null && !this.running) {
                this.running = true;
            } else {
                return;
            }
        }

        while(true) {
            CompletionDispatcher dispatcher;
            synchronized(this.lock) {
                dispatcher = (CompletionDispatcher)this.queue.poll();
                if (dispatcher == null) {
                    // Cleared in the same locked block as the empty poll, so a later enqueue
                    // followed by drain starts a fresh loop.
                    this.running = false;
                    return;
                }
            }
            // Dispatch runs outside the lock, so a dispatcher can enqueue further entries, and
            // this same loop picks them up.
            dispatcher.dispatch(task);
        }
    }
}
