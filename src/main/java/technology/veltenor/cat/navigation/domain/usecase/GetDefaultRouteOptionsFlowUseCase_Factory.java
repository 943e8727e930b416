/*
 * Builds GetDefaultRouteOptionsFlowUseCase for Dagger on top of another use case,
 * GetSelectedVehicleFlowUseCase, rather than a repository. get() resolves that use case from the
 * stored provider and hands it to the constructor.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() makes a new instance; the injected selected-vehicle use case is whatever
 * its own binding supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultRouteOptionsFlowUseCase_Factory implements Factory<GetDefaultRouteOptionsFlowUseCase> {
  public final Provider<GetSelectedVehicleFlowUseCase> selectedVehicleUseCaseProvider;

  public GetDefaultRouteOptionsFlowUseCase_Factory(
      Provider<GetSelectedVehicleFlowUseCase> selectedVehicleUseCaseProvider) {
    this.selectedVehicleUseCaseProvider = selectedVehicleUseCaseProvider;
  }

  @Override
  public GetDefaultRouteOptionsFlowUseCase get() {
    return newInstance(selectedVehicleUseCaseProvider.get());
  }

  public static GetDefaultRouteOptionsFlowUseCase_Factory create(
      Provider<GetSelectedVehicleFlowUseCase> selectedVehicleUseCaseProvider) {
    return new GetDefaultRouteOptionsFlowUseCase_Factory(selectedVehicleUseCaseProvider);
  }

  /**
   * Takes an already-resolved use case and calls no provider.
   */
  public static GetDefaultRouteOptionsFlowUseCase newInstance(
      GetSelectedVehicleFlowUseCase selectedVehicleUseCase) {
    return new GetDefaultRouteOptionsFlowUseCase(selectedVehicleUseCase);
  }
}
