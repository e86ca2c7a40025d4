/*
 * Holds an offset that starts at zero and a count as public mutable fields.
 */
package app.ads;

public final class Stats {
    public int offset = 0;

    public int count;
}
