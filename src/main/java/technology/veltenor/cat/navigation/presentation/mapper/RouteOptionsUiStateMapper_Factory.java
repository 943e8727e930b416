/*
 * Builds RouteOptionsUiStateMapper objects for Dagger, each given a NavigationTabConfiguration.
 * create() stores the configuration provider. get() resolves a configuration per call and hands it
 * to newInstance(), which runs the constructor and can be called directly when a configuration is
 * already available.
 */
package technology.veltenor.cat.navigation.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteOptionsUiStateMapper_Factory implements Factory<RouteOptionsUiStateMapper> {
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public RouteOptionsUiStateMapper_Factory(
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RouteOptionsUiStateMapper get() {
    // The configuration is fetched on each call, so the mapper sees whatever the provider returns
    // at that moment, not a value captured when the factory was built.
    return newInstance(configurationProvider.get());
  }

  public static RouteOptionsUiStateMapper_Factory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new RouteOptionsUiStateMapper_Factory(configurationProvider);
  }

  public static RouteOptionsUiStateMapper newInstance(NavigationTabConfiguration configuration) {
    return new RouteOptionsUiStateMapper(configuration);
  }
}
