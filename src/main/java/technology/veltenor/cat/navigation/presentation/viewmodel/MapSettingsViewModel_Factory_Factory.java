/*
 * Builds a MapSettingsViewModel.Factory from a map-settings flow use case, a settings-value update
 * use case and a UI state mapper. get() resolves the three providers held in final fields, left to
 * right, and passes the results to newInstance, which calls the nested Factory constructor. No
 * result is cached, so each get() returns a new Factory.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetMapSettingsFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.MapSettingsUiStateMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSettingsViewModel_Factory_Factory implements Factory<MapSettingsViewModel.Factory> {
  public final Provider<GetMapSettingsFlowUseCase> getMapSettingsFlowUseCaseProvider;

  public final Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider;

  public final Provider<MapSettingsUiStateMapper> uiStateMapperProvider;

  /**
   * Stores the providers unchecked. A null one only fails when get() calls it.
   */
  public MapSettingsViewModel_Factory_Factory(
      Provider<GetMapSettingsFlowUseCase> getMapSettingsFlowUseCaseProvider,
      Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider,
      Provider<MapSettingsUiStateMapper> uiStateMapperProvider) {
    this.getMapSettingsFlowUseCaseProvider = getMapSettingsFlowUseCaseProvider;
    this.updateMapSettingsValueUseCaseProvider = updateMapSettingsValueUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }

  @Override
  public MapSettingsViewModel.Factory get() {
    // If any provider throws, the later providers are never queried and no Factory results.
    return newInstance(getMapSettingsFlowUseCaseProvider.get(), updateMapSettingsValueUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  /**
   * Static form of the constructor with an identical parameter order. It does no extra work.
   */
  public static MapSettingsViewModel_Factory_Factory create(
      Provider<GetMapSettingsFlowUseCase> getMapSettingsFlowUseCaseProvider,
      Provider<UpdateMapSettingsValueUseCase> updateMapSettingsValueUseCaseProvider,
      Provider<MapSettingsUiStateMapper> uiStateMapperProvider) {
    return new MapSettingsViewModel_Factory_Factory(getMapSettingsFlowUseCaseProvider, updateMapSettingsValueUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Direct path for resolved instances that bypasses the providers. The argument order must match
   * the nested Factory constructor.
   */
  public static MapSettingsViewModel.Factory newInstance(
      GetMapSettingsFlowUseCase getMapSettingsFlowUseCase,
      UpdateMapSettingsValueUseCase updateMapSettingsValueUseCase,
      MapSettingsUiStateMapper uiStateMapper) {
    return new MapSettingsViewModel.Factory(getMapSettingsFlowUseCase, updateMapSettingsValueUseCase, uiStateMapper);
  }
}
