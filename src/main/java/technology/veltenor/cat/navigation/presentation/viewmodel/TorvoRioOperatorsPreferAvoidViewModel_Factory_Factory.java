/*
 * Builds a TorvoRioOperatorsPreferAvoidViewModel.Factory rather than the view model itself. get()
 * resolves the get, save, mapper and feedback providers in that order and passes them to
 * newInstance, which calls the nested Factory constructor. Providers are fixed in final fields at
 * construction, and no Factory is cached, so each get() returns a new one built from freshly
 * queried providers.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.SaveTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.SendTorvoRioOperatorsFeedbackUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsPreferAvoidUiStateMapper;

/**
 * Builds TorvoRioOperatorsPreferAvoidViewModel.Factory from four providers. Unlike
 * TorvoRioOperatorsPreferAvoidViewModel_Factory, no SavedStateHandle is among them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory implements Factory<TorvoRioOperatorsPreferAvoidViewModel.Factory> {
  /**
   * Resolved first on every get(). Whether it yields a shared use case instance depends on its
   * binding.
   */
  public final Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider;

  public final Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider;

  public final Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider;

  /**
   * Declared last, after the mapper. Every call in this class keeps the feedback use case in that
   * final position.
   */
  public final Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider;

  /**
   * The order here is mapper then feedback use case, the reverse of
   * TorvoRioOperatorsPreferAvoidViewModel_Factory. Since all four types differ, a mismatch
   * with the target constructor fails to compile.
   */
  public TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory(
      Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider,
      Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider,
      Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider,
      Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider) {
    this.getTorvoRioOperatorsUseCaseProvider = getTorvoRioOperatorsUseCaseProvider;
    this.saveTorvoRioOperatorsUseCaseProvider = saveTorvoRioOperatorsUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.sendTorvoRioOperatorsFeedbackUseCaseProvider = sendTorvoRioOperatorsFeedbackUseCaseProvider;
  }

  @Override
  public TorvoRioOperatorsPreferAvoidViewModel.Factory get() {
    // Java evaluates these calls left to right. A provider that throws prevents the later ones
    // from being queried, and no Factory is built.
    return newInstance(getTorvoRioOperatorsUseCaseProvider.get(), saveTorvoRioOperatorsUseCaseProvider.get(), uiStateMapperProvider.get(), sendTorvoRioOperatorsFeedbackUseCaseProvider.get());
  }

  /**
   * Static form of the constructor with the same mapper-before-feedback order. It adds no checks.
   */
  public static TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory create(
      Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider,
      Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider,
      Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider,
      Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider) {
    return new TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory(getTorvoRioOperatorsUseCaseProvider, saveTorvoRioOperatorsUseCaseProvider, uiStateMapperProvider, sendTorvoRioOperatorsFeedbackUseCaseProvider);
  }

  /**
   * Builds the Factory from already resolved instances, bypassing the providers, which lets
   * callers supply their own dependencies.
   */
  public static TorvoRioOperatorsPreferAvoidViewModel.Factory newInstance(
      GetTorvoRioOperatorsUseCase getTorvoRioOperatorsUseCase,
      SaveTorvoRioOperatorsUseCase saveTorvoRioOperatorsUseCase,
      TorvoRioOperatorsPreferAvoidUiStateMapper uiStateMapper,
      SendTorvoRioOperatorsFeedbackUseCase sendTorvoRioOperatorsFeedbackUseCase) {
    return new TorvoRioOperatorsPreferAvoidViewModel.Factory(getTorvoRioOperatorsUseCase, saveTorvoRioOperatorsUseCase, uiStateMapper, sendTorvoRioOperatorsFeedbackUseCase);
  }
}
