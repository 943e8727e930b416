package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonClass

/**
 * melriNiaMode is required. Its adapter throws when the key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class MelriNiaModeRequest(
    val melriNiaMode: String,
)
