package com.daldazo.domain.models.climate

import com.daldazo.domain.models.base.enums.StringValueEnum
import kotlinx.serialization.Serializable

/**
 * The active ventilation's state; [isSyncing] is set while a start or stop request is still in
 * progress.
 */
@Serializable
data class VentilationStatus(
    val state: VentilationState,
    val isSyncing: Boolean = false,
    val remainingTimeInMinutes: Int? = null,
) {
    enum class VentilationState(override val value: String) : StringValueEnum {
        Ventilation("ventilation"),
        Off("off"),
        Invalid("invalid"),
    }
}
