/*
 * Supplies DestinationsViewModel.Factory objects, the class nested in the view model, from six
 * dependencies. These are a state mapper, the destinations and favorite-order use cases, WelteTro,
 * the Navigator and the tab configuration. Each get() reads all six providers and hands the values
 * to newInstance. Every call therefore builds a new factory from whatever the providers return at
 * that time.
 */
package technology.veltenor.cat.navigation.ui.core.destinations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCase;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationsViewModel_Factory_Factory implements Factory<DestinationsViewModel.Factory> {
  /**
   * All six fields are raw Provider types. Their element types appear only in create(), and get()
   * casts each result back.
   */
  public final Provider mapperProvider;

  public final Provider getAllDestinationsUseCaseProvider;

  public final Provider welteTroProvider;

  public final Provider navigatorProvider;

  public final Provider configurationProvider;

  public final Provider updateFavoriteOrderUseCaseProvider;

  /**
   * Parameter order here must match create() and get(). Swapping two raw providers still compiles,
   * but then fails with ClassCastException at get().
   */
  public DestinationsViewModel_Factory_Factory(
      Provider mapperProvider,
      Provider getAllDestinationsUseCaseProvider,
      Provider welteTroProvider, Provider navigatorProvider,
      Provider configurationProvider,
      Provider updateFavoriteOrderUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    this.welteTroProvider = welteTroProvider;
    this.navigatorProvider = navigatorProvider;
    this.configurationProvider = configurationProvider;
    this.updateFavoriteOrderUseCaseProvider = updateFavoriteOrderUseCaseProvider;
  }

  @Override
  public DestinationsViewModel.Factory get() {
    // Providers are read left to right. Any failure in an earlier provider happens before the
    // later ones are touched.
    return newInstance((DestinationsStateMapper) mapperProvider.get(), (GetAllDestinationsUseCase) getAllDestinationsUseCaseProvider.get(), (WelteTro) welteTroProvider.get(), (Navigator) navigatorProvider.get(), (NavigationTabConfiguration) configurationProvider.get(), (UpdateFavoriteDestinationOrderUseCase) updateFavoriteOrderUseCaseProvider.get());
  }

  public static DestinationsViewModel_Factory_Factory create(
      Provider<DestinationsStateMapper> mapperProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<WelteTro> welteTroProvider, Provider<Navigator> navigatorProvider,
      Provider<NavigationTabConfiguration> configurationProvider,
      Provider<UpdateFavoriteDestinationOrderUseCase> updateFavoriteOrderUseCaseProvider) {
    return new DestinationsViewModel_Factory_Factory(mapperProvider, getAllDestinationsUseCaseProvider, welteTroProvider, navigatorProvider, configurationProvider, updateFavoriteOrderUseCaseProvider);
  }

  /**
   * Direct route for callers that already hold the six values. It skips the providers and passes
   * the arguments unchanged to the nested Factory constructor.
   */
  public static DestinationsViewModel.Factory newInstance(DestinationsStateMapper mapper,
      GetAllDestinationsUseCase getAllDestinationsUseCase, WelteTro welteTro,
      Navigator navigator, NavigationTabConfiguration configuration,
      UpdateFavoriteDestinationOrderUseCase updateFavoriteDestinationOrderUseCase) {
    return new DestinationsViewModel.Factory(mapper, getAllDestinationsUseCase, welteTro, navigator, configuration, updateFavoriteDestinationOrderUseCase);
  }
}
