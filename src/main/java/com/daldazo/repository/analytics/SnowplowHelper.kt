package com.daldazo.repository.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * Turns the app's analytics events into Snowplow self-describing data: the event's Iglu schema URI
 * and its fields (as Moshi writes them) as a map.
 */
object SnowplowHelper {
    private val moshi by lazy { Moshi.Builder().build() }

    /** One adapter per runtime class of event. */
    private val adapterCache = ConcurrentHashMap<Class<*>, JsonAdapter<*>>()

    internal fun getSchema(event: AnalyticsEvent) =
        "iglu:com.oneapp/${event.schema}/jsonschema/1-0-0"

    @Suppress("UNCHECKED_CAST")
    internal fun <T : AnalyticsEvent> objectToMap(event: T): Map<String, Any?> {
        val adapter = adapterCache.getOrPut(event.javaClass) { moshi.adapter(event.javaClass) } as JsonAdapter<T>
        return com.daldazo.dky.plugin.analytics.SnowplowHelper.parseJsonToMap(adapter.toJson(event))
    }
}
