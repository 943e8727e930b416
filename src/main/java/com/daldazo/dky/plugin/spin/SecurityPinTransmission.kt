package com.daldazo.dky.plugin.spin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Structure to store Security Pin Transmission
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class SecurityPinTransmission(

    /**
     * user challenge
     */
    val userChallenge: String? = null,

    /**
     * challenge
     */
    val challenge: String? = null,


    /**
     * hash procedure version
     */
    val hashProcedureVersion: String? = null
)
