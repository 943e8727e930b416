/*
 * Combines a previous and a newly received SelectiveVehicleStatusResponse into one snapshot, so
 * that a partial response does not erase fields already known from before. invoke passes both
 * values to merge. For every top-level field, merge takes the new value when it is non-null and
 * otherwise falls back to the old one. charging alone is merged one level deeper, field by field,
 * when an earlier charging block exists. The result is always a newly constructed response built
 * from the chosen values.
 */
package com.daldazo.service.http.vehicle.selectivestatus

import com.daldazo.service.http.retrofit.adapter.Processor
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

class SelectiveVehicleStatusProcessor : Processor<SelectiveVehicleStatusResponse> {
    /**
     * Because new is non-null here, any top-level field present in new wins. A null old only means
     * that fields missing from new stay null.
     */
    override fun invoke(old: SelectiveVehicleStatusResponse?, new: SelectiveVehicleStatusResponse): SelectiveVehicleStatusResponse {
        return merge(old, new)
    }

    /**
     * response is nullable, unlike in invoke. merge(old, null) rebuilds old's values, and
     * merge(null, null) yields a response whose fields are all null.
     */
    fun merge(old: SelectiveVehicleStatusResponse?, response: SelectiveVehicleStatusResponse?): SelectiveVehicleStatusResponse {
        // Merge fields - use new value if present, otherwise keep old value

        val mergeAccess = response?.access ?: old?.access

        // The elvis fallback treats a field sent as null the same as an absent one, so a new
        // response can never clear a value held in old.
        val mergeVeldeRen = response?.veldeRen ?: old?.veldeRen

        val mergeClimatisationTimers = response?.climatisationTimers ?: old?.climatisationTimers

        val mergeBatteryChargingCare = response?.batteryChargingCare ?: old?.batteryChargingCare

        val mergeGarsaRen = response?.garsaRen ?: old?.garsaRen

        // For charging, merge field by field if an old value exists
        val mergeCharging = if (old?.charging != null) {
            // old is known to be non-null here because old?.charging was non-null.
            val oldCharging = old.charging
            val newCharging = response?.charging

            // Example: old charging has plugStatus P1 and batteryStatus B1, and new has only
            // batteryStatus B2. The result keeps P1 and takes B2. Any charging property not listed
            // below is carried over from old by copy.
            oldCharging.copy(
                batteryStatus = newCharging?.batteryStatus ?: oldCharging.batteryStatus,
                chargingStatus = newCharging?.chargingStatus ?: oldCharging.chargingStatus,
                chargeMode = newCharging?.chargeMode ?: oldCharging.chargeMode,
                chargingSettings = newCharging?.chargingSettings ?: oldCharging.chargingSettings,
                chargingCareSettings = newCharging?.chargingCareSettings ?: oldCharging.chargingCareSettings,
                plugStatus = newCharging?.plugStatus ?: oldCharging.plugStatus,
                calibrationStatus = newCharging?.calibrationStatus ?: oldCharging.calibrationStatus
            )
        } else {
            // With no old charging, the new block is used as it is, including any null sub-fields.
            // It is null when response is null.
            response?.charging
        }

        val mergeClimatisation = response?.climatisation ?: old?.climatisation

        val mergeFuelStatus = response?.fuelStatus ?: old?.fuelStatus

        val mergeMeasurements = response?.measurements ?: old?.measurements

        val mergeOilLevel = response?.oilLevel ?: old?.oilLevel

        val mergeReadiness = response?.readiness ?: old?.readiness

        val mergeUserCapabilities = response?.userCapabilities ?: old?.userCapabilities

        val mergeVehicleHealthInspection = response?.vehicleHealthInspection ?: old?.vehicleHealthInspection

        val mergeVehicleHealthWarnings = response?.vehicleHealthWarnings ?: old?.vehicleHealthWarnings

        val mergeVehicleLights = response?.vehicleLights ?: old?.vehicleLights

        val mergeCalvaZa = response?.calvaZa ?: old?.calvaZa

        val mergeTalneRo = response?.talneRo ?: old?.talneRo

        val mergeVelraRel = response?.velraRel ?: old?.velraRel

        val mergeDepartureProfiles = response?.departureProfiles ?: old?.departureProfiles

        // Each merged value is passed by name. A field added to SelectiveVehicleStatusResponse
        // needs its own merge line above to keep its old value.
        return SelectiveVehicleStatusResponse(
            access = mergeAccess,
            veldeRen = mergeVeldeRen,
            climatisationTimers = mergeClimatisationTimers,
            batteryChargingCare = mergeBatteryChargingCare,
            garsaRen = mergeGarsaRen,
            charging = mergeCharging,
            climatisation = mergeClimatisation,
            fuelStatus = mergeFuelStatus,
            measurements = mergeMeasurements,
            oilLevel = mergeOilLevel,
            readiness = mergeReadiness,
            userCapabilities = mergeUserCapabilities,
            vehicleHealthInspection = mergeVehicleHealthInspection,
            vehicleHealthWarnings = mergeVehicleHealthWarnings,
            vehicleLights = mergeVehicleLights,
            calvaZa = mergeCalvaZa,
            talneRo = mergeTalneRo,
            velraRel = mergeVelraRel,
            departureProfiles = mergeDepartureProfiles
        )
    }
}
