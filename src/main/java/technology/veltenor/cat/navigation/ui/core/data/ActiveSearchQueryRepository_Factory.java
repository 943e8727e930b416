/*
 * Builds an ActiveSearchQueryRepository over the in-memory data source taken from sourceProvider;
 * get reads the provider on each call and passes the result to newInstance.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although Singleton scope is recorded, get constructs a new repository every time, and the source
 * inside it is whatever sourceProvider returns, possibly a different object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActiveSearchQueryRepository_Factory implements Factory<ActiveSearchQueryRepository> {
    public final Provider<ActiveSearchQueryInMemoryDataSource> sourceProvider;

    public ActiveSearchQueryRepository_Factory(Provider<ActiveSearchQueryInMemoryDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ActiveSearchQueryRepository get() {
        return newInstance(this.sourceProvider.get());
    }

    public static ActiveSearchQueryRepository_Factory create(Provider<ActiveSearchQueryInMemoryDataSource> sourceProvider) {
        return new ActiveSearchQueryRepository_Factory(sourceProvider);
    }

    public static ActiveSearchQueryRepository newInstance(ActiveSearchQueryInMemoryDataSource source) {
        return new ActiveSearchQueryRepository(source);
    }
}
