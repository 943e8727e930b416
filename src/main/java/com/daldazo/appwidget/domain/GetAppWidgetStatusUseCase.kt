/*
 * Turns authentication, selected vehicle, garage and capability data into a stream of widget
 * states. For each combination of the four sources, flatMapLatest chooses either a fixed error
 * state or a live flow of range status and measurement system, cancelling the previous choice. The
 * flow is built lazily once and shared by every invoke call.
 */
package com.daldazo.appwidget.domain

import com.std.volkswagen.common.std.Quadruple
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.appwidget.AppWidgetState
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetAppWidgetStatusUseCase(
    private val tokenRepository: TokenRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val garageRepository: GarageRepository,
    private val getMeasurementUnit: () -> Flow<MeasurementSystem>,
    private val getVehicleRangeStatusUseCase: () -> Flow<VehicleRangeStatus>,
    private val isDataSavingModeFeatureEnabled: () -> Boolean,
    private val isEngineTypeMappingEnabledUseCase: () -> Boolean,
) {
    /**
     * combine emits nothing until all four sources have emitted; after that, a change in any one
     * source re-runs the whole decision below.
     */
    private val flow by lazy {
        combine(
            tokenRepository.isAuthenticated(),
            selectedVehicleRepository.vehicleFlow,
            garageRepository.garageFlow.map { it.value },
            selectedVehicleRepository.capabilityStatusFlow.map { filterDisabledReason(it) },
            ::Quadruple,
        )
            .flatMapLatest { (isApiTokenValid: Boolean, vehicle: Vehicle?, vehicles: List<Vehicle>?, capabilityServiceStatuses: List<CapabilityServiceStatus>) ->
                val isDataSavingEnabled = isDataSavingModeFeatureEnabled() &&
                        capabilityServiceStatuses.contains(CapabilityServiceStatus.DataSavingMode)

                // Branch order sets priority: the first matching condition wins, so authentication
                // is checked before any vehicle or capability data.
                when {
                    !isApiTokenValid -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.NotAuthenticated))
                    }

                    // Checked before the selected vehicle, so a null garage or one with no
                    // Completed enrollment yields NoVehicleActivated even when no vehicle is
                    // selected.
                    vehicles == null || vehicles.none { it.enrollmentStatus == EnrollmentStatus.Completed } -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.NoVehicleActivated))
                    }

                    vehicle == null -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.NotAvailable))
                    }

                    vehicle.enrollmentStatus != EnrollmentStatus.Completed -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.NotEnrolled))
                    }

                    // These statuses come only from the capabilities kept by filterDisabledReason;
                    // LimitedFeature outranks OfflineMode when both appear.
                    capabilityServiceStatuses.contains(CapabilityServiceStatus.LimitedFeature) -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.NoChargingOrFuelData))
                    }

                    capabilityServiceStatuses.contains(CapabilityServiceStatus.OfflineMode) -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.OfflineMode))
                    }

                    // Data saving mode only counts when the feature switch is on and a kept
                    // capability reports it; otherwise the state falls through to live data.
                    isDataSavingEnabled -> {
                        flowOf(AppWidgetState.ErrorState(AppWidgetState.ErrorType.DataSavingMode))
                    }

                    else -> {
                        // Only this branch stays live: each new range status or measurement system
                        // is mapped again until the next outer change replaces this flow.
                        combine(
                            getVehicleRangeStatusUseCase(),
                            getMeasurementUnit(),
                        ) { vehicleRangeStatus, measurementSystem ->
                            map(vehicle, vehicleRangeStatus, measurementSystem)
                        }
                    }
                }
            }
    }

    // Collects the distinct statuses of the charging, fuel and measurement capabilities
    // (and engine type, when that mapping is enabled).
    private fun filterDisabledReason(status: CapabilityStatus?): List<CapabilityServiceStatus> {
        // A null status or an empty capability list yields no entries, so none of the capability
        // error branches can match.
        val capabilities = if (isEngineTypeMappingEnabledUseCase()) {
            status?.capabilities?.filter {
                it.id == Capability.Charging || it.id == Capability.FuelStatus ||
                        it.id == Capability.Measurements || it.id == Capability.EngineType
            } ?: emptyList()
        } else {
            status?.capabilities?.filter {
                it.id == Capability.Charging || it.id == Capability.FuelStatus ||
                        it.id == Capability.Measurements
            } ?: emptyList()
        }
        // Each capability carries a collection of statuses; flattening then distinct means, for
        // example, Charging and FuelStatus both reporting OfflineMode give a single OfflineMode
        // entry.
        return capabilities.map { it.status }.flatten().distinct()
    }

    private fun map(vehicle: Vehicle, status: VehicleRangeStatus, system: MeasurementSystem): AppWidgetState {
        // NotAvailable, DisabledByLicense and DisabledByUser range statuses all become the
        // NotAvailable error; any other status is shown with the vehicle and unit system.
        if (status !is VehicleRangeStatus.NotAvailable &&
            status !is VehicleRangeStatus.DisabledByLicense &&
            status !is VehicleRangeStatus.DisabledByUser
        ) {
            return AppWidgetState.VehicleStatus(vehicle, status, system)
        }
        return AppWidgetState.ErrorState(AppWidgetState.ErrorType.NotAvailable)
    }

    operator fun invoke(): Flow<AppWidgetState> = flow
}
