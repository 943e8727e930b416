/*
 * Supplies DEFAULT, an EventStoreConfig whose arguments map by position: storage 10485760 bytes,
 * clean-up age 604800000, batch 200, timeout 10000 ms, blob 81920.
 */
package store.config;

public abstract class EventStoreDefaults {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 604800000L, 200, 10000, 81920);
}
