/*
 * Serializable window heating flag; non-null with no default, so decoding requires the key.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class WindowHeatingStatus(
    val isActive: Boolean
)
