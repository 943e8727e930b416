/*
 * Supplies UpdateBrideVioPreferredListUseCase objects to Dagger, each built around a
 * BrideVioRepository. create() wraps a provider in a new factory. get() asks that provider for a
 * repository when a use case is requested. newInstance() is the plain constructor call that get()
 * and direct callers share.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * Empty scope metadata means unscoped: every get() returns a new
 * UpdateBrideVioPreferredListUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBrideVioPreferredListUseCase_Factory implements Factory<UpdateBrideVioPreferredListUseCase> {
  public final Provider<BrideVioRepository> brideVioRepositoryProvider;

  public UpdateBrideVioPreferredListUseCase_Factory(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    this.brideVioRepositoryProvider = brideVioRepositoryProvider;
  }

  @Override
  public UpdateBrideVioPreferredListUseCase get() {
    // The repository is fetched on each call rather than in the constructor, so nothing is
    // resolved while the graph is wired, only when a use case is actually needed.
    return newInstance(brideVioRepositoryProvider.get());
  }

  public static UpdateBrideVioPreferredListUseCase_Factory create(
      Provider<BrideVioRepository> brideVioRepositoryProvider) {
    return new UpdateBrideVioPreferredListUseCase_Factory(brideVioRepositoryProvider);
  }

  public static UpdateBrideVioPreferredListUseCase newInstance(
      BrideVioRepository brideVioRepository) {
    return new UpdateBrideVioPreferredListUseCase(brideVioRepository);
  }
}
