/*
 * Produces ClearSearchResultsUseCase objects over a SearchResultStore; get reads storeProvider and
 * passes the store to newInstance.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ClearSearchResultsUseCase_Factory implements Factory<ClearSearchResultsUseCase> {
    public final Provider<SearchResultStore> storeProvider;

    public ClearSearchResultsUseCase_Factory(Provider<SearchResultStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    /**
     * Each call builds a new use case; the results it clears belong to whichever store
     * storeProvider hands out, so two such use cases act on the same results only if that provider
     * returns one instance.
     */
    @Override
    public ClearSearchResultsUseCase get() {
        return newInstance(this.storeProvider.get());
    }

    public static ClearSearchResultsUseCase_Factory create(Provider<SearchResultStore> storeProvider) {
        return new ClearSearchResultsUseCase_Factory(storeProvider);
    }

    public static ClearSearchResultsUseCase newInstance(SearchResultStore store) {
        return new ClearSearchResultsUseCase(store);
    }
}
