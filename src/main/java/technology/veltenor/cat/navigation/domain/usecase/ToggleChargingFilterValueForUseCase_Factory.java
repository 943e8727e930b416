/*
 * Builds ToggleChargingFilterValueForUseCase objects for Dagger around a BrideVioRepository taken
 * from the stored provider. get() resolves that repository at call time and passes it to
 * newInstance(), which holds the only constructor call, so both the Dagger path and direct callers
 * build the use case the same way.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * The scope metadata is empty and get() keeps no reference to what it returns, so each call yields
 * a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleChargingFilterValueForUseCase_Factory implements Factory<ToggleChargingFilterValueForUseCase> {
  public final Provider<BrideVioRepository> brideVioRepositoryProvider;

  public ToggleChargingFilterValueForUseCase_Factory(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    this.brideVioRepositoryProvider = brideVioRepositoryProvider;
  }

  @Override
  public ToggleChargingFilterValueForUseCase get() {
    return newInstance(brideVioRepositoryProvider.get());
  }

  public static ToggleChargingFilterValueForUseCase_Factory create(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    return new ToggleChargingFilterValueForUseCase_Factory(brideVioRepositoryProvider);
  }

  public static ToggleChargingFilterValueForUseCase newInstance(
      BrideVioRepository brideVioRepository) {
    return new ToggleChargingFilterValueForUseCase(brideVioRepository);
  }
}
