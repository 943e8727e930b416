/*
 * Holds one EventStoreModule_SchemaVersionFactory instance, created once at class initialization
 * and shared by every reader of the field.
 */
package store.config;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

public abstract class SchemaVersionFactoryHolder {
    public static final EventStoreModule_SchemaVersionFactory SCHEMA_VERSION_FACTORY = new EventStoreModule_SchemaVersionFactory();
}
