/*
 * Holds four optional integers, each null by default, and has a Moshi-generated JSON adapter.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Soc(
    val currentSoc: Int? = null,
    val minSoc: Int? = null,
    val minSocAtDestination: Int? = null,
    val targetSoc: Int? = null
)
