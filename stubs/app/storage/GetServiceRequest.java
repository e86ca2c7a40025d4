package app.storage;

/**
 * Stand-in for the transport runtime's event-store limits type (the base of EventStoreConfig),
 * under the name the app's event-store pieces use: the five limits and the default set.
 */
public abstract class GetServiceRequest {
    /** 10 MB of events, batches of 200, 10 s to enter the critical section, a week, 80 kB a row. */
    public static final EventStoreConfig defaultConfig =
            new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
