package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default: not enabled, a dismiss period of 0 days.
 */
@Serializable
data class DismissSmartCardItem(
    @SerialName("isEnabled")
    val isEnabled: Boolean = false,
    @SerialName("dismissPeriod")
    val dismissPeriod: Int = 0
)
