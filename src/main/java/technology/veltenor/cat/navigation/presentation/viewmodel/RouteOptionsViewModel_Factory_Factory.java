/*
 * Builds a RouteOptionsViewModel.Factory from five dependencies: two route-options use cases, the
 * selected-vehicle use case, a save use case and a UI state mapper. get() resolves the five
 * providers in field order and passes them to newInstance, which forwards them unchanged to the
 * nested Factory constructor. Providers are fixed in final fields at construction and no Factory
 * is cached, so each get() builds a new one.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetDefaultRouteOptionsFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.GetRouteOptionsFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.GetSelectedVehicleFlowUseCase;
import technology.veltenor.cat.navigation.domain.usecase.SaveRouteOptionsUseCase;
import technology.veltenor.cat.navigation.presentation.mapper.RouteOptionsUiStateMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteOptionsViewModel_Factory_Factory implements Factory<RouteOptionsViewModel.Factory> {
  public final Provider<GetRouteOptionsFlowUseCase> getRouteOptionsFlowUseCaseProvider;

  /**
   * Sits next to the current-options provider. The two are separate types, so swapping them in any
   * call fails to compile rather than mixing them up silently.
   */
  public final Provider<GetDefaultRouteOptionsFlowUseCase> getDefaultRouteOptionsFlowUseCaseProvider;

  /**
   * The same use case type is also handed to EvroVexPoiDetailsViewModel.Factory. Whether both
   * receive one shared instance depends on its binding.
   */
  public final Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider;

  public final Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider;

  public final Provider<RouteOptionsUiStateMapper> uiStateMapperProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails when get()
   * calls it.
   */
  public RouteOptionsViewModel_Factory_Factory(
      Provider<GetRouteOptionsFlowUseCase> getRouteOptionsFlowUseCaseProvider,
      Provider<GetDefaultRouteOptionsFlowUseCase> getDefaultRouteOptionsFlowUseCaseProvider,
      Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider,
      Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider,
      Provider<RouteOptionsUiStateMapper> uiStateMapperProvider) {
    this.getRouteOptionsFlowUseCaseProvider = getRouteOptionsFlowUseCaseProvider;
    this.getDefaultRouteOptionsFlowUseCaseProvider = getDefaultRouteOptionsFlowUseCaseProvider;
    this.getSelectedVehicleFlowUseCaseProvider = getSelectedVehicleFlowUseCaseProvider;
    this.saveRouteOptionsUseCaseProvider = saveRouteOptionsUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
  }

  @Override
  public RouteOptionsViewModel.Factory get() {
    // Arguments are evaluated left to right. A provider that throws leaves the later ones
    // unqueried, and no Factory is built.
    return newInstance(getRouteOptionsFlowUseCaseProvider.get(), getDefaultRouteOptionsFlowUseCaseProvider.get(), getSelectedVehicleFlowUseCaseProvider.get(), saveRouteOptionsUseCaseProvider.get(), uiStateMapperProvider.get());
  }

  /**
   * Static form of the constructor with the same five providers in the same order. It adds no
   * checks or caching.
   */
  public static RouteOptionsViewModel_Factory_Factory create(
      Provider<GetRouteOptionsFlowUseCase> getRouteOptionsFlowUseCaseProvider,
      Provider<GetDefaultRouteOptionsFlowUseCase> getDefaultRouteOptionsFlowUseCaseProvider,
      Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider,
      Provider<SaveRouteOptionsUseCase> saveRouteOptionsUseCaseProvider,
      Provider<RouteOptionsUiStateMapper> uiStateMapperProvider) {
    return new RouteOptionsViewModel_Factory_Factory(getRouteOptionsFlowUseCaseProvider, getDefaultRouteOptionsFlowUseCaseProvider, getSelectedVehicleFlowUseCaseProvider, saveRouteOptionsUseCaseProvider, uiStateMapperProvider);
  }

  /**
   * Takes resolved instances directly, so the providers play no part. The parameter order matches
   * the nested Factory constructor.
   */
  public static RouteOptionsViewModel.Factory newInstance(
      GetRouteOptionsFlowUseCase getRouteOptionsFlowUseCase,
      GetDefaultRouteOptionsFlowUseCase getDefaultRouteOptionsFlowUseCase,
      GetSelectedVehicleFlowUseCase getSelectedVehicleFlowUseCase,
      SaveRouteOptionsUseCase saveRouteOptionsUseCase, RouteOptionsUiStateMapper uiStateMapper) {
    return new RouteOptionsViewModel.Factory(getRouteOptionsFlowUseCase, getDefaultRouteOptionsFlowUseCase, getSelectedVehicleFlowUseCase, saveRouteOptionsUseCase, uiStateMapper);
  }
}
