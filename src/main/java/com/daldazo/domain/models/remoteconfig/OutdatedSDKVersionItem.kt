/*
 * Serializable pairing of an SDK level with an Android version string.
 */
package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class OutdatedSDKVersionItem(
    val sdkLevel: Int,
    val androidVersion: String
)
