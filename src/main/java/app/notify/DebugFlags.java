/*
 * Holds a single static, mutable debug flag that any code in the process can read or set.
 */
package app.notify;

final public class DebugFlags {

    public static boolean debugMode;
}
