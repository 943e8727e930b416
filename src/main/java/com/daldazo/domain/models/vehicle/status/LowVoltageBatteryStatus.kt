package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import kotlinx.serialization.Serializable

/**
 * The low-voltage battery saving mode. A pending state counts as the state that was requested;
 * an invalid state means the mode cannot be switched.
 */
@Serializable
data class LowVoltageBatteryStatus(
    val state: GarsaRenState,
) {
    val isEnabled: Boolean?
        get() = when (state) {
            GarsaRenState.Enabled, GarsaRenState.PendingEnabled -> true
            GarsaRenState.Disabled, GarsaRenState.PendingDisabled -> false
            GarsaRenState.Invalid -> null
        }

    val isAllowed: Boolean
        get() = state != GarsaRenState.Invalid

    enum class GarsaRenState(override val value: String) : StringValueEnum {
        Enabled("enabled"),
        Disabled("disabled"),
        PendingEnabled("pendingEnabled"),
        PendingDisabled("pendingDisabled"),
        Invalid("invalid"),
    }
}
