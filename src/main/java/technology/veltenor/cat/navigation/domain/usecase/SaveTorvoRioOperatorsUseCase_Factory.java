/*
 * Builds SaveTorvoRioOperatorsUseCase for Dagger from three inputs: a TorvoRioOperatorsRepository,
 * a GetRouteOptionsFlowUseCase and a SaveRouteOptionsUseCase. get() resolves all three from their
 * providers and passes them, in that order, to newInstance.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveTorvoRioOperatorsUseCase_Factory implements Factory<SaveTorvoRioOperatorsUseCase> {
  public final Provider<TorvoRioOperatorsRepository> repositoryProvider;

  /**
   * Typed as a use case rather than a repository, so whatever its binding does on get() runs as
   * part of this factory's get().
   */
  public final Provider<GetRouteOptionsFlowUseCase> routeOptionsFlowUseCaseProvider;

  public final Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider;

  public SaveTorvoRioOperatorsUseCase_Factory(
      Provider<TorvoRioOperatorsRepository> repositoryProvider,
      Provider<GetRouteOptionsFlowUseCase> routeOptionsFlowUseCaseProvider,
      Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routeOptionsFlowUseCaseProvider = routeOptionsFlowUseCaseProvider;
    this.saveRouteOptionsUseCaseProvider = saveRouteOptionsUseCaseProvider;
  }

  @Override
  public SaveTorvoRioOperatorsUseCase get() {
    // Providers are called left to right: repository, then route options flow use case, then save
    // use case. An exception from any one of them skips the later calls, and no use case is built.
    return newInstance(repositoryProvider.get(), routeOptionsFlowUseCaseProvider.get(), saveRouteOptionsUseCaseProvider.get());
  }

  /**
   * Stores the three providers without calling them; their order must match the constructor's.
   */
  public static SaveTorvoRioOperatorsUseCase_Factory create(
      Provider<TorvoRioOperatorsRepository> repositoryProvider,
      Provider<GetRouteOptionsFlowUseCase> routeOptionsFlowUseCaseProvider,
      Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider) {
    return new SaveTorvoRioOperatorsUseCase_Factory(repositoryProvider, routeOptionsFlowUseCaseProvider, saveRouteOptionsUseCaseProvider);
  }

  /**
   * Parameter order must match the SaveTorvoRioOperatorsUseCase constructor. This path
   * consults no provider.
   */
  public static SaveTorvoRioOperatorsUseCase newInstance(
      TorvoRioOperatorsRepository repository,
      GetRouteOptionsFlowUseCase routeOptionsFlowUseCase,
      SaveRouteOptionsUseCase saveRouteOptionsUseCase) {
    return new SaveTorvoRioOperatorsUseCase(repository, routeOptionsFlowUseCase, saveRouteOptionsUseCase);
  }
}
