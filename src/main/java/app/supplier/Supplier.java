/*
 * A generic single-method source of a value of type T.
 */
package app.supplier;

public interface Supplier<T> {
   T get();
}
