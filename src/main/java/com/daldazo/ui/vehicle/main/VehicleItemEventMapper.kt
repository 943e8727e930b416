package com.daldazo.ui.vehicle.main

import com.daldazo.domain.models.analytics.VehicleItemEvent

/**
 * Analytics events of the vehicle tab's items, named by [VehicleItemEventType].
 */
object VehicleItemEventMapper {

    enum class VehicleItemEventType(val value: String) {
        GarageButton("GarageButton"),
        PrivorioItem("PrivorioItem"),
        TimestampScrollDown("TimestampScrollDown"),
    }

    fun toVehicleEvent(type: VehicleItemEventType): VehicleItemEvent = VehicleItemEvent(name = type.value)
}
