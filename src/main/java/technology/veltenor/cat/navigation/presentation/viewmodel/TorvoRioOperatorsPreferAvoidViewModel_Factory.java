/*
 * Builds a TorvoRioOperatorsPreferAvoidViewModel directly from five providers: three use cases, a
 * UI state mapper and a SavedStateHandle. get() resolves all five in field order and passes them
 * to newInstance, which calls the view model constructor in that same order. The providers sit in
 * final fields set once by the constructor or create. Nothing is cached, so each get() produces a
 * separate view model.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.SaveTorvoRioOperatorsUseCase;
import technology.veltenor.cat.navigation.domain.usecase.SendTorvoRioOperatorsFeedbackUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsPreferAvoidUiStateMapper;

/**
 * Builds TorvoRioOperatorsPreferAvoidViewModel itself. Unlike the _Factory_Factory classes
 * here, it implements no Factory interface, so get() overrides nothing and must be called
 * directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsPreferAvoidViewModel_Factory {
  public final Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider;

  public final Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider;

  /**
   * Resolved third on each get(), before the mapper, matching the order of the view model
   * constructor.
   */
  public final Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider;

  public final Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider;

  /**
   * Of the two PreferAvoid builders, only this one receives a SavedStateHandle. It is resolved on
   * each get() and passed as the last constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Takes the feedback use case before the UI state mapper.
   * TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory takes them in the reverse order, so
   * each class must stay matched to its own target constructor.
   */
  public TorvoRioOperatorsPreferAvoidViewModel_Factory(
      Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider,
      Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider,
      Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider,
      Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTorvoRioOperatorsUseCaseProvider = getTorvoRioOperatorsUseCaseProvider;
    this.saveTorvoRioOperatorsUseCaseProvider = saveTorvoRioOperatorsUseCaseProvider;
    this.sendTorvoRioOperatorsFeedbackUseCaseProvider = sendTorvoRioOperatorsFeedbackUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call yields a new view model. Because Java evaluates the arguments left to right, a
   * provider that throws leaves the providers after it unqueried, and no view model is created.
   */
  public TorvoRioOperatorsPreferAvoidViewModel get() {
    return newInstance(getTorvoRioOperatorsUseCaseProvider.get(), saveTorvoRioOperatorsUseCaseProvider.get(), sendTorvoRioOperatorsFeedbackUseCaseProvider.get(), uiStateMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the parameters in the same order: feedback use case
   * before mapper. It adds no checks.
   */
  public static TorvoRioOperatorsPreferAvoidViewModel_Factory create(
      Provider<GetTorvoRioOperatorsUseCase> getTorvoRioOperatorsUseCaseProvider,
      Provider<SaveTorvoRioOperatorsUseCase> saveTorvoRioOperatorsUseCaseProvider,
      Provider<SendTorvoRioOperatorsFeedbackUseCase> sendTorvoRioOperatorsFeedbackUseCaseProvider,
      Provider<TorvoRioOperatorsPreferAvoidUiStateMapper> uiStateMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TorvoRioOperatorsPreferAvoidViewModel_Factory(getTorvoRioOperatorsUseCaseProvider, saveTorvoRioOperatorsUseCaseProvider, sendTorvoRioOperatorsFeedbackUseCaseProvider, uiStateMapperProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from resolved instances without providers. Its parameter order, ending
   * with the SavedStateHandle, must match the view model constructor.
   */
  public static TorvoRioOperatorsPreferAvoidViewModel newInstance(
      GetTorvoRioOperatorsUseCase getTorvoRioOperatorsUseCase,
      SaveTorvoRioOperatorsUseCase saveTorvoRioOperatorsUseCase,
      SendTorvoRioOperatorsFeedbackUseCase sendTorvoRioOperatorsFeedbackUseCase,
      TorvoRioOperatorsPreferAvoidUiStateMapper uiStateMapper,
      SavedStateHandle savedStateHandle) {
    return new TorvoRioOperatorsPreferAvoidViewModel(getTorvoRioOperatorsUseCase, saveTorvoRioOperatorsUseCase, sendTorvoRioOperatorsFeedbackUseCase, uiStateMapper, savedStateHandle);
  }
}
