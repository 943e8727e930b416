package com.daldazo.ui.vehicle.main

import com.daldazo.domain.models.analytics.ChargingEvent
import com.daldazo.domain.models.vehicle.status.VehicleStatus

/**
 * Builds the charging analytics event from the vehicle's status and what the user switched.
 */
object ChargingEventMapper {

    /** What the user did; the event name is the entry name. */
    enum class ChargingEventType {
        ChargeModeSwitched,
        ChargingSliderSwitched,
    }

    /** Where charging was switched from; sent as the entry name. */
    enum class ChargingAccessPoint {
        VehicleTab,
    }

    /**
     * Null without a vehicle status or battery level, since the event needs the battery
     * percentage. [isStartCharging] is the slider's new position; without it the vehicle's
     * charging state is sent.
     */
    fun chargingDataToEvent(
        vehicleStatus: VehicleStatus?,
        isStartCharging: Boolean? = null,
        eventType: ChargingEventType,
        accessPoint: ChargingAccessPoint,
        chargeMode: String? = null,
    ): ChargingEvent? {
        val batteryPercentage = vehicleStatus?.batteryStatus?.currentStateOfCharge ?: return null
        val settings = vehicleStatus.chargingSettings
        return ChargingEvent(
            name = eventType.name,
            accessPoint = accessPoint.name,
            batteryPercentage = batteryPercentage,
            chargingSliderOn = isStartCharging ?: (vehicleStatus.chargingStatus?.isCharging == true),
            targetSoc = settings?.targetStateOfChargePercent,
            unlockPlugSet = settings?.autoUnlockPlugWhenChargedEnabled == true,
            reducedChargingSpeed = settings?.reducedChargeCurrentAcEnabled == true,
            chargeMode = chargeMode,
        )
    }
}
