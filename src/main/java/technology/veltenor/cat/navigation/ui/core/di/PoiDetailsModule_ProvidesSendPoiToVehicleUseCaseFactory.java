/*
 * Supplies a SendPoiToVehicleUseCase by taking the tab configuration, a StateFlow of the vehicle
 * list and a WelteTro from their providers and passing them to PoiDetailsModule.INSTANCE. Its
 * ScopeMetadata names no scope, so the binding is unscoped and each request through this factory
 * asks the module for a use case again. get() resolves the three providers in order and delegates
 * to the static providesSendPoiToVehicleUseCase, which rejects a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.poidetails.SendPoiToVehicleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory implements Factory<SendPoiToVehicleUseCase> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  /**
   * The flow itself is handed on, not its current list, so the use case can read whatever vehicle
   * list the flow holds when it runs rather than a list fixed at construction.
   */
  public final Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider;

  public final Provider<WelteTro> welteTroProvider;

  public PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider,
      Provider<WelteTro> welteTroProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.vehicleFlowProvider = vehicleFlowProvider;
    this.welteTroProvider = welteTroProvider;
  }

  @Override
  public SendPoiToVehicleUseCase get() {
    return providesSendPoiToVehicleUseCase(navigationTabConfigurationProvider.get(), vehicleFlowProvider.get(), welteTroProvider.get());
  }

  public static PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider,
      Provider<WelteTro> welteTroProvider) {
    return new PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory(navigationTabConfigurationProvider, vehicleFlowProvider, welteTroProvider);
  }

  public static SendPoiToVehicleUseCase providesSendPoiToVehicleUseCase(
      NavigationTabConfiguration navigationTabConfiguration,
      StateFlow<? extends List<Vehicle>> vehicleFlow, WelteTro welteTro) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PoiDetailsModule.INSTANCE.providesSendPoiToVehicleUseCase(navigationTabConfiguration, vehicleFlow, welteTro));
  }
}
