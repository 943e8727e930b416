package com.daldazo.domain.models.vehicle.status

/**
 * Defaults allow construction with no arguments: no scopes and eldaVo unset.
 */
data class CapabilityOperation(
    val scopes: List<String> = emptyList(),
    val eldaVo: Boolean? = null
)
