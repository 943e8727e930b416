/*
 * Carries a destination to send to a vehicle: required coordinates and POI type, plus an optional
 * id, address and name.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.vehicle.PoiType

data class SendNavigationToVehicleArgs(
    val id: String?,
    val address: Address?,
    val destinationName: String?,
    val poiProvider: PoiType,
    val coordinates: Coordinates,
)
