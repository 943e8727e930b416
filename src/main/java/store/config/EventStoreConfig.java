/*
 * Immutable holder for five event-store limits. equals, hashCode and toString all work over the
 * same five fields, so configs with equal fields compare equal and hash alike. Each long field is
 * folded to an int the same way Long.hashCode does it.
 */
package store.config;

import formatting.MessageFormatter;

public final class EventStoreConfig extends EventStoreDefaults {
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;
    public final int criticalSectionEnterTimeoutMs;

    /**
     * The parameter order differs from the field declaration order: storage size, clean-up age,
     * batch size, critical-section timeout, then blob size.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, long eventCleanUpAge, int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreDefaults) {
            EventStoreConfig that = (EventStoreConfig) obj;
            return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes && this.loadBatchSize == that.loadBatchSize && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == that.eventCleanUpAge && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // The hash starts from 0xf4243, which is 1000003. Each field is then XORed in and
        // multiplied by 1000003, in the order storage size, batch size, timeout, clean-up age,
        // blob size; the last field is only XORed. A long such as 10485760 has zero upper 32 bits,
        // so its fold is 10485760 itself.
        int hash = (((((0xf4243 ^ ((int) (storageSize ^ (storageSize >>> 32)))) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        return this.maxBlobByteSizePerRow ^ ((((int) (cleanUpAge ^ (cleanUpAge >>> 32))) ^ hash) * 1000003);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        return MessageFormatter.appendAndBuild(stringBuilder, "}", this.maxBlobByteSizePerRow);
    }
}
