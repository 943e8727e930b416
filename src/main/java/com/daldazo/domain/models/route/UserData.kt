/*
 * Holds an optional user position, which is null when absent or null in JSON.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    val position: CoordinatesData? = null
)
