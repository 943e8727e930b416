/*
 * Supplies the full-screen SearchUseCase as a javax.inject.Named-qualified binding, which lets it
 * sit beside the map SearchUseCase of the same type. Each get() reads the search API, device
 * location provider, result store and response mapper. It then passes them to
 * DataModule.Companion.provideFullScreenSearchUseCase and null-checks the result. The scope is
 * recorded as javax.inject.Singleton, yet this factory keeps no instance and builds a new one on
 * every get().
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataModule_Companion_ProvideFullScreenSearchUseCaseFactory implements Factory<SearchUseCase> {
  public final Provider searchApiProvider;

  /**
   * Yields the DeviceLocationProvider itself. The field name is the parameter name
   * locationProvider with Provider appended.
   */
  public final Provider locationProviderProvider;

  public final Provider searchResultStoreProvider;

  public final Provider searchResponseMapperProvider;

  public DataModule_Companion_ProvideFullScreenSearchUseCaseFactory(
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
    // The four providers are read in a fixed order on each call. A wrong type from any of them
    // fails with ClassCastException before the module method runs.
    return provideFullScreenSearchUseCase((SearchApi) searchApiProvider.get(), (DeviceLocationProvider) locationProviderProvider.get(), (SearchResultStore) searchResultStoreProvider.get(), (SearchResponseMapper) searchResponseMapperProvider.get());
  }

  public static DataModule_Companion_ProvideFullScreenSearchUseCaseFactory create(
      Provider<SearchApi> searchApiProvider,
      Provider<DeviceLocationProvider> locationProviderProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchResponseMapper> searchResponseMapperProvider) {
    return new DataModule_Companion_ProvideFullScreenSearchUseCaseFactory(searchApiProvider, locationProviderProvider, searchResultStoreProvider, searchResponseMapperProvider);
  }

  /**
   * Static route for callers holding the four values. A null from the module method becomes a
   * NullPointerException here.
   */
  public static SearchUseCase provideFullScreenSearchUseCase(SearchApi searchApi,
      DeviceLocationProvider locationProvider, SearchResultStore searchResultStore,
      SearchResponseMapper searchResponseMapper) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideFullScreenSearchUseCase(searchApi, locationProvider, searchResultStore, searchResponseMapper));
  }
}
