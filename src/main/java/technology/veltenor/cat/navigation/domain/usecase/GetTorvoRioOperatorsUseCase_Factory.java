/*
 * Provides GetTorvoRioOperatorsUseCase to Dagger by pulling a TorvoRioOperatorsRepository from the
 * stored provider and passing it to the constructor. Its product is the input type that
 * GetTorvoRioOperatorsForSelectionFlowUseCase_Factory expects.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository;

/**
 * Unscoped factory: each get() creates a new GetTorvoRioOperatorsUseCase around the operators
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTorvoRioOperatorsUseCase_Factory implements Factory<GetTorvoRioOperatorsUseCase> {
  /**
   * Resolved on each get(); the repository is shared across use cases only if its binding is
   * scoped.
   */
  public final Provider<TorvoRioOperatorsRepository> repositoryProvider;

  public GetTorvoRioOperatorsUseCase_Factory(
      Provider<TorvoRioOperatorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTorvoRioOperatorsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static GetTorvoRioOperatorsUseCase_Factory create(
      Provider<TorvoRioOperatorsRepository> repositoryProvider) {
    return new GetTorvoRioOperatorsUseCase_Factory(repositoryProvider);
  }

  public static GetTorvoRioOperatorsUseCase newInstance(
      TorvoRioOperatorsRepository repository) {
    return new GetTorvoRioOperatorsUseCase(repository);
  }
}
