/*
 * Rating analytics event holding a name and a trigger, tagged with the rating_event schema through
 * AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class RatingEvent(
    val name: String,
    val trigger: String
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "rating_event"
    }
}
