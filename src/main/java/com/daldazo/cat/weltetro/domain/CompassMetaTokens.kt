/*
 * Serializable value of six optional string lists; any field missing from decoded input keeps its
 * null default.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

/**
 * Null and an empty list stay distinct after decoding.
 */
@Serializable
data class CompassMetaTokens(
    val categoryId: List<String>? = null,
    val countryAbbreviation: List<String>? = null,
    val countryCode: List<String>? = null,
    val icon: List<String>? = null,
    val stateAbbreviation: List<String>? = null,
    val uri: List<String>? = null,
)
