/*
 * Per-thread flag whose value is Boolean.FALSE on each thread's first read.
 */
package app.activity.bridge;

public final class ThreadFlag extends ThreadLocal {

	@Override
	public final Object initialValue() {
		return Boolean.FALSE;
	}
}
