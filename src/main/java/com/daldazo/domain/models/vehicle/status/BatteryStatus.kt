/*
 * Holds a battery reading; its Instant is serialized contextually, so a serializer for Instant
 * must be registered.
 */
package com.daldazo.domain.models.vehicle.status

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BatteryStatus(
    @Contextual
    val carCapturedTimestamp: Instant,
    val currentStateOfCharge: Int?,
    val remainingCruisingRange: Int?
)
