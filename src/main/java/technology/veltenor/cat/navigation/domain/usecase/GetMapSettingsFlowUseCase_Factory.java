/*
 * Supplies GetMapSettingsFlowUseCase to Dagger, resolving a MapSettingsRepository through the
 * stored provider at each get() and passing it to the constructor.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository;

/**
 * No scope is declared here, so each get() returns a separate use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapSettingsFlowUseCase_Factory implements Factory<GetMapSettingsFlowUseCase> {
  public final Provider<MapSettingsRepository> repositoryProvider;

  public GetMapSettingsFlowUseCase_Factory(Provider<MapSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMapSettingsFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() runs.
   */
  public static GetMapSettingsFlowUseCase_Factory create(
      Provider<MapSettingsRepository> repositoryProvider) {
    return new GetMapSettingsFlowUseCase_Factory(repositoryProvider);
  }

  public static GetMapSettingsFlowUseCase newInstance(MapSettingsRepository repository) {
    return new GetMapSettingsFlowUseCase(repository);
  }
}
