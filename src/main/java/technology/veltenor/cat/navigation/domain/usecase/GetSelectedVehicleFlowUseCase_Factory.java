/*
 * Builds GetSelectedVehicleFlowUseCase for Dagger from a StateFlow of vehicle lists rather than
 * from a repository. get() resolves the flow through the stored provider and passes it to the
 * constructor.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedVehicleFlowUseCase_Factory implements Factory<GetSelectedVehicleFlowUseCase> {
  /**
   * The wildcard admits any StateFlow whose value is a List of Vehicle or a subtype. The use case
   * receives the flow object itself, not a copy of its current list.
   */
  public final Provider<StateFlow<? extends List<Vehicle>>> flowProvider;

  public GetSelectedVehicleFlowUseCase_Factory(Provider<StateFlow<? extends List<Vehicle>>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override
  public GetSelectedVehicleFlowUseCase get() {
    return newInstance(flowProvider.get());
  }

  public static GetSelectedVehicleFlowUseCase_Factory create(
      Provider<StateFlow<? extends List<Vehicle>>> flowProvider) {
    return new GetSelectedVehicleFlowUseCase_Factory(flowProvider);
  }

  public static GetSelectedVehicleFlowUseCase newInstance(StateFlow<? extends List<Vehicle>> flow) {
    return new GetSelectedVehicleFlowUseCase(flow);
  }
}
