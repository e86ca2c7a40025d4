/*
 * Holds two untyped values in final fields, and either may be null.
 */
package app.pair;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }
}
