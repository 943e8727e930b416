/*
 * Builds UpdateChargingPowerTypeInChargingFilterUseCase objects for Dagger, injecting a
 * BrideVioRepository into each one. create() stores the repository provider. get() pulls a
 * repository from it per request and hands it to newInstance(), which is the single place the
 * constructor is called.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateChargingPowerTypeInChargingFilterUseCase_Factory implements Factory<UpdateChargingPowerTypeInChargingFilterUseCase> {
  public final Provider<BrideVioRepository> brideVioRepositoryProvider;

  public UpdateChargingPowerTypeInChargingFilterUseCase_Factory(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    this.brideVioRepositoryProvider = brideVioRepositoryProvider;
  }

  @Override
  public UpdateChargingPowerTypeInChargingFilterUseCase get() {
    // Calling the provider here, not in the factory constructor, defers getting the repository
    // until a use case is requested.
    return newInstance(brideVioRepositoryProvider.get());
  }

  public static UpdateChargingPowerTypeInChargingFilterUseCase_Factory create(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    return new UpdateChargingPowerTypeInChargingFilterUseCase_Factory(brideVioRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so callers that hold one can skip the provider entirely.
   */
  public static UpdateChargingPowerTypeInChargingFilterUseCase newInstance(
      BrideVioRepository brideVioRepository) {
    return new UpdateChargingPowerTypeInChargingFilterUseCase(brideVioRepository);
  }
}
