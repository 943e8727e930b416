package com.daldazo.domain.models.climate

import com.daldazo.domain.models.base.enums.StringValueEnum
import kotlinx.serialization.Serializable

/**
 * The auxiliary heater's reported state, with the duration and start mode from the climatisation
 * settings; [isSyncing] is set while a start or stop request is still in progress.
 */
@Serializable
data class AuxiliaryHeatingStatus(
    val remainingTimeInMinutes: Int? = null,
    val durationMin: Int? = null,
    val state: AuxiliaryHeatingState,
    val startMode: StartMode? = null,
    val isSyncing: Boolean = false,
) {
    enum class AuxiliaryHeatingState(override val value: String) : StringValueEnum {
        HeatingAuxiliary("heatingAuxiliary"),
        Ventilation("ventilation"),
        Preheating("preheating"),
        Off("off"),
        Invalid("invalid"),
    }

    enum class StartMode(override val value: String) : StringValueEnum {
        Heating("heating"),
        Ventilation("ventilation"),
        Invalid("invalid"),
    }
}
