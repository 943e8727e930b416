package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.vehicle.charging.VehicleSOC

/**
 * Any state not listed, including states that are not Available, maps to NotAvailable.
 */
internal fun VehicleSOC.asEvveViaState(): EvveViaState {
	// NotReady gets no additional info or mode selection. Only ChargingActive carries statistics
	// and calibration status, and both may be null.
	return when (this) {

		is VehicleSOC.Available.NotReady ->
			EvveViaState.NotReadyForCharging(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Ready ->
			EvveViaState.ReadyForCharging(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingAdditionalInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Charging ->
			EvveViaState.ChargingActive(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				garviVia = this.asGarviVia(),
				chargCalibrationStatus = this.chargingCalibrationStatus?.isCalibrationCharging,
				chargingAdditionalInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Stopped ->
			EvveViaState.Stopped(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingAdditionalInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Reached ->
			EvveViaState.TargetSOCReached(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingAdditionalInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.WaitingForTimer ->
			EvveViaState.Waiting(
				soc = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingAdditionalInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		else ->
			EvveViaState.NotAvailable
	}
}
