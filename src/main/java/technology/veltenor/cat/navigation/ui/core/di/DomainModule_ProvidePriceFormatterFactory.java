/*
 * Produces a PriceFormatter from a NavigationTabConfiguration: get() resolves
 * configurationProvider and passes the value to DomainModule.INSTANCE.providePriceFormatter, whose
 * result is checked against null.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter;

/**
 * Singleton scope is recorded as metadata only; no formatter is cached here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DomainModule_ProvidePriceFormatterFactory(
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PriceFormatter get() {
    // Unlike the distance and duration formatters, this one needs no UnitsFormatter, only the
    // configuration.
    return providePriceFormatter(configurationProvider.get());
  }

  public static DomainModule_ProvidePriceFormatterFactory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DomainModule_ProvidePriceFormatterFactory(configurationProvider);
  }

  public static PriceFormatter providePriceFormatter(NavigationTabConfiguration configuration) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providePriceFormatter(configuration));
  }
}
