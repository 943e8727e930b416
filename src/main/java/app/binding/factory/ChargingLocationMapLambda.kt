/*
 * Casts both untyped lists to List<Nothing> without a check and returns whatever
 * ChargingLocationMapper.map produces for them.
 */
package app.binding.factory

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationMapper

/**
 * Maps the two combined lists with [ChargingLocationMapper].
 */
class ChargingLocationMapLambda() {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(locations: List<*>, stations: List<*>) = ChargingLocationMapper.map(locations as List<Nothing>, stations as List<Nothing>)
}
