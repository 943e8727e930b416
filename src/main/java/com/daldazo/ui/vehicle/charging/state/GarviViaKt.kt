/*
 * Only a `Charging` status yields live figures; every other status maps to null.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.vehicle.charging.VehicleSOC

internal fun VehicleSOC.Available.asGarviVia(): GarviVia? {
	return when (this) {
		is VehicleSOC.Available.Charging -> {
			// A remaining time of zero or less becomes null, so `chargingTime` shows nothing.
			GarviVia(
				time = this.remainingChargingTimeMin?.takeIf { it > 0 },
				rate = this.chargeRateKmPerHour,
				power = this.chargePowerKw,
				measurementSystem = this.measurementSystem
			)
		}

		else -> null
	}
}
