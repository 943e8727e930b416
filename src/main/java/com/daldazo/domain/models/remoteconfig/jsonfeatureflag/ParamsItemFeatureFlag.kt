/*
 * Serializable pairing of a list of string parameters with an on/off flag.
 */
package com.daldazo.domain.models.remoteconfig.jsonfeatureflag

import kotlinx.serialization.Serializable

@Serializable
data class ParamsItemFeatureFlag(
    val parameters: List<String>,
    val enable: Boolean
)
