/*
 * Builds the vehicle health view and its latest warning from two cached sources, the vehicle
 * status and the health status. statusFlow pairs these two sources, so every flow built on it
 * re-emits when either changes. vehicleHealth adds the measurement system and hands the parts to
 * VehicleHealthMapper. vehicleWarning compares the warning derived from the same pair with the one
 * VehicleHealthStore holds for the selected VIN; it re-reads the stored warning whenever the VIN
 * or the store's revision changes, and ignores the revision number itself.
 * acknowledgeLatestWarning writes the current warning into that store, which bumps the revision
 * and so re-evaluates the acknowledged flag. triggerHealthReport only calls the backend and does
 * not touch either cache.
 */
package com.daldazo.repository.vehiclehealth

import com.daldazo.domain.exceptions.NoVinFoundException
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarning
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningStatus
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.repository.VehicleHealthRepository.Companion.ADBLUE_WARNING_THRESHOLD
import com.daldazo.repository.ResponseExtension
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Vehicle health (maintenance, warning lights, AdBlue range) of the selected vehicle, built from the
 * cached vehicle status, and the user's acknowledgement of its latest warning.
 */
class VehicleHealthRepositoryImpl(
    private val vehicleService: VehicleService,
    private val vehicleHealthStatusLocalDataSource: LocalDataSource<VehicleHealthStatus>,
    private val vehicleStatusLocalDataSource: VehicleStatusLocalDataSource,
    private val measurementSystemRepository: MeasurementSystemRepository,
    private val selectedVehicleVinStore: SelectedVehicleVinStore,
    val warningStore: VehicleHealthStore,
    val vehicleHealthMapper: VehicleHealthMapper,
) : VehicleHealthRepository {

    /**
     * combine emits only after both sources have emitted once, then emits a new pair on each
     * change of either. Either half of the pair may be null.
     */
    private val statusFlow: Flow<Pair<VehicleStatus?, VehicleHealthStatus?>> =
        combine(vehicleStatusLocalDataSource.flow, vehicleHealthStatusLocalDataSource.getFlow()) { vehicleStatus: VehicleStatus?, healthStatus ->
            vehicleStatus to healthStatus
        }

    /** Null while the maintenance status reports an error. */
    override val vehicleHealth: Flow<VehicleHealth?> =
        combine(statusFlow, measurementSystemRepository.measurementSystemFlow()) { (vehicleStatus, healthStatus), measurementSystem ->
            if (healthStatus?.hasMaintenanceStatusError() == true) {
                // An error in the maintenance status hides the whole health view, even when
                // warning lights or an AdBlue range are present.
                null
            } else {
                vehicleHealthMapper.map(
                    healthStatus?.maintenanceStatus,
                    healthStatus?.warningLights,
                    vehicleStatus?.measurements?.rangeStatus,
                    measurementSystem,
                )
            }
        }

    /**
     * Null only when no health status is cached. A missing vehicle status still gives a warning,
     * with adBlueDue null.
     */
    private val latestWarning: Flow<VehicleHealthWarning?> =
        statusFlow.map { (vehicleStatus, healthStatus) -> healthStatus?.let { toWarning(vehicleStatus, it) } }

    /** The latest warning, acknowledged when it equals the one the user acknowledged for the selected vehicle. */
    override val vehicleWarning: Flow<VehicleHealthWarningStatus?> =
        combine(latestWarning, selectedVehicleVinStore.asFlow(), warningStore.revision) { selected, vin, _ ->
            val current = vin?.let { warningStore.getWarning(it) }
            // The acknowledged flag is it == current. With no selected VIN, or nothing stored for
            // it, current is null and the flag is false.
            selected?.let { VehicleHealthWarningStatus(it == current, it) }
        }

    override suspend fun triggerHealthReport(): Result<Unit> {
        // Without a selected VIN the call fails locally with NoVinFoundException, and no request
        // is sent.
        val vin = selectedVehicleVinStore.current ?: return Result.failure(NoVinFoundException())
        // ResponseExtension supplies result() as a member extension, and with() brings it into
        // scope to turn the service response into a Result.
        return with(ResponseExtension) { vehicleService.triggerVehicleHealthReport(vin).result() }
    }

    override suspend fun acknowledgeLatestWarning() {
        val vin = selectedVehicleVinStore.current ?: return
        // Nothing is saved without a selected VIN or a cached health status. first() takes the
        // warning as it stands now instead of following later changes.
        val warning = latestWarning.first() ?: return
        warningStore.saveWarning(vin, warning)
    }

    private fun toWarning(vehicleStatus: VehicleStatus?, healthStatus: VehicleHealthStatus): VehicleHealthWarning {
        val maintenance = healthStatus.maintenanceStatus
        // inspectionDue turns an unknown due state into false, while oilServiceDue and adBlueDue
        // stay null when unknown. Examples of isDue: isDue(5, -10) is true because either limit at
        // or below zero counts, isDue(null, 20) is false, and isDue(null, null) is null.
        // activeWarnings keeps each non-null category once, in first-seen order, and is empty when
        // no lights are cached.
        return VehicleHealthWarning(
            inspectionDue = isDue(maintenance?.inspectionDueDays, maintenance?.inspectionDueKm) == true,
            activeWarnings = healthStatus.warningLights?.warningLights?.mapNotNull { it.category }?.distinct().orEmpty(),
            oilServiceDue = isDue(maintenance?.oilServiceDueDays, maintenance?.oilServiceDueKm),
            adBlueDue = vehicleStatus?.measurements?.rangeStatus?.adBlueRange?.let { it < ADBLUE_WARNING_THRESHOLD },
        )
    }

    /** Due once the remaining days or distance reach zero; null when neither is known. */
    private fun isDue(days: Int?, km: Int?): Boolean? =
        if (days == null && km == null) null else (days != null && days <= 0) || (km != null && km <= 0)
}
