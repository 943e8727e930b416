/*
 * Holds one EventStoreModule_StoreConfigFactory instance, created once at class initialization and
 * shared by every reader of the field.
 */
package store.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

public abstract class StoreConfigFactoryHolder {
    public static final EventStoreModule_StoreConfigFactory STORE_CONFIG_FACTORY = new EventStoreModule_StoreConfigFactory();
}
