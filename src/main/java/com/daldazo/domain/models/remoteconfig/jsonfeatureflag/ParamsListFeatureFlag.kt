/*
 * Holds a required defaultValue and an optional valuesForCountries, which becomes null when it is
 * not supplied.
 */
package com.daldazo.domain.models.remoteconfig.jsonfeatureflag

import kotlinx.serialization.Serializable

@Serializable
data class ParamsListFeatureFlag(
    val valuesForCountries: ParamsItemFeatureFlag? = null,
    val defaultValue: Boolean
)
