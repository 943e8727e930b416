package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The stored app settings. A missing [distanceUnit] means the user never picked one, so the
 * device locale decides.
 */
@JsonClass(generateAdapter = true)
data class SettingsEntity(
    val distanceUnit: String? = null,
    val isHapticFeedbackActive: Boolean = true,
)
