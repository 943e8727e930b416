/*
 * Holds one shared EventStoreModule_DbNameFactory, created once when this class is first
 * initialized.
 */
package store.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

public abstract class DbNameFactoryHolder {
    public static final EventStoreModule_DbNameFactory DB_NAME_FACTORY = new EventStoreModule_DbNameFactory();
}
