/*
 * Supplies a SearchUseCase by taking a SearchApi, a DeviceLocationProvider, a SearchResultStore
 * and a SearchResponseMapper from their providers and handing them to
 * DataModule.Companion.provideSearchUseCase. The providers are captured once at construction.
 * get() resolves all four on each call, in the order of the constructor arguments, and then
 * delegates to the static provideSearchUseCase. That static method can also be called directly
 * with instances already in hand.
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

/**
 * The singleton scope and the Named qualifier are recorded here only as metadata; get() keeps no
 * instance, so whether one SearchUseCase is reused depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataModule_Companion_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  public final Provider<SearchApi> searchApiProvider;

  public final Provider<DeviceLocationProvider> deviceLocationProviderProvider;

  public final Provider<SearchResultStore> searchResultStoreProvider;

  public final Provider<SearchResponseMapper> searchResponseMapperProvider;

  public DataModule_Companion_ProvideSearchUseCaseFactory(
      Provider<SearchApi> searchApiProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchResponseMapper> searchResponseMapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.deviceLocationProviderProvider = deviceLocationProviderProvider;
    this.searchResultStoreProvider = searchResultStoreProvider;
    this.searchResponseMapperProvider = searchResponseMapperProvider;
  }

  @Override
  public SearchUseCase get() {
    // If any provider throws, the later providers are not asked and no use case is built.
    return provideSearchUseCase(searchApiProvider.get(), deviceLocationProviderProvider.get(), searchResultStoreProvider.get(), searchResponseMapperProvider.get());
  }

  /**
   * create() is a plain constructor call, so two calls give two separate factories.
   */
  public static DataModule_Companion_ProvideSearchUseCaseFactory create(
      Provider<SearchApi> searchApiProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchResponseMapper> searchResponseMapperProvider) {
    return new DataModule_Companion_ProvideSearchUseCaseFactory(searchApiProvider, deviceLocationProviderProvider, searchResultStoreProvider, searchResponseMapperProvider);
  }

  public static SearchUseCase provideSearchUseCase(SearchApi searchApi,
      DeviceLocationProvider deviceLocationProvider, SearchResultStore searchResultStore,
      SearchResponseMapper searchResponseMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null SearchUseCase.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSearchUseCase(searchApi, deviceLocationProvider, searchResultStore, searchResponseMapper));
  }
}
