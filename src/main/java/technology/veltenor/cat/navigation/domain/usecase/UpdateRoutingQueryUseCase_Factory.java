/*
 * Builds UpdateRoutingQueryUseCase objects for Dagger, each wrapping a RoutingQueryRepository.
 * create() wraps the repository provider in a new factory. get() resolves a repository per call
 * and hands it to newInstance(), which does the construction and can also be called directly with
 * a repository already in hand.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRoutingQueryUseCase_Factory implements Factory<UpdateRoutingQueryUseCase> {
  public final Provider<RoutingQueryRepository> routingQueryRepositoryProvider;

  public UpdateRoutingQueryUseCase_Factory(
      Provider<RoutingQueryRepository> routingQueryRepositoryProvider) {
    this.routingQueryRepositoryProvider = routingQueryRepositoryProvider;
  }

  @Override
  public UpdateRoutingQueryUseCase get() {
    // A new use case is made on every call; nothing here is cached between calls.
    return newInstance(routingQueryRepositoryProvider.get());
  }

  public static UpdateRoutingQueryUseCase_Factory create(
      Provider<RoutingQueryRepository> routingQueryRepositoryProvider) {
    return new UpdateRoutingQueryUseCase_Factory(routingQueryRepositoryProvider);
  }

  public static UpdateRoutingQueryUseCase newInstance(
      RoutingQueryRepository routingQueryRepository) {
    return new UpdateRoutingQueryUseCase(routingQueryRepository);
  }
}
