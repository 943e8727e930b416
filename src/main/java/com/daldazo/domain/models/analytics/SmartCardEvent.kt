package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * A smart card shown, tapped or deleted; [id] is the card's type and [position] its place in the
 * list.
 */
@JsonClass(generateAdapter = true)
data class SmartCardEvent(
    val name: String,
    val id: String,
    val position: Int,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "smartcard_event"
    }
}
