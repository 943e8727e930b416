/*
 * Holds the info items, mapped from the JSON key statusInfoItem.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateInformation(
    val statusInfoItem: List<InfoItem>
)
