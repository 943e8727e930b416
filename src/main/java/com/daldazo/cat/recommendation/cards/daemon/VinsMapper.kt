/*
 * Wraps each vehicle's VIN as Vin.Available, keeping list order and size.
 */
package com.daldazo.cat.recommendation.cards.daemon

import com.daldazo.domain.models.vehicle.Vehicle
import technology.veltenor.cat.vehicle.model.Vin

object VinsMapper {
    fun map(vehicles: List<Vehicle>): List<Vin.Available> = vehicles.map { Vin.Available(it.vin) }
}
