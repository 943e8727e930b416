/*
 * Builds a TorvoRioOperatorsSelectionViewModel from five providers: a selection flow use case, a
 * reset use case, the BrideVio flow use case, a preferred-list update use case and a UI state
 * mapper. get() resolves them in field order and hands them to newInstance, which calls the view
 * model constructor in the same order. The providers are set once, by the constructor or create,
 * in final fields. Nothing is cached, so each get() yields a new view model.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.ResetPreferredTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateBrideVioPreferredListUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsSelectionUiStateMapper;

/**
 * Builds TorvoRioOperatorsSelectionViewModel directly. It implements no Factory interface, so
 * get() is an ordinary method rather than an override.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsSelectionViewModel_Factory {
  /**
   * The same use case type is also passed to BrideVioViewModel.Factory.
   */
  public final Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider;

  public final Provider<ResetPreferredTorvoRioOperatorsUseCase> resetPreferredTorvoRioOperatorsUseCaseProvider;

  /**
   * GetBrideVioFlowUseCase is also a dependency of BrideVioViewModel.Factory. Whether the two
   * receive one shared instance depends on how this provider is bound.
   */
  public final Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider;

  public final Provider<UpdateBrideVioPreferredListUseCase> updateBrideVioPreferredListUseCaseProvider;

  public final Provider<TorvoRioOperatorsSelectionUiStateMapper> uiStateMapperProvider;

  /**
   * The five providers and their order are identical to
   * TorvoRioOperatorsSelectionViewModel_Factory_Factory, which builds the nested Factory
   * instead of the view model.
   */
  public TorvoRioOperatorsSelectionViewModel_Factory(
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

  /**
   * Queries every provider on each call, left to right. If one throws, the later providers are
   * skipped and no view model is created.
   */
  public TorvoRioOperatorsSelectionViewModel get() {
    return newInstance(getTorvoRioOperatorsForSelectionFlowUseCaseProvider.get(), resetPreferredTorvoRioOperatorsUseCaseProvider.get(), getBrideVioFlowUseCaseProvider.get(), updateBrideVioPreferredListUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It adds no caching, so
   * repeated calls produce independent builders.
   */
  public static TorvoRioOperatorsSelectionViewModel_Factory create(
      Provider<GetTorvoRioOperatorsForSelectionFlowUseCase> getTorvoRioOperatorsForSelectionFlowUseCaseProvider,
      Provider<ResetPreferredTorvoRioOperatorsUseCase> resetPreferredTorvoRioOperatorsUseCaseProvider,
      Provider<GetBrideVioFlowUseCase> getBrideVioFlowUseCaseProvider,
      Provider<UpdateBrideVioPreferredListUseCase> updateBrideVioPreferredListUseCaseProvider,
      Provider<TorvoRioOperatorsSelectionUiStateMapper> uiStateMapperProvider) {
    return new TorvoRioOperatorsSelectionViewModel_Factory(getTorvoRioOperatorsForSelectionFlowUseCaseProvider, resetPreferredTorvoRioOperatorsUseCaseProvider, getBrideVioFlowUseCaseProvider, updateBrideVioPreferredListUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Creates the view model from resolved instances, skipping the providers, for callers that
   * already hold the dependencies. The argument order must match the view model constructor.
   */
  public static TorvoRioOperatorsSelectionViewModel newInstance(
      GetTorvoRioOperatorsForSelectionFlowUseCase getTorvoRioOperatorsForSelectionFlowUseCase,
      ResetPreferredTorvoRioOperatorsUseCase resetPreferredTorvoRioOperatorsUseCase,
      GetBrideVioFlowUseCase getBrideVioFlowUseCase,
      UpdateBrideVioPreferredListUseCase updateBrideVioPreferredListUseCase,
      TorvoRioOperatorsSelectionUiStateMapper uiStateMapper) {
    return new TorvoRioOperatorsSelectionViewModel(getTorvoRioOperatorsForSelectionFlowUseCase, resetPreferredTorvoRioOperatorsUseCase, getBrideVioFlowUseCase, updateBrideVioPreferredListUseCase, uiStateMapper);
  }
}
