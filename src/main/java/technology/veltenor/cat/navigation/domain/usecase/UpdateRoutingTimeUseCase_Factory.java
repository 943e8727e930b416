/*
 * Creates UpdateRoutingTimeUseCase objects for Dagger from the same RoutingQueryRepository type
 * used by the routing query use case. create() stores the provider. get() obtains a repository on
 * each call and passes it to newInstance(), which runs the constructor.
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
public final class UpdateRoutingTimeUseCase_Factory implements Factory<UpdateRoutingTimeUseCase> {
  public final Provider<RoutingQueryRepository> routingQueryRepositoryProvider;

  public UpdateRoutingTimeUseCase_Factory(
      Provider<RoutingQueryRepository> routingQueryRepositoryProvider) {
    this.routingQueryRepositoryProvider = routingQueryRepositoryProvider;
  }

  @Override
  public UpdateRoutingTimeUseCase get() {
    // Any sharing of repository state with other routing use cases comes from the provider
    // returning the same object, not from this factory.
    return newInstance(routingQueryRepositoryProvider.get());
  }

  public static UpdateRoutingTimeUseCase_Factory create(
      Provider<RoutingQueryRepository> routingQueryRepositoryProvider) {
    return new UpdateRoutingTimeUseCase_Factory(routingQueryRepositoryProvider);
  }

  public static UpdateRoutingTimeUseCase newInstance(
      RoutingQueryRepository routingQueryRepository) {
    return new UpdateRoutingTimeUseCase(routingQueryRepository);
  }
}
