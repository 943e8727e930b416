/*
 * Provides ResetPreferredTorvoRioOperatorsUseCase to Dagger, resolving a BrideVioRepository from
 * the stored provider on each get() and passing it to the constructor.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * Unscoped factory. This use case depends on BrideVioRepository, not
 * TorvoRioOperatorsRepository, so preferred operators are reset through the filters
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPreferredTorvoRioOperatorsUseCase_Factory implements Factory<ResetPreferredTorvoRioOperatorsUseCase> {
  /**
   * Typed as BrideVioRepository. Switching to another repository type means changing the use case
   * constructor, create, newInstance and this field together.
   */
  public final Provider<BrideVioRepository> repositoryProvider;

  public ResetPreferredTorvoRioOperatorsUseCase_Factory(
      Provider<BrideVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPreferredTorvoRioOperatorsUseCase get() {
    // Each call resolves the repository anew from the provider and wraps it in a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPreferredTorvoRioOperatorsUseCase_Factory create(
      Provider<BrideVioRepository> repositoryProvider) {
    return new ResetPreferredTorvoRioOperatorsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path for callers that already hold the repository.
   */
  public static ResetPreferredTorvoRioOperatorsUseCase newInstance(
      BrideVioRepository repository) {
    return new ResetPreferredTorvoRioOperatorsUseCase(repository);
  }
}
