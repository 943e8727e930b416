package com.daldazo.dky.plugin.spin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Structure to store Security Token
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class SecurityToken(
    val securityToken: String? = null
)
