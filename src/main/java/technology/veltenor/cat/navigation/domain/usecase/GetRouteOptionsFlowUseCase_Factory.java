/*
 * Produces GetRouteOptionsFlowUseCase for Dagger from a RouteOptionsRepository that the stored
 * provider yields at each get() call.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;

/**
 * Unscoped: two get() calls give two use cases, which share a repository only if the repository
 * binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRouteOptionsFlowUseCase_Factory implements Factory<GetRouteOptionsFlowUseCase> {
  public final Provider<RouteOptionsRepository> repositoryProvider;

  public GetRouteOptionsFlowUseCase_Factory(
      Provider<RouteOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRouteOptionsFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRouteOptionsFlowUseCase_Factory create(
      Provider<RouteOptionsRepository> repositoryProvider) {
    return new GetRouteOptionsFlowUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; no provider is touched.
   */
  public static GetRouteOptionsFlowUseCase newInstance(RouteOptionsRepository repository) {
    return new GetRouteOptionsFlowUseCase(repository);
  }
}
