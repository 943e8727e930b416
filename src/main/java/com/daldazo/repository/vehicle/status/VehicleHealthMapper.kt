/*
 * Converts the network response models for maintenance and warning lights into domain models, then
 * combines them with an optional range status into a single VehicleHealth. The two single-argument
 * map functions run first, and their results feed the three-argument map. A null input yields null
 * at each step instead of failing. Every distance is converted to the caller's MeasurementSystem,
 * while day counts pass through unchanged.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.status.MaintenanceStatus
import com.daldazo.domain.models.vehicle.status.Measurements
import com.daldazo.domain.models.vehicle.status.WarningLight
import com.daldazo.domain.models.vehicle.status.WarningLights
import com.daldazo.domain.models.vehiclehealth.Category
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLights
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLightsState
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.MaintenanceStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.WarningLightsResponse

class VehicleHealthMapper {
    /**
     * A null response gives null. Otherwise each field is copied one to one, with no conversion.
     */
    fun map(value: MaintenanceStatusResponse?): MaintenanceStatus? = value?.let {
        MaintenanceStatus(
            carCapturedTimestamp = it.carCapturedTimestamp,
            inspectionDueDays = it.inspectionDueDays,
            inspectionDueKm = it.inspectionDueKm,
            oilServiceDueDays = it.oilServiceDueDays,
            oilServiceDueKm = it.oilServiceDueKm,
            mileageKm = it.mileageKm
        )
    }

    /**
     * A null warning-light list stays null rather than becoming empty. Each item keeps only its
     * category and text.
     */
    fun map(value: WarningLightsResponse?): WarningLights? = value?.let {
        WarningLights(
            carCapturedTimestamp = it.carCapturedTimestamp,
            mileageKm = it.mileageKm,
            warningLights = it.warningLights?.map { i -> WarningLight(category = i.category, text = i.text) }
        )
    }

    /**
     * Current mileage comes from the maintenance status and falls back to the warning-light
     * mileage. Distances are truncated to Int before conversion, so 1234.9 km is converted as
     * 1234.
     */
    fun map(
        maintenanceStatus: MaintenanceStatus?,
        warningLights: WarningLights?,
        rangeStatus: Measurements.RangeStatus?,
        measurementSystem: MeasurementSystem
    ) = VehicleHealth(
        carCapturedTimestamp = warningLights?.carCapturedTimestamp?.let { it.mapCarCapturedTimestamp() },
        carCapturedMaintenanceTimestamp = maintenanceStatus?.carCapturedTimestamp?.let { it.mapCarCapturedTimestamp() },
        currentMileage = (maintenanceStatus?.mileageKm ?: warningLights?.mileageKm)?.let { measurementSystem.fromKmPerHour(it.toInt()) },
        adBlueRange = rangeStatus?.adBlueRange?.let { measurementSystem.fromKmPerHour(it.toInt()) },
        nextInspectionDistance = maintenanceStatus?.inspectionDueKm?.let { measurementSystem.fromKmPerHour(it.toInt()) },
        nextInspectionInDays = maintenanceStatus?.inspectionDueDays,
        nextOilServiceDistance = maintenanceStatus?.oilServiceDueKm?.let { measurementSystem.fromKmPerHour(it.toInt()) },
        nextOilServiceInDays = maintenanceStatus?.oilServiceDueDays,
        warningLights = warningLights?.let {
            // Builds one entry per Category value, in declaration order, so every category appears
            // even when no light matches it. The whole list is null only when warningLights itself
            // is null.
            Category.values().map { category ->
                val warningLightState = if (it.warningLights?.firstOrNull { w ->
                        w.category?.equals(category.value, ignoreCase = true) == true
                    } != null)
                    // The state is Active when at least one light's category equals
                    // category.value, ignoring case. For example, "OIL" matches a value of "oil".
                    // A light with a null category never matches, and several matches still give a
                    // single Active entry.
                    VehicleHealthWarningLightsState.Active
                else
                    VehicleHealthWarningLightsState.NotActive

                // Text holds the texts of all matching lights. It is empty when none match, and
                // null only when the warning-light list itself is null.
                VehicleHealthWarningLights(
                    category = category,
                    state = warningLightState,
                    text = it.warningLights?.filter { w ->
                        w.category?.equals(
                            category.value,
                            ignoreCase = true
                        ) == true
                    }
                        ?.mapNotNull { w -> w.text }
                )
            }
        },
        unit = measurementSystem
    )
}
