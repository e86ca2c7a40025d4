/*
 * Supplies a new ElapsedRealtimeClock on every get; Holder creates the one shared supplier on
 * first access.
 */
package app.time;

import app.supplier.Supplier;

public final class ElapsedClockSupplier implements Supplier {

    public static final class Holder {

        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
