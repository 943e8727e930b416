// Stand-in for the Snowplow Android tracker: a schema name with its data.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

/** Data described by a schema URI. */
class SelfDescribingJson(val schema: String, val data: Any?) {

    /** The JSON form, {"schema": ..., "data": ...}. */
    override fun toString(): String =
        JSONObject().put("schema", schema).put("data", JSONObject.wrap(data) ?: JSONObject.NULL).toString()
}
