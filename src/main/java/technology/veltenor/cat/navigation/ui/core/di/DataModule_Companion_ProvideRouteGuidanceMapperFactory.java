/*
 * Supplies RouteGuidanceMapper, built by DataModule.Companion.provideRouteGuidanceMapper from the
 * NavigationTabConfiguration, its only input. Each get() reads the configuration provider and
 * calls the module method again. The factory keeps no mapper between calls.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.tripsummary.RouteGuidanceMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideRouteGuidanceMapperFactory implements Factory<RouteGuidanceMapper> {
  public final Provider configurationProvider;

  public DataModule_Companion_ProvideRouteGuidanceMapperFactory(
      Provider configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RouteGuidanceMapper get() {
    // A provider yielding something other than NavigationTabConfiguration fails here with
    // ClassCastException.
    return provideRouteGuidanceMapper((NavigationTabConfiguration) configurationProvider.get());
  }

  public static DataModule_Companion_ProvideRouteGuidanceMapperFactory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DataModule_Companion_ProvideRouteGuidanceMapperFactory(configurationProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static RouteGuidanceMapper provideRouteGuidanceMapper(
      NavigationTabConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideRouteGuidanceMapper(configuration));
  }
}
