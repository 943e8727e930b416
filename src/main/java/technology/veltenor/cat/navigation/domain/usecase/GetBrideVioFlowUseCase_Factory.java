/*
 * Provides GetBrideVioFlowUseCase to Dagger by fetching a BrideVioRepository from the stored
 * provider and passing it to the use case constructor.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * Unscoped factory: each get() yields a new GetBrideVioFlowUseCase bound to whatever
 * repository the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrideVioFlowUseCase_Factory implements Factory<GetBrideVioFlowUseCase> {
  /**
   * The only dependency. If its binding is scoped, every use case built here shares one
   * repository.
   */
  public final Provider<BrideVioRepository> repositoryProvider;

  public GetBrideVioFlowUseCase_Factory(
      Provider<BrideVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrideVioFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrideVioFlowUseCase_Factory create(
      Provider<BrideVioRepository> repositoryProvider) {
    return new GetBrideVioFlowUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider, letting code that already holds a repository build the use case
   * directly.
   */
  public static GetBrideVioFlowUseCase newInstance(BrideVioRepository repository) {
    return new GetBrideVioFlowUseCase(repository);
  }
}
