package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class DismissSmartCardItem(
    @SerialName("isEnabled")
    val isEnabled: Boolean,
    @SerialName("dismissPeriod")
    val dismissPeriod: Int
)
