/*
 * Works out whether the privorio entry point should be shown by combining four flows from the UI
 * model and writing the result into its showPrivorioState. The suspending invoke collects until
 * its coroutine is cancelled. It recomputes the flag whenever any source emits, once all four have
 * emitted at least once.
 */
package app.actions

import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.evrovex.MarketConfigurationType
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class PrivorioEntryPointLambda(
    private val uiModel: VehiclePrivorioUIModel
) {
    suspend operator fun invoke() {
        combine(
            uiModel.isEvrovexPrivorioPairedUseCase(),
            uiModel.isEvrovexMarketConfigurationEnabledUseCase(MarketConfigurationType.HomeCharging),
            uiModel.getSelectedVehicleFlowUseCase(),
            uiModel.configRepository.getBooleanFlow(RemoteFeatureConfig.PrivorioEntryPointEnabled)
        ) { isEvrovexPrivorioPaired, isEvrovexMarketEnabled, vehicle,
            isEvrovexPrivorioEnabledFromBackend ->
            val isBEV = vehicle?.engine?.let { engine ->
                engine.primaryEngineType == Vehicle.EngineType.Electric || engine.secondaryEngineType == Vehicle.EngineType.Electric
            } ?: false
            // A null vehicle compares unequal to Completed, so having no selected vehicle gives
            // false here, just as it does for isBEV.
            val isVehicleEnrolled = vehicle?.enrollmentStatus == EnrollmentStatus.Completed
            // The entry point is visible only when all five conditions hold. For example, an
            // enrolled vehicle with an electric secondary engine still needs pairing, the
            // HomeCharging market setting and the backend flag to be true.
            uiModel.showPrivorioState.value =
                isEvrovexPrivorioEnabledFromBackend && isEvrovexPrivorioPaired && isEvrovexMarketEnabled && isBEV && isVehicleEnrolled
        }.collect()
    }
}
