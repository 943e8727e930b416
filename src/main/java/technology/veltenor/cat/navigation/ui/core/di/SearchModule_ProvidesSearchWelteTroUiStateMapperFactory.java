/*
 * Supplies the SearchWelteTroUiStateMapper binding from SearchModule.INSTANCE using the tab
 * configuration and a DistanceFormatter. The component builds the factory with create(), and get()
 * resolves both providers and passes them, configuration first, to the static
 * providesSearchWelteTroUiStateMapper, which rejects null. DistanceFormatter is also an input of
 * the PoiDetailsStateMapper factory, so both mappers draw on the same formatter type.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroUiStateMapper;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSearchWelteTroUiStateMapperFactory implements Factory<SearchWelteTroUiStateMapper> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  /**
   * A new dependency here must be added to the constructor, create() and the static method in the
   * same position.
   */
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public SearchModule_ProvidesSearchWelteTroUiStateMapperFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public SearchWelteTroUiStateMapper get() {
    return providesSearchWelteTroUiStateMapper(navigationTabConfigurationProvider.get(), distanceFormatterProvider.get());
  }

  public static SearchModule_ProvidesSearchWelteTroUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new SearchModule_ProvidesSearchWelteTroUiStateMapperFactory(navigationTabConfigurationProvider, distanceFormatterProvider);
  }

  public static SearchWelteTroUiStateMapper providesSearchWelteTroUiStateMapper(
      NavigationTabConfiguration navigationTabConfiguration,
      DistanceFormatter distanceFormatter) {
    // Both arguments are forwarded unchanged to the module, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchWelteTroUiStateMapper(navigationTabConfiguration, distanceFormatter));
  }
}
