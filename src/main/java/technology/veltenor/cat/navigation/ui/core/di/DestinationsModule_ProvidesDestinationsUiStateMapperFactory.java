/*
 * Produces a DestinationsStateMapper from the NavigationTabConfiguration supplied by
 * configurationProvider, delegating to
 * DestinationsModule.INSTANCE.providesDestinationsUiStateMapper. get() resolves the configuration
 * on every call, and the static method checks that the mapper is not null.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsStateMapper;

/**
 * No scope is recorded here, unlike the singleton bindings beside it, so each get() calls the
 * module method again with the configuration current at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DestinationsModule_ProvidesDestinationsUiStateMapperFactory implements Factory<DestinationsStateMapper> {
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DestinationsModule_ProvidesDestinationsUiStateMapperFactory(
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DestinationsStateMapper get() {
    return providesDestinationsUiStateMapper(configurationProvider.get());
  }

  public static DestinationsModule_ProvidesDestinationsUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DestinationsModule_ProvidesDestinationsUiStateMapperFactory(configurationProvider);
  }

  public static DestinationsStateMapper providesDestinationsUiStateMapper(
      NavigationTabConfiguration configuration) {
    // A null mapper from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DestinationsModule.INSTANCE.providesDestinationsUiStateMapper(configuration));
  }
}
