package com.daldazo.repository.charging

import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import java.time.Instant

/**
 * Fallback charging status with an epoch-zero read time, Invalid state and mode, and every
 * optional field null.
 */
val DEFAULT_CHARGING_STATUS = ChargingStatus(
    carCapturedTimestamp = Instant.ofEpochMilli(0),
    chargingState = ChargingStatus.ChargingState.Invalid,
    chargeMode = ChargeMode.Invalid,
    remainingChargingTimeMin = null,
    chargingType = null,
    chargePowerKw = null
)
