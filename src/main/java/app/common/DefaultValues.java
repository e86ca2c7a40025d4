/*
 * A final ToastHolder subclass that declares one integer constant, zero.
 */
package app.common;

public final class DefaultValues extends ToastHolder {

    public static final int INITIAL_VALUE = 0;
}
