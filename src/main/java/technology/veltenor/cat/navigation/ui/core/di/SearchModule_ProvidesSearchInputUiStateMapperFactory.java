/*
 * Supplies the SearchInputUiStateMapper binding by passing the tab configuration to
 * SearchModule.INSTANCE. get() resolves the configuration provider and calls the static
 * providesSearchInputUiStateMapper. The scope annotation marks the binding singleton for the
 * component, which does the caching.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiStateMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSearchInputUiStateMapperFactory implements Factory<SearchInputUiStateMapper> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public SearchModule_ProvidesSearchInputUiStateMapperFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
  }

  @Override
  public SearchInputUiStateMapper get() {
    // The provider is resolved on each get(), so without the component's singleton wrapping every
    // call would reach the module again.
    return providesSearchInputUiStateMapper(navigationTabConfigurationProvider.get());
  }

  public static SearchModule_ProvidesSearchInputUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    return new SearchModule_ProvidesSearchInputUiStateMapperFactory(navigationTabConfigurationProvider);
  }

  public static SearchInputUiStateMapper providesSearchInputUiStateMapper(
      NavigationTabConfiguration navigationTabConfiguration) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchInputUiStateMapper(navigationTabConfiguration));
  }
}
