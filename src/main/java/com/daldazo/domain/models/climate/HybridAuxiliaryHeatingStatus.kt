package com.daldazo.domain.models.climate

import kotlinx.serialization.Serializable

/**
 * The start or stop request of the hybrid car's auxiliary heating that is still in progress, or
 * null when there is none.
 */
@Serializable
data class HybridAuxiliaryHeatingStatus(
    val pendingState: AuxiliaryHeatingPendingStatus? = null,
) {
    fun isSyncing(): Boolean = pendingState != null

    enum class AuxiliaryHeatingPendingStatus {
        PendingOn,
        PendingOff,
    }
}
