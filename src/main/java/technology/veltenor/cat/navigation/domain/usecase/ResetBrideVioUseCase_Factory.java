/*
 * Supplies ResetBrideVioUseCase to Dagger from a BrideVioRepository fetched through the stored
 * provider at each get(). The same repository type also feeds GetBrideVioFlowUseCase_Factory and
 * ResetPreferredTorvoRioOperatorsUseCase_Factory.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * Unscoped factory: each get() creates a new ResetBrideVioUseCase over the charging filters
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetBrideVioUseCase_Factory implements Factory<ResetBrideVioUseCase> {
  /**
   * Not resolved until get(); create and the constructor only store it.
   */
  public final Provider<BrideVioRepository> repositoryProvider;

  public ResetBrideVioUseCase_Factory(
      Provider<BrideVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetBrideVioUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetBrideVioUseCase_Factory create(
      Provider<BrideVioRepository> repositoryProvider) {
    return new ResetBrideVioUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved repository, with no provider involved.
   */
  public static ResetBrideVioUseCase newInstance(BrideVioRepository repository) {
    return new ResetBrideVioUseCase(repository);
  }
}
