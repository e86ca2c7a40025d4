package provider;

import app.supplier.Supplier;

/**
 * The states a ProviderHolder's value can be in that are not a real supplier.
 */
public final class ProviderState {
    /** Stands in a holder until its supplier is provided; it supplies nothing. */
    public static final Supplier<Object> NOT_PROVIDED = () -> null;
}
