/*
 * Converts events into the schema URI and plain-map payload Snowplow expects. An event is
 * serialised to a JSON string with a Moshi adapter cached per runtime class, then parsed with
 * org.json into LinkedHashMaps and lists, recursing through nested objects and arrays. The schema
 * URI is built from the event's schema name with a fixed vendor prefix and version.
 */
package com.daldazo.dky.plugin.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object SnowplowHelper {
    private val moshi by lazy { Moshi.Builder().build() }
    /**
     * One adapter per concrete event class, reused across calls and threads.
     */
    private val adapterCache = ConcurrentHashMap<Class<*>, JsonAdapter<*>>()

    fun parseJsonToMap(json: String): LinkedHashMap<String, Any?> {
        val jsonObject = JSONObject(json)
        val map = linkedMapOf<String, Any?>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.get(key)
            map[key] = convertJsonValue(value)
        }
        return map
    }

    /**
     * Nested objects are turned back into text and parsed again as maps; arrays become lists with
     * each element converted the same way, and other values are returned unchanged.
     */
    private fun convertJsonValue(value: Any?): Any? {
        return when (value) {
            is JSONObject -> parseJsonToMap(value.toString())
            is JSONArray -> {
                val list = mutableListOf<Any?>()
                for (i in 0 until value.length()) {
                    list.add(convertJsonValue(value.get(i)))
                }
                list
            }
            else -> value
        }
    }

    /**
     * For example, schema "digital_key_event" gives
     * "iglu:com.oneapp/digital_key_event/jsonschema/1-0-0".
     */
    internal fun getSchema(event: AnalyticsEvent) =
        "iglu:com.oneapp/${event.schema}/jsonschema/1-0-0"

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> objectToJson(event: T): String {
        val eventClass = event.javaClass
        val adapter = adapterCache.getOrPut(eventClass) {
            moshi.adapter(eventClass)
        } as JsonAdapter<T>
        return adapter.toJson(event)
    }

    internal fun <T : AnalyticsEvent> objectToMap(event: T): Map<String, Any?> =
        parseJsonToMap(objectToJson(event))

}
