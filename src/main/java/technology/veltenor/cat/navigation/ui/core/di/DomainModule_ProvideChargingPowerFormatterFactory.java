/*
 * Wraps a UnitsFormatter into a ChargingPowerFormatter: get() takes the formatter from
 * formatterProvider and passes it to DomainModule.INSTANCE.provideChargingPowerFormatter, whose
 * result must be non-null.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter;

/**
 * The scope is recorded only as metadata; the factory calls the module method anew on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideChargingPowerFormatterFactory implements Factory<ChargingPowerFormatter> {
  public final Provider<UnitsFormatter> formatterProvider;

  public DomainModule_ProvideChargingPowerFormatterFactory(
      Provider<UnitsFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ChargingPowerFormatter get() {
    // The UnitsFormatter binding is resolved first, so a failure there stops the charging
    // formatter from being built.
    return provideChargingPowerFormatter(formatterProvider.get());
  }

  public static DomainModule_ProvideChargingPowerFormatterFactory create(
      Provider<UnitsFormatter> formatterProvider) {
    return new DomainModule_ProvideChargingPowerFormatterFactory(formatterProvider);
  }

  public static ChargingPowerFormatter provideChargingPowerFormatter(UnitsFormatter formatter) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideChargingPowerFormatter(formatter));
  }
}
