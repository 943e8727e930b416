/*
 * Assembles MapSearchInAreaUseCase from four use cases: map position state, active search query,
 * search and clear search results, each pulled from its own provider. get resolves all four at
 * call time and passes them to newInstance in constructor order. No scope is recorded, so every
 * call returns a new use case with freshly resolved dependencies.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records a javax.inject.Named qualifier on at least one dependency, so the matching provider has
 * to be bound under that name rather than as a plain binding of the same type.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@ScopeMetadata
public final class MapSearchInAreaUseCase_Factory implements Factory<MapSearchInAreaUseCase> {
    public final Provider<ClearSearchResultsUseCase> clearSearchResultsUseCaseProvider;
    public final Provider<GetActiveSearchQueryUseCase> getActiveSearchQueryUseCaseProvider;
    public final Provider<GetMapPositionStateUseCase> getMapPositionStateUseCaseProvider;
    public final Provider<SearchUseCase> searchUseCaseProvider;

    // Parameter order is map position state, active search query, search, clear search results;
    // the fields are declared in a different order, and create repeats the constructor order.
    public MapSearchInAreaUseCase_Factory(Provider<GetMapPositionStateUseCase> getMapPositionStateUseCaseProvider, Provider<GetActiveSearchQueryUseCase> getActiveSearchQueryUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<ClearSearchResultsUseCase> clearSearchResultsUseCaseProvider) {
        this.getMapPositionStateUseCaseProvider = getMapPositionStateUseCaseProvider;
        this.getActiveSearchQueryUseCaseProvider = getActiveSearchQueryUseCaseProvider;
        this.searchUseCaseProvider = searchUseCaseProvider;
        this.clearSearchResultsUseCaseProvider = clearSearchResultsUseCaseProvider;
    }

    @Override
    public MapSearchInAreaUseCase get() {
        return newInstance(this.getMapPositionStateUseCaseProvider.get(), this.getActiveSearchQueryUseCaseProvider.get(), this.searchUseCaseProvider.get(), this.clearSearchResultsUseCaseProvider.get());
    }

    public static MapSearchInAreaUseCase_Factory create(Provider<GetMapPositionStateUseCase> getMapPositionStateUseCaseProvider, Provider<GetActiveSearchQueryUseCase> getActiveSearchQueryUseCaseProvider, Provider<SearchUseCase> searchUseCaseProvider, Provider<ClearSearchResultsUseCase> clearSearchResultsUseCaseProvider) {
        return new MapSearchInAreaUseCase_Factory(getMapPositionStateUseCaseProvider, getActiveSearchQueryUseCaseProvider, searchUseCaseProvider, clearSearchResultsUseCaseProvider);
    }

    public static MapSearchInAreaUseCase newInstance(GetMapPositionStateUseCase getMapPositionState, GetActiveSearchQueryUseCase getActiveSearchQuery, SearchUseCase search, ClearSearchResultsUseCase clearSearchResults) {
        return new MapSearchInAreaUseCase(getMapPositionState, getActiveSearchQuery, search, clearSearchResults);
    }
}
