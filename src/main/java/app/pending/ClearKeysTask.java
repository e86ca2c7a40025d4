package app.pending;

/**
 * An editor's clear(): drops every local value of the store when the edit is committed.
 */
public final class ClearKeysTask implements Runnable {
    public final MultiProcessPreferences2.Editor editor;

    public ClearKeysTask(MultiProcessPreferences2.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        editor.outer.pending.clear();
    }
}
