/*
 * Supplies GetTorvoRioOperatorsForSelectionFlowUseCase to Dagger, resolving a
 * GetTorvoRioOperatorsUseCase through the stored provider on each get() and wrapping it in the new
 * use case.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory. Its constructor receives GetTorvoRioOperatorsUseCase rather than a
 * repository, so it depends on that use case's behaviour.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTorvoRioOperatorsForSelectionFlowUseCase_Factory implements Factory<GetTorvoRioOperatorsForSelectionFlowUseCase> {
  /**
   * Resolved once per get() and never cached here, so any sharing of the inner use case comes from
   * the binding behind the provider.
   */
  public final Provider<GetTorvoRioOperatorsUseCase> useCaseProvider;

  public GetTorvoRioOperatorsForSelectionFlowUseCase_Factory(
      Provider<GetTorvoRioOperatorsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetTorvoRioOperatorsForSelectionFlowUseCase get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetTorvoRioOperatorsForSelectionFlowUseCase_Factory create(
      Provider<GetTorvoRioOperatorsUseCase> useCaseProvider) {
    return new GetTorvoRioOperatorsForSelectionFlowUseCase_Factory(useCaseProvider);
  }

  /**
   * Takes an already-built operators use case; get() uses it, and so can callers that already hold
   * one.
   */
  public static GetTorvoRioOperatorsForSelectionFlowUseCase newInstance(
      GetTorvoRioOperatorsUseCase useCase) {
    return new GetTorvoRioOperatorsForSelectionFlowUseCase(useCase);
  }
}
