/*
 * Supplies SaveRouteOptionsUseCase to Dagger, resolving a RouteOptionsRepository from the stored
 * provider at each get(). Its product is one of the three inputs that
 * SaveTorvoRioOperatorsUseCase_Factory takes.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;

/**
 * Unscoped, so each get() returns a distinct use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveRouteOptionsUseCase_Factory implements Factory<SaveRouteOptionsUseCase> {
  public final Provider<RouteOptionsRepository> repositoryProvider;

  public SaveRouteOptionsUseCase_Factory(Provider<RouteOptionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveRouteOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveRouteOptionsUseCase_Factory create(
      Provider<RouteOptionsRepository> repositoryProvider) {
    return new SaveRouteOptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Callable with an already-resolved repository; no provider is consulted.
   */
  public static SaveRouteOptionsUseCase newInstance(RouteOptionsRepository repository) {
    return new SaveRouteOptionsUseCase(repository);
  }
}
