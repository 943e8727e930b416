package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonClass

/**
 * Notification -> Contains notification details
 */

@JsonClass(generateAdapter = true)
data class Notification(
    val isWildcard: Boolean? = false,
    val vin: String? = null,
    val userName: String? = null,
    val adminName: String? = null,
    val isInvitation: Boolean? = false
)
