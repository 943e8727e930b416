/*
 * Builds MapPositionStateRepository objects over a MapPositionStateInMemoryDataSource from
 * sourceProvider; get reads the provider and newInstance calls the constructor.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the active search query repository factory, no Singleton scope is recorded here, so this
 * factory hands out a new repository on every get, each holding whatever source sourceProvider
 * returns.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MapPositionStateRepository_Factory implements Factory<MapPositionStateRepository> {
    public final Provider<MapPositionStateInMemoryDataSource> sourceProvider;

    public MapPositionStateRepository_Factory(Provider<MapPositionStateInMemoryDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MapPositionStateRepository get() {
        return newInstance(this.sourceProvider.get());
    }

    public static MapPositionStateRepository_Factory create(Provider<MapPositionStateInMemoryDataSource> sourceProvider) {
        return new MapPositionStateRepository_Factory(sourceProvider);
    }

    public static MapPositionStateRepository newInstance(MapPositionStateInMemoryDataSource source) {
        return new MapPositionStateRepository(source);
    }
}
