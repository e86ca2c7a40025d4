/*
 * Supplies a new WallClock on every get; Holder creates the one shared supplier on first access.
 */
package app.time;

import app.supplier.Supplier;

public final class WallClockSupplier implements Supplier {

    public static final class Holder {

        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }

    @Override
    public final Object get() {
        return new WallClock();
    }
}
