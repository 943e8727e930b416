/*
 * Supplies EvroVexConnectorDetailsStorage objects with no dependencies; get delegates to
 * newInstance, which calls the no-argument constructor on every call.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import app.continuations2.EvroVexConnectorDetailsStorageHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only; because get never caches, a single shared storage
 * depends on a wrapper around this factory.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class EvroVexConnectorDetailsStorage_Factory implements Factory<EvroVexConnectorDetailsStorage> {

    @Override
    public EvroVexConnectorDetailsStorage get() {
        return newInstance();
    }

    // Shared factory instance kept in a separate holder class.
    public static EvroVexConnectorDetailsStorage_Factory create() {
        return EvroVexConnectorDetailsStorageHolder.INSTANCE;
    }

    public static EvroVexConnectorDetailsStorage newInstance() {
        return new EvroVexConnectorDetailsStorage();
    }
}
