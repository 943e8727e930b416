/*
 * Supplies the SearchFiltersUiStateMapper binding from SearchModule.INSTANCE, whose only input is
 * the tab configuration. create() wraps the configuration provider, and get() resolves it at call
 * time and forwards it to the static providesSearchFiltersUiStateMapper, which throws on a null
 * result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiStateMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSearchFiltersUiStateMapperFactory implements Factory<SearchFiltersUiStateMapper> {
  /**
   * Held as a provider rather than as a configuration, so nothing is resolved until the first
   * get().
   */
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public SearchModule_ProvidesSearchFiltersUiStateMapperFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
  }

  @Override
  public SearchFiltersUiStateMapper get() {
    return providesSearchFiltersUiStateMapper(navigationTabConfigurationProvider.get());
  }

  public static SearchModule_ProvidesSearchFiltersUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    return new SearchModule_ProvidesSearchFiltersUiStateMapperFactory(navigationTabConfigurationProvider);
  }

  /**
   * Can be called directly with a configuration when no provider is involved, and the null check
   * still applies.
   */
  public static SearchFiltersUiStateMapper providesSearchFiltersUiStateMapper(
      NavigationTabConfiguration navigationTabConfiguration) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchFiltersUiStateMapper(navigationTabConfiguration));
  }
}
