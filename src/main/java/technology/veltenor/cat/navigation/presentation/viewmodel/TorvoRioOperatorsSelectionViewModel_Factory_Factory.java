/*
 * Builds a TorvoRioOperatorsSelectionViewModel.Factory, the counterpart of
 * TorvoRioOperatorsSelectionViewModel_Factory, which builds the view model directly. Callers get
 * this object through create or the constructor, both of which only store the five providers in
 * final fields. Each get() resolves every provider in field order and passes the results to
 * newInstance, which forwards them unchanged to the nested Factory constructor.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.ResetPreferredTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateBrideVioPreferredListUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsSelectionUiStateMapper;

/**
 * Builds TorvoRioOperatorsSelectionViewModel.Factory from the same five dependencies that
 * TorvoRioOperatorsSelectionViewModel_Factory uses to build the view model. It keeps no
 * instance, so every get() returns a new Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsSelectionViewModel_Factory_Factory implements Factory<TorvoRioOperatorsSelectionViewModel.Factory> {
  /**
   * Resolved first on each get(). This use case type is also handed to BrideVioViewModel.Factory,
   * and whether the two share an instance is up to its binding.
   */
  public final Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider;

  public final Provider<ResetPreferredTorvoRioOperatorsUseCase> resetPreferredTorvoRioOperatorsUseCaseProvider;

  /**
   * Third argument throughout this class. Its type also feeds BrideVioViewModel.Factory.
   */
  public final Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider;

  public final Provider<UpdateBrideVioPreferredListUseCase> updateBrideVioPreferredListUseCaseProvider;

  /**
   * Resolved last and passed as the final argument of the nested Factory constructor.
   */
  public final Provider<TorvoRioOperatorsSelectionUiStateMapper> uiStateMapperProvider;

  /**
   * Parameter order matches newInstance and the nested Factory constructor, and is identical to
   * TorvoRioOperatorsSelectionViewModel_Factory.
   */
  public TorvoRioOperatorsSelectionViewModel_Factory_Factory(
      Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider,
      Provider<ResetPreferredTorvoRioOperatorsUseCase> resetPreferredTorvoRioOperatorsUseCaseProvider,
      Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider,
      Provider<UpdateBrideVioPreferredListUseCase> updateBrideVioPreferredListUseCaseProvider,
      Provider<TorvoRioOperatorsSelectionUiStateMapper> uiStateMapperProvider) {
    this.getTorvoRioOperatorsForSelectionFlowUseCaseProvider = getTorvoRioOperatorsForSelectionFlowUseCaseProvider;
    this.resetPreferredTorvoRioOperatorsUseCaseProvider = resetPreferredTorvoRioOperatorsUseCaseProvider;
    this.getBrideVioFlowUseCaseProvider = getBrideVioFlowUseCaseProvider;
    this.updateBrideVioPreferredListUseCaseProvider = updateBrideVioPreferredListUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }

  @Override
  public TorvoRioOperatorsSelectionViewModel.Factory get() {
    // Java evaluates the five calls left to right, so a provider that throws leaves the later ones
    // unqueried and no Factory is returned. Because the constructor makes no checks, a null
    // provider throws NullPointerException here.
    return newInstance(getTorvoRioOperatorsForSelectionFlowUseCaseProvider.get(), resetPreferredTorvoRioOperatorsUseCaseProvider.get(), getBrideVioFlowUseCaseProvider.get(), updateBrideVioPreferredListUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  /**
   * Static form of the constructor. It adds no checks or caching, so two calls give two
   * independent builders.
   */
  public static TorvoRioOperatorsSelectionViewModel_Factory_Factory create(
      Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider,
      Provider<ResetPreferredTorvoRioOperatorsUseCase> resetPreferredTorvoRioOperatorsUseCaseProvider,
      Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider,
      Provider<UpdateBrideVioPreferredListUseCase> updateBrideVioPreferredListUseCaseProvider,
      Provider<TorvoRioOperatorsSelectionUiStateMapper> uiStateMapperProvider) {
    return new TorvoRioOperatorsSelectionViewModel_Factory_Factory(getTorvoRioOperatorsForSelectionFlowUseCaseProvider, resetPreferredTorvoRioOperatorsUseCaseProvider, getBrideVioFlowUseCaseProvider, updateBrideVioPreferredListUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Builds the Factory from resolved instances without consulting any provider, which lets callers
   * supply their own dependencies.
   */
  public static TorvoRioOperatorsSelectionViewModel.Factory newInstance(
      GetTorvoRioOperatorsForSelectionFlowUseCase getTorvoRioOperatorsForSelectionFlowUseCase,
      ResetPreferredTorvoRioOperatorsUseCase resetPreferredTorvoRioOperatorsUseCase,
      GetBrideVioFlowUseCase getBrideVioFlowUseCase,
      UpdateBrideVioPreferredListUseCase updateBrideVioPreferredListUseCase,
      TorvoRioOperatorsSelectionUiStateMapper uiStateMapper) {
    return new TorvoRioOperatorsSelectionViewModel.Factory(getTorvoRioOperatorsForSelectionFlowUseCase, resetPreferredTorvoRioOperatorsUseCase, getBrideVioFlowUseCase, updateBrideVioPreferredListUseCase, uiStateMapper);
  }
}
