package com.daldazo.domain.models.pois

import kotlinx.serialization.Serializable

/**
 * The operator of a charging station, as far as it is known.
 */
@Serializable
data class ChargingOperatorInfo(
    val name: String?,
    val id: String?,
    val phoneNumber: String?,
)
