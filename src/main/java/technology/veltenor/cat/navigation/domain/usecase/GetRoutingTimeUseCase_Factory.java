/*
 * Supplies GetRoutingTimeUseCase to Dagger, wrapping a RoutingQueryRepository fetched from the
 * stored provider on each get().
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository;

/**
 * Declares no scope, so each get() builds a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRoutingTimeUseCase_Factory implements Factory<GetRoutingTimeUseCase> {
  /**
   * Read only in get(). create and the constructor store it without resolving it, so the
   * repository is obtained lazily.
   */
  public final Provider<RoutingQueryRepository> repositoryProvider;

  public GetRoutingTimeUseCase_Factory(Provider<RoutingQueryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRoutingTimeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRoutingTimeUseCase_Factory create(
      Provider<RoutingQueryRepository> repositoryProvider) {
    return new GetRoutingTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder that get() uses; it can also be called directly with a resolved repository.
   */
  public static GetRoutingTimeUseCase newInstance(RoutingQueryRepository repository) {
    return new GetRoutingTimeUseCase(repository);
  }
}
