/*
 * Combines a trip's type and vehicle type with its TripContent into one item, annotated with
 * CatInternalApi.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
data class TripItem(
    val tripType: TripType,
    val vehicleType: VehicleType,
    val tripContent: TripContent
)
