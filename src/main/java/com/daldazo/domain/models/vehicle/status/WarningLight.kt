/*
 * Serializable warning light; category and text may each be null.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class WarningLight(
    val category: String?,
    val text: String?
)
