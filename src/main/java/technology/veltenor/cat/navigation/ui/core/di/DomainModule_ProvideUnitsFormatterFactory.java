/*
 * Creates the UnitsFormatter that the charging-power, distance and duration formatter factories
 * depend on. It resolves a NavigationTabConfiguration and passes it to
 * DomainModule.INSTANCE.provideUnitsFormatter.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter;

/**
 * The Singleton scope is metadata only; whether one UnitsFormatter is shared among its consumers
 * depends on how this factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideUnitsFormatterFactory implements Factory<UnitsFormatter> {
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DomainModule_ProvideUnitsFormatterFactory(
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UnitsFormatter get() {
    // The configuration is fetched anew on each get().
    return provideUnitsFormatter(configurationProvider.get());
  }

  public static DomainModule_ProvideUnitsFormatterFactory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DomainModule_ProvideUnitsFormatterFactory(configurationProvider);
  }

  public static UnitsFormatter provideUnitsFormatter(NavigationTabConfiguration configuration) {
    // A null UnitsFormatter raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideUnitsFormatter(configuration));
  }
}
