/*
 * One named setting; boolean, string and int each default to null when omitted.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalConfigValue(
    val name: String,
    val boolean: Boolean? = null,
    val string: String? = null,
    val int: Int? = null,
)
