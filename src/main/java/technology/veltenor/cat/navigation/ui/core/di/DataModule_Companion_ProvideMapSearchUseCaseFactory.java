/*
 * Supplies the map SearchUseCase from the same four inputs as the full-screen search factory, but
 * through DataModule.Companion.provideMapSearchUseCase. Its qualifier metadata records
 * javax.inject.Named, which keeps the two SearchUseCase bindings apart. Its scope metadata is
 * empty, so no singleton scope is recorded for this binding. get() reads all four providers on
 * each call and null-checks the module result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.search.SearchApi;
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore;
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCase;
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataModule_Companion_ProvideMapSearchUseCaseFactory implements Factory<SearchUseCase> {
  public final Provider searchApiProvider;

  public final Provider locationProviderProvider;

  public final Provider searchResultStoreProvider;

  public final Provider searchResponseMapperProvider;

  public DataModule_Companion_ProvideMapSearchUseCaseFactory(
      Provider searchApiProvider,
      Provider locationProviderProvider,
      Provider searchResultStoreProvider,
      Provider searchResponseMapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.searchResultStoreProvider = searchResultStoreProvider;
    this.searchResponseMapperProvider = searchResponseMapperProvider;
  }

  @Override
  public SearchUseCase get() {
    // Each call pulls fresh values from all four providers. A new use case can therefore receive a
    // different location provider or store if those bindings hand out new objects.
    return provideMapSearchUseCase((SearchApi) searchApiProvider.get(), (DeviceLocationProvider) locationProviderProvider.get(), (SearchResultStore) searchResultStoreProvider.get(), (SearchResponseMapper) searchResponseMapperProvider.get());
  }

  public static DataModule_Companion_ProvideMapSearchUseCaseFactory create(
      Provider<SearchApi> searchApiProvider,
      Provider<DeviceLocationProvider> locationProviderProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchResponseMapper> searchResponseMapperProvider) {
    return new DataModule_Companion_ProvideMapSearchUseCaseFactory(searchApiProvider, locationProviderProvider, searchResultStoreProvider, searchResponseMapperProvider);
  }

  /**
   * Takes the same argument list as provideFullScreenSearchUseCase. Calling one in place of the
   * other would compile and wire the other search variant.
   */
  public static SearchUseCase provideMapSearchUseCase(SearchApi searchApi,
      DeviceLocationProvider locationProvider, SearchResultStore searchResultStore,
      SearchResponseMapper searchResponseMapper) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideMapSearchUseCase(searchApi, locationProvider, searchResultStore, searchResponseMapper));
  }
}
