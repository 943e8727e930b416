/*
 * Combines a UnitsFormatter and a NavigationTabConfiguration into a DistanceFormatter. get()
 * resolves the two providers in constructor order and hands both to
 * DomainModule.INSTANCE.provideDistanceFormatter through the static provideDistanceFormatter. That
 * static method can also be called with instances already in hand.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter;

/**
 * The Singleton scope is metadata only; the factory stores nothing but its two providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideDistanceFormatterFactory implements Factory<DistanceFormatter> {
  public final Provider<UnitsFormatter> formatterProvider;

  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DomainModule_ProvideDistanceFormatterFactory(Provider<UnitsFormatter> formatterProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.formatterProvider = formatterProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DistanceFormatter get() {
    // The configuration is fetched after the UnitsFormatter, whose own binding in this package is
    // also built from a NavigationTabConfiguration.
    return provideDistanceFormatter(formatterProvider.get(), configurationProvider.get());
  }

  public static DomainModule_ProvideDistanceFormatterFactory create(
      Provider<UnitsFormatter> formatterProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DomainModule_ProvideDistanceFormatterFactory(formatterProvider, configurationProvider);
  }

  public static DistanceFormatter provideDistanceFormatter(UnitsFormatter formatter,
      NavigationTabConfiguration configuration) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideDistanceFormatter(formatter, configuration));
  }
}
