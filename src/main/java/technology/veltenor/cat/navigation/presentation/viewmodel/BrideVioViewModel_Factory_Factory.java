/*
 * Turns six providers into a BrideVioViewModel.Factory. A caller gets this object through create
 * or the constructor. Each get() then pulls one value from every provider in field order and hands
 * them to newInstance, which calls the nested Factory constructor in that same order. The provider
 * fields are final, so all later get() calls draw from the providers fixed at construction.
 * newInstance can also be called on its own with ready-made dependencies, bypassing the providers.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.ResetBrideVioUseCase;
import technology.veltenor.cat.navigation.domain.usecase.ToggleChargingFilterValueForUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateChargingPowerTypeInChargingFilterUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.BrideVioUiStateMapper;

/**
 * Builds a BrideVioViewModel.Factory from six providers. This class keeps no built
 * instance, so each get() returns a fresh Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrideVioViewModel_Factory_Factory implements Factory<BrideVioViewModel.Factory> {
  /**
   * Queried afresh on every get(). Whether the use case instance is shared between the Factories
   * it feeds is decided by this provider's binding, not here.
   */
  public final Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider;

  public final Provider<UpdateChargingPowerTypeInChargingFilterUseCase> updateChargingPowerTypeUseCaseProvider;

  public final Provider<ResetBrideVioUseCase> resetBrideVioUseCaseProvider;

  public final Provider<ToggleChargingFilterValueForUseCase> toggleChargingFilterValueUseCaseProvider;

  public final Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider;

  public final Provider<BrideVioUiStateMapper> uiStateMapperProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider goes unnoticed until get()
   * calls it and throws NullPointerException.
   */
  public BrideVioViewModel_Factory_Factory(
      Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider,
      Provider<UpdateChargingPowerTypeInChargingFilterUseCase> updateChargingPowerTypeUseCaseProvider,
      Provider<ResetBrideVioUseCase> resetBrideVioUseCaseProvider,
      Provider<ToggleChargingFilterValueForUseCase> toggleChargingFilterValueUseCaseProvider,
      Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider,
      Provider<BrideVioUiStateMapper> uiStateMapperProvider) {
    this.getBrideVioFlowUseCaseProvider = getBrideVioFlowUseCaseProvider;
    this.updateChargingPowerTypeUseCaseProvider = updateChargingPowerTypeUseCaseProvider;
    this.resetBrideVioUseCaseProvider = resetBrideVioUseCaseProvider;
    this.toggleChargingFilterValueUseCaseProvider = toggleChargingFilterValueUseCaseProvider;
    this.getTorvoRioOperatorsForSelectionFlowUseCaseProvider = getTorvoRioOperatorsForSelectionFlowUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }

  @Override
  public BrideVioViewModel.Factory get() {
    // Java evaluates these six calls left to right, so if one provider throws, the providers after
    // it are never queried and no Factory is built. Each argument position must match newInstance,
    // whose parameters mirror the nested Factory constructor.
    return newInstance(getBrideVioFlowUseCaseProvider.get(), updateChargingPowerTypeUseCaseProvider.get(), resetBrideVioUseCaseProvider.get(), toggleChargingFilterValueUseCaseProvider.get(), getTorvoRioOperatorsForSelectionFlowUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same six providers in the same order and
   * adds no checks or caching.
   */
  public static BrideVioViewModel_Factory_Factory create(
      Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider,
      Provider<UpdateChargingPowerTypeInChargingFilterUseCase> updateChargingPowerTypeUseCaseProvider,
      Provider<ResetBrideVioUseCase> resetBrideVioUseCaseProvider,
      Provider<ToggleChargingFilterValueForUseCase> toggleChargingFilterValueUseCaseProvider,
      Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider,
      Provider<BrideVioUiStateMapper> uiStateMapperProvider) {
    return new BrideVioViewModel_Factory_Factory(getBrideVioFlowUseCaseProvider, updateChargingPowerTypeUseCaseProvider, resetBrideVioUseCaseProvider, toggleChargingFilterValueUseCaseProvider, getTorvoRioOperatorsForSelectionFlowUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Builds the nested Factory from resolved dependencies without touching any provider. It is the
   * single place where the argument order reaches the Factory constructor.
   */
  public static BrideVioViewModel.Factory newInstance(
      GetBrideVioFlowUseCase getBrideVioFlowUseCase,
      UpdateChargingPowerTypeInChargingFilterUseCase updateChargingPowerTypeUseCase,
      ResetBrideVioUseCase resetBrideVioUseCase,
      ToggleChargingFilterValueForUseCase toggleChargingFilterValueUseCase,
      GetTorvoRioOperatorsForSelectionFlowUseCase getTorvoRioOperatorsForSelectionFlowUseCase,
      BrideVioUiStateMapper uiStateMapper) {
    return new BrideVioViewModel.Factory(getBrideVioFlowUseCase, updateChargingPowerTypeUseCase, resetBrideVioUseCase, toggleChargingFilterValueUseCase, getTorvoRioOperatorsForSelectionFlowUseCase, uiStateMapper);
  }
}
