package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

/**
 * One entry of the cardlet status information; each entry carries one of the fields, the others
 * stay null.
 */
@JsonClass(generateAdapter = true)
data class InfoItem(
    val state: EligibilityState? = null,
    val cardletPresent: Boolean? = null,
    val cardletPersonalized: Boolean? = null,
)
