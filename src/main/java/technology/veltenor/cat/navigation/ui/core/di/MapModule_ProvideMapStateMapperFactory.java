/*
 * Builds a MapStateMapper from a PriceFormatter and a NavigationTabConfiguration. get() resolves
 * the formatter and then the configuration, and passes both to
 * MapModule.INSTANCE.provideMapStateMapper through the static provideMapStateMapper. That static
 * method throws if the module hands back null.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.map.MapStateMapper;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MapModule_ProvideMapStateMapperFactory implements Factory<MapStateMapper> {
  /**
   * The PriceFormatter binding is itself built from a NavigationTabConfiguration, so the
   * configuration may be requested twice per get(), depending on scoping.
   */
  public final Provider<PriceFormatter> formatterProvider;

  public final Provider<NavigationTabConfiguration> configurationProvider;

  public MapModule_ProvideMapStateMapperFactory(Provider<PriceFormatter> formatterProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.formatterProvider = formatterProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MapStateMapper get() {
    return provideMapStateMapper(formatterProvider.get(), configurationProvider.get());
  }

  public static MapModule_ProvideMapStateMapperFactory create(
      Provider<PriceFormatter> formatterProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    // Every create() call yields a new factory around the given providers.
    return new MapModule_ProvideMapStateMapperFactory(formatterProvider, configurationProvider);
  }

  public static MapStateMapper provideMapStateMapper(PriceFormatter formatter,
      NavigationTabConfiguration configuration) {
    // A NullPointerException is thrown for a null mapper.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapStateMapper(formatter, configuration));
  }
}
