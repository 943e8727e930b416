/*
 * Holds a list of LocalConfigValue; Moshi serialises it through LocalConfigJsonAdapter.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalConfig(
    val values: List<LocalConfigValue>
)
