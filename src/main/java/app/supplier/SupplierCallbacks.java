/*
 * Groups a callback type that receives a Supplier rather than a plain value.
 */
package app.supplier;

public interface SupplierCallbacks<T> {
   public interface ResultConsumer<T> {
      void accept(Supplier<T> supplier);
   }
}
