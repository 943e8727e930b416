package com.daldazo.ui.vehicle.charging.state

import com.daldazo.lorvenia.resources.utils.TextResource

/**
 * One label–value pair. Each side may come from a string resource or plain text.
 */
data class ChargingAdditionalCardInfo(
    val label: TextResource,
    val value: TextResource
)
