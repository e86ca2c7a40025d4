/*
 * Deferred task that, when run, removes its stored key from the pending collection held by the
 * editor's outer object.
 */
package app.pending;

public final class RemoveKeyTask implements Runnable {

    public final MultiProcessPreferences2.Editor callback;
    public final String key;

    public RemoveKeyTask(MultiProcessPreferences2.Editor callback,
                         final String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        this.callback.outer.pending.remove(key);
    }
}
