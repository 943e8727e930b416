/*
 * Supplies the RoutingQueryMapper binding from RoutingModule.INSTANCE using the tab configuration
 * and a StateFlow holding the vehicle list. get() resolves both providers on each call and
 * forwards them to the static providesRoutingQueryMapper, which throws if the module returns null.
 * The recorded singleton scope leaves caching to the component.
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

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.utils.RoutingQueryMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutingModule_ProvidesRoutingQueryMapperFactory implements Factory<RoutingQueryMapper> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  /**
   * The StateFlow is passed rather than its current value, so the mapper is not tied to the
   * vehicle list present when it was built; the same flow type is also injected into
   * SendPoiToVehicleUseCase.
   */
  public final Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider;

  public RoutingModule_ProvidesRoutingQueryMapperFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.vehicleFlowProvider = vehicleFlowProvider;
  }

  @Override
  public RoutingQueryMapper get() {
    // Resolution order is configuration first, then the vehicle flow, matching the module
    // parameters.
    return providesRoutingQueryMapper(navigationTabConfigurationProvider.get(), vehicleFlowProvider.get());
  }

  public static RoutingModule_ProvidesRoutingQueryMapperFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehicleFlowProvider) {
    return new RoutingModule_ProvidesRoutingQueryMapperFactory(navigationTabConfigurationProvider, vehicleFlowProvider);
  }

  public static RoutingQueryMapper providesRoutingQueryMapper(
      NavigationTabConfiguration navigationTabConfiguration,
      StateFlow<? extends List<Vehicle>> vehicleFlow) {
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.providesRoutingQueryMapper(navigationTabConfiguration, vehicleFlow));
  }
}
