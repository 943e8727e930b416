package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The climatisation state reported by the vehicle, or the state expected after a request that is
 * still pending.
 */
@Serializable
data class ClimatisationStatus(
    @Contextual
    val carCapturedTimestamp: Instant,
    val remainingClimatisationTime: Int?,
    val state: ClimatisationState,
) {
    /**
     * Heating, cooling, auxiliary heating and a requested start count as active.
     */
    val isActive: Boolean
        get() = state == ClimatisationState.Heating ||
            state == ClimatisationState.Cooling ||
            state == ClimatisationState.AuxiliaryHeating ||
            state == ClimatisationState.PendingOn

    enum class ClimatisationState(override val value: String) : StringValueEnum {
        Off("off"),
        Heating("heating"),
        Cooling("cooling"),
        AuxiliaryHeating("heatingAuxiliary"),
        PendingOn("pendingOn"),
        Invalid("invalid"),
    }
}
