/*
 * Turns the vehicle's domain charging status into the UI state used to show charging. A `when`
 * over the `VehicleSOC` subtype picks one `EvveViaState` case, and sibling `as*` converters fill
 * it in. Every available case gets a state of charge, charging information and a charging button
 * from the same source object. Only the charging case also gets live figures from `asGarviVia` and
 * the calibration flag.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.domain.vehicle.charging.VehicleSOC

/**
 * `NotReady` gets no additional card info and no charging mode selection, which every other listed
 * available state has. `calibrationCharging` is null when `chargingCalibrationStatus` is null.
 */
internal fun VehicleSOC.asEvveViaState(): EvveViaState {
	// Any status other than the six listed `Available` subtypes falls through to `NotAvailable`,
	// and that case carries no data.
	return when (this) {

		is VehicleSOC.Available.NotReady ->
			EvveViaState.NotReadyForCharging(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Ready ->
			EvveViaState.ReadyForCharging(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				additionalCardInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Charging ->
			EvveViaState.ChargingActive(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				garviVia = this.asGarviVia(),
				calibrationCharging = this.chargingCalibrationStatus?.isCalibrationCharging,
				additionalCardInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Stopped ->
			EvveViaState.Stopped(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				additionalCardInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.Reached ->
			EvveViaState.TargetSOCReached(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				additionalCardInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		is VehicleSOC.Available.WaitingForTimer ->
			EvveViaState.Waiting(
				stateOfCharge = this.asStateOfCharge(),
				chargingInformation = this.asChargingInformation(),
				additionalCardInfo = this.asAdditionalCardInfo(),
				chargingModeSelection = this.asChargingModeSelection(),
				chargingButton = this.asChargingButton()
			)

		else ->
			EvveViaState.NotAvailable
	}
}
