/*
 * Hands a selected-vehicle use case, an EvroVexSdk and a connector details storage to
 * EvroVexPoiDetailsViewModel.Factory. The three providers are fixed in final fields at
 * construction, and get() resolves them and delegates to newInstance. create is a static wrapper
 * over the constructor, so both entry points end at the same Factory constructor.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel;

import veltenor.charging.evrovex.sdk.EvroVexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.GetSelectedVehicleFlowUseCase;
import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage;

/**
 * Builds EvroVexPoiDetailsViewModel.Factory from a use case, a EvroVexSdk and a connector
 * details storage. Each get() returns a new Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvroVexPoiDetailsViewModel_Factory_Factory implements Factory<EvroVexPoiDetailsViewModel.Factory> {
  public final Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider;

  public final Provider<EvroVexSdk> evroVexSdkProvider;

  public final Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider;

  /**
   * No null checks are made here. A null provider only fails, with NullPointerException, when
   * get() dereferences it, and a provider that throws there stops the ones after it from being
   * queried.
   */
  public EvroVexPoiDetailsViewModel_Factory_Factory(
      Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider) {
    this.getSelectedVehicleFlowUseCaseProvider = getSelectedVehicleFlowUseCaseProvider;
    this.evroVexSdkProvider = evroVexSdkProvider;
    this.connectorDetailsStorageProvider = connectorDetailsStorageProvider;
  }

  @Override
  public EvroVexPoiDetailsViewModel.Factory get() {
    // Each provider is queried on every call, left to right. Whether the same EvroVexSdk or
    // storage instance comes back each time depends on its binding, not on this class.
    return newInstance(getSelectedVehicleFlowUseCaseProvider.get(), evroVexSdkProvider.get(), connectorDetailsStorageProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor and adds nothing.
   */
  public static EvroVexPoiDetailsViewModel_Factory_Factory create(
      Provider<GetSelectedVehicleFlowUseCase> getSelectedVehicleFlowUseCaseProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider) {
    return new EvroVexPoiDetailsViewModel_Factory_Factory(getSelectedVehicleFlowUseCaseProvider, evroVexSdkProvider, connectorDetailsStorageProvider);
  }

  /**
   * Builds the Factory from resolved instances without any provider, for callers that already hold
   * them. The argument order must match the nested Factory constructor.
   */
  public static EvroVexPoiDetailsViewModel.Factory newInstance(
      GetSelectedVehicleFlowUseCase getSelectedVehicleFlowUseCase, EvroVexSdk evroVexSdk,
      EvroVexConnectorDetailsStorage connectorDetailsStorage) {
    return new EvroVexPoiDetailsViewModel.Factory(getSelectedVehicleFlowUseCase, evroVexSdk, connectorDetailsStorage);
  }
}
