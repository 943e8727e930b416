/*
 * Supplies the SearchApi binding by passing the tab configuration to
 * SearchModule.INSTANCE.provideSearchApi. The component gets the factory from create(). Each get()
 * resolves the configuration and calls the static provideSearchApi, and applying the singleton
 * scope is left to the component.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.search.SearchApi;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public SearchModule_ProvideSearchApiFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
  }

  @Override
  public SearchApi get() {
    // The configuration is the only input the module method receives.
    return provideSearchApi(navigationTabConfigurationProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider) {
    return new SearchModule_ProvideSearchApiFactory(navigationTabConfigurationProvider);
  }

  public static SearchApi provideSearchApi(
      NavigationTabConfiguration navigationTabConfiguration) {
    // A null SearchApi from the module fails here with a NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchApi(navigationTabConfiguration));
  }
}
