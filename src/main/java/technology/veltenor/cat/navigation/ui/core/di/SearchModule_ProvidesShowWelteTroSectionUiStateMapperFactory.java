/*
 * Supplies the ShowWelteTroSectionUiStateMapper binding by passing the tab configuration to
 * SearchModule.INSTANCE. create() wraps the provider, and get() resolves it on each call and
 * delegates to the static providesShowWelteTroSectionUiStateMapper. The singleton scope is applied
 * by the component, not here.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.search.ShowWelteTroSectionUiStateMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesShowWelteTroSectionUiStateMapperFactory implements Factory<ShowWelteTroSectionUiStateMapper> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public SearchModule_ProvidesShowWelteTroSectionUiStateMapperFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
  }

  @Override
  public ShowWelteTroSectionUiStateMapper get() {
    // If the configuration provider throws, the module method is never reached and the exception
    // passes out of get() unchanged.
    return providesShowWelteTroSectionUiStateMapper(navigationTabConfigurationProvider.get());
  }

  public static SearchModule_ProvidesShowWelteTroSectionUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    return new SearchModule_ProvidesShowWelteTroSectionUiStateMapperFactory(navigationTabConfigurationProvider);
  }

  public static ShowWelteTroSectionUiStateMapper providesShowWelteTroSectionUiStateMapper(
      NavigationTabConfiguration navigationTabConfiguration) {
    // Because of the null check, a null mapper from the module surfaces here at the provides site
    // rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesShowWelteTroSectionUiStateMapper(navigationTabConfiguration));
  }
}
