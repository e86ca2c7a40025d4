/*
 * Binds a TaskController and a fixed index into a Runnable; each run() calls handleIndex with that
 * index on whichever thread executes it.
 */
package app.activity.bridge;

public final class IntCallRunnable implements Runnable {
	public final TaskController target;
	public final int index;

	public IntCallRunnable(TaskController target, int index) {
		this.target = target;
		this.index = index;
	}

	@Override
	public final void run() {
		this.target.handleIndex(this.index);
	}
}
