/*
 * Holds a serializable snapshot of a car's charging settings. The Instant needs a contextual
 * serializer supplied at runtime. Equality and hashing cover only the four nullable settings, so
 * snapshots captured at different times compare equal.
 */
package com.daldazo.domain.models.vehicle.status

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChargingSettings(
    @Contextual
    val carCapturedTimestamp: Instant,
    val targetStateOfChargePercent: Int?,
    val reducedChargeCurrentAcEnabled: Boolean?,
    val autoUnlockPlugWhenChargedEnabled: Boolean?,
    val maxChargeCurrentAcAmp: Int?
) {
    // The capture timestamp is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other !is ChargingSettings) return false
        // Two nulls count as equal, but null never equals a set value.
        return other.autoUnlockPlugWhenChargedEnabled == autoUnlockPlugWhenChargedEnabled &&
            other.reducedChargeCurrentAcEnabled == reducedChargeCurrentAcEnabled &&
            other.targetStateOfChargePercent == targetStateOfChargePercent &&
            other.maxChargeCurrentAcAmp == maxChargeCurrentAcAmp
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals, with null as 0, so equal objects share a hash.
        var result = targetStateOfChargePercent?.hashCode() ?: 0
        result = result * 31 + (reducedChargeCurrentAcEnabled?.hashCode() ?: 0)
        result = result * 31 + (autoUnlockPlugWhenChargedEnabled?.hashCode() ?: 0)
        return result * 31 + (maxChargeCurrentAcAmp?.hashCode() ?: 0)
    }
}

/**
 * From 50, five steps of 10 reach 100.
 */
const val MIN_ALLOWED_CHARGING_LIMIT = 50
const val MAX_ALLOWED_CHARGING_LIMIT = 100
const val CHANGE_BY_CHARGING_LIMIT = 10
