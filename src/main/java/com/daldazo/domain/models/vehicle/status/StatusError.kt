/*
 * Serializable error pairing a numeric code with its message text.
 */
package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class StatusError(val code: Int, val message: String)
