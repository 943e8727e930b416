/*
 * Holds an analytics event carrying only a required name, passing SCHEMA up to AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class MapEvent(
    val name: String
) : AnalyticsEvent(schema = SCHEMA) {

    companion object {
        const val SCHEMA = "map_event"
    }
}
