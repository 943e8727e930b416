/*
 * Writes the vehicle's charging limits, plug type and maximum state of charge into a URL builder's
 * query string, alongside three fixed parameters.
 */
package technology.veltenor.cat.navigation.routing.data

import io.ktor.http.URLBuilder
import technology.veltenor.cat.navigation.routing.domain.BEVConfiguration

// Adds the vehicle's charging configuration as query parameters of the route request.
internal fun URLBuilder.bevConfiguration(bevConfiguration: BEVConfiguration) {
    // append adds rather than replaces, so calling this twice on one builder sends each key twice.
    parameters.apply {
        append("home_charge_power_max", bevConfiguration.maxHomeChargingPowerKw.toString())
        append("home_charge_curve", bevConfiguration.homeChargingCurve)
        append("transmission", "single")
        append("regen_low", "10")
        append("initial_soc", "100")
        // The plug type's string form is lowercased, so a value named TYPE2 is sent as type2.
        append("plug_type", bevConfiguration.plugType.toString().lowercase())
        append("fast_charge_power_max", bevConfiguration.maxDCChargingPowerWatt.toString())
        append("soc_max", bevConfiguration.batteryState.const.toString())
    }
}
