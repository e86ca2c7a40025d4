/*
 * Immutable value holding five event-store limits (storage cap, load batch size, lock wait
 * timeout, cleanup age and per-row blob cap), read back through the GetServiceRequest getters.
 * equals, hashCode and toString all cover the same five values, so two configs with equal settings
 * behave as one map key.
 */
package app.storage;

public final class EventStoreConfig extends GetServiceRequest {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any GetServiceRequest, not only this class, and compares through its getters, so
        // another subtype reporting the same five values counts as equal.
        if (obj instanceof GetServiceRequest) {
            GetServiceRequest getServiceRequest = (GetServiceRequest) obj;
            return this.maxStorageSizeInBytes == getServiceRequest.getMaxStorageSizeInBytes()
                    && this.loadBatchSize == getServiceRequest.getLoadBatchSize()
                    && this.criticalSectionEnterTimeoutMs == getServiceRequest.getCriticalSectionEnterTimeoutMs()
                    && this.eventCleanUpAge == getServiceRequest.getEventCleanUpAge()
                    && this.maxBlobByteSizePerRow == getServiceRequest.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // A long is folded to an int by XORing its high and low 32-bit halves, so 2^32 folds to 1.
        // Fields are mixed in constructor order: each is XORed in, then the running value is
        // multiplied by 1000003.
        int hash = ((((int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32)) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long eventCleanUpAge = this.eventCleanUpAge;
        // eventCleanUpAge is folded the same way, and maxBlobByteSizePerRow is XORed in last
        // without a further multiply; int overflow wraps silently.
        return this.maxBlobByteSizePerRow ^ (hash ^ (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge)) * 1000003;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final String toString() {
        // Fields print in constructor-parameter order, e.g.
        // EventStoreConfig{maxStorageSizeInBytes=..., loadBatchSize=..., ...}.
        StringBuilder stringBuilder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        stringBuilder.append(this.maxBlobByteSizePerRow);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
