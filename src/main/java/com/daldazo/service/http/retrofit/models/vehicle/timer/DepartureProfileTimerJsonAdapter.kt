/*
 * Converts DepartureProfileTimer to and from JSON with Moshi. The constructor resolves one adapter
 * per field from the shared Moshi instance, and both directions delegate each value to it. Reading
 * walks the object's keys against a fixed option table and stores each value in a local. The data
 * class is built only after the object closes, so a required field that never appeared can be
 * detected. Writing emits all five keys in declaration order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DepartureProfileTimerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartureProfileTimer>() {
    /**
     * Key order here fixes the indexes selectName returns, so it must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "enabled", "profileIDs", "recurringTimer", "singleTimer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    /**
     * The element type is the boxed Integer, because a generic List type argument cannot be the
     * primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "profileIDs")

    private val nullableRecurringTimerResponseAdapter: JsonAdapter<RecurringTimerResponse?> =
        moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

    private val nullableSingleTimerResponseAdapter: JsonAdapter<SingleTimerResponse?> =
        moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

    /**
     * Capacity 43 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 21 for
     * "DepartureProfileTimer" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DepartureProfileTimer").append(')')
    }

    override fun fromJson(reader: JsonReader): DepartureProfileTimer {
        var id: Int? = null
        var enabled: Boolean? = null
        var profileIDs: List<Int>? = null
        var recurringTimer: RecurringTimerResponse? = null
        var singleTimer: SingleTimerResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null for id, enabled or profileIDs throws at
                // once through unexpectedNull; a key that is absent is only caught after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)
                2 -> profileIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileIDs",
                    "profileIDs", reader)
                // The timer objects accept JSON null, so an explicit null and a missing key both
                // leave the field null.
                3 -> recurringTimer = nullableRecurringTimerResponseAdapter.fromJson(reader)
                4 -> singleTimer = nullableSingleTimerResponseAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the option table returns -1, and its name and whole value are
                    // skipped, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was never seen in the object, so missingProperty
        // throws. For example, {"id":1,"enabled":true} fails on profileIDs.
        return DepartureProfileTimer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            profileIDs = profileIDs ?: throw Util.missingProperty("profileIDs", "profileIDs",
                reader)
        ,
            recurringTimer = recurringTimer,
            singleTimer = singleTimer
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartureProfileTimer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("profileIDs")
        listOfIntAdapter.toJson(writer, value_.profileIDs)
        // The names of the nullable timers are always written; whether a null value then appears
        // depends on the writer's serializeNulls setting.
        writer.name("recurringTimer")
        nullableRecurringTimerResponseAdapter.toJson(writer, value_.recurringTimer)
        writer.name("singleTimer")
        nullableSingleTimerResponseAdapter.toJson(writer, value_.singleTimer)
        writer.endObject()
    }
}
