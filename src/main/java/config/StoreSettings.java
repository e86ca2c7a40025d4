package config;

/**
 * The event store's settings, read by its database callbacks. None of its values is read yet.
 */
public final class StoreSettings {
}
