/*
 * Provides SearchWelteTroViewModel.Factory objects from six providers: a UI state mapper, a
 * destinations use case, a WelteTro instance, the navigator, a device location provider and the
 * tab configuration. get() asks each provider once per call, in that order, and passes the results
 * through newInstance into the SearchWelteTroViewModel.Factory constructor. The providers are
 * fixed at construction and are the only state.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;

/**
 * Unscoped and unqualified: each get() yields a new SearchWelteTroViewModel.Factory, and
 * every dependency is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchWelteTroViewModel_Factory_Factory implements Factory<SearchWelteTroViewModel.Factory> {
  public final Provider<SearchWelteTroUiStateMapper> searchWelteTroUiStateMapperProvider;

  public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;

  public final Provider<WelteTro> welteTroProvider;

  public final Provider<Navigator> navigatorProvider;

  // The name doubles the word Provider because the dependency type is itself
  // DeviceLocationProvider; this field is the provider of that provider.
  public final Provider<DeviceLocationProvider> deviceLocationProviderProvider;

  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  // Only stores the six providers and calls none of them, so creating this object never constructs
  // a dependency. Parameters are matched by position, in the same order as create.
  public SearchWelteTroViewModel_Factory_Factory(
      Provider<SearchWelteTroUiStateMapper> searchWelteTroUiStateMapperProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<WelteTro> welteTroProvider, Provider<Navigator> navigatorProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    this.searchWelteTroUiStateMapperProvider = searchWelteTroUiStateMapperProvider;
    this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    this.welteTroProvider = welteTroProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceLocationProviderProvider = deviceLocationProviderProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
  }

  // Resolves the providers left to right on each call. If one throws, the providers after it are
  // not asked and no factory is built.
  @Override
  public SearchWelteTroViewModel.Factory get() {
    return newInstance(searchWelteTroUiStateMapperProvider.get(), getAllDestinationsUseCaseProvider.get(), welteTroProvider.get(), navigatorProvider.get(), deviceLocationProviderProvider.get(), navigationTabConfigurationProvider.get());
  }

  // Static counterpart of the constructor. It returns a new wrapper on each call, holding the
  // providers in the same order.
  public static SearchWelteTroViewModel_Factory_Factory create(
      Provider<SearchWelteTroUiStateMapper> searchWelteTroUiStateMapperProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<WelteTro> welteTroProvider, Provider<Navigator> navigatorProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    return new SearchWelteTroViewModel_Factory_Factory(searchWelteTroUiStateMapperProvider, getAllDestinationsUseCaseProvider, welteTroProvider, navigatorProvider, deviceLocationProviderProvider, navigationTabConfigurationProvider);
  }

  // Lets callers build the factory straight from instances. The argument order must match
  // SearchWelteTroViewModel.Factory's constructor.
  public static SearchWelteTroViewModel.Factory newInstance(
      SearchWelteTroUiStateMapper searchWelteTroUiStateMapper,
      GetAllDestinationsUseCase getAllDestinationsUseCase, WelteTro welteTro,
      Navigator navigator, DeviceLocationProvider deviceLocationProvider,
      NavigationTabConfiguration navigationTabConfiguration) {
    return new SearchWelteTroViewModel.Factory(searchWelteTroUiStateMapper, getAllDestinationsUseCase, welteTro, navigator, deviceLocationProvider, navigationTabConfiguration);
  }
}
