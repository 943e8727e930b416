/*
 * Supplies GetFullPoiDetailsUseCase by delegating to
 * DataModule.Companion.provideFullPoiDetailsUseCase. The inputs are a SearchApi, the
 * GetAllDestinationsUseCase and a SearchResultStore. get() resolves the three providers on each
 * call and routes them through the static provide method, which rejects a null result. The
 * javax.inject.Singleton scope is only recorded as metadata. The factory keeps no instance, so
 * get() alone builds a new use case per call.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.search.SearchApi;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.GetFullPoiDetailsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideFullPoiDetailsUseCaseFactory implements Factory<GetFullPoiDetailsUseCase> {
  public final Provider searchApiProvider;

  public final Provider getAllDestinationsUseCaseProvider;

  public final Provider searchResultStoreProvider;

  public DataModule_Companion_ProvideFullPoiDetailsUseCaseFactory(
      Provider searchApiProvider,
      Provider getAllDestinationsUseCaseProvider,
      Provider searchResultStoreProvider) {
    this.searchApiProvider = searchApiProvider;
    this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    this.searchResultStoreProvider = searchResultStoreProvider;
  }

  @Override
  public GetFullPoiDetailsUseCase get() {
    // Arguments are fetched in declaration order. A provider of the wrong type fails here with
    // ClassCastException before the module method runs.
    return provideFullPoiDetailsUseCase((SearchApi) searchApiProvider.get(), (GetAllDestinationsUseCase) getAllDestinationsUseCaseProvider.get(), (SearchResultStore) searchResultStoreProvider.get());
  }

  public static DataModule_Companion_ProvideFullPoiDetailsUseCaseFactory create(
      Provider<SearchApi> searchApiProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<SearchResultStore> searchResultStoreProvider) {
    return new DataModule_Companion_ProvideFullPoiDetailsUseCaseFactory(searchApiProvider, getAllDestinationsUseCaseProvider, searchResultStoreProvider);
  }

  /**
   * Callable without providers. checkNotNullFromProvides throws NullPointerException if the module
   * method returns null, so callers never receive null from this path.
   */
  public static GetFullPoiDetailsUseCase provideFullPoiDetailsUseCase(SearchApi searchApi,
      GetAllDestinationsUseCase getAllDestinationsUseCase,
      SearchResultStore searchResultStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideFullPoiDetailsUseCase(searchApi, getAllDestinationsUseCase, searchResultStore));
  }
}
