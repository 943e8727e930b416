/*
 * Pairs a non-null integer id with a non-null frontendAlias string.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenamedPermission(
    val id: Int,
    val frontendAlias: String
)
