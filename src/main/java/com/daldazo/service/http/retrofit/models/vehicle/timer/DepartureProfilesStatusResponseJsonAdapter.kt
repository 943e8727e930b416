/*
 * Moshi adapter that reads and writes DepartureProfilesStatusResponse. It delegates the timestamp,
 * the SOC minimum, the lists and the single profile to adapters resolved once at construction.
 * fromJson maps each key through a fixed option table into locals and builds the object after
 * endObject. Every field is nullable, so missing keys or JSON nulls simply leave the field null
 * and never throw here. toJson writes all five keys in the same order as the option table.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DepartureProfilesStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartureProfilesStatusResponse>() {

    /**
     * The position of each key is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp","minSOC_pct","timers","profiles","profile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null minSOC_pct can
     * be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minSOC_pct")

    private val nullableListOfDepartureProfileTimerAdapter: JsonAdapter<List<DepartureProfileTimer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DepartureProfileTimer::class.java),
            emptySet(), "timers")

    private val nullableListOfDepartureProfileProfileAdapter: JsonAdapter<List<DepartureProfileProfile>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DepartureProfileProfile::class.java),
            emptySet(), "profiles")

    private val nullableDepartureProfileProfileAdapter: JsonAdapter<DepartureProfileProfile?> =
        moshi.adapter(DepartureProfileProfile::class.java, emptySet(), "profile")

    /**
     * Capacity 53 is 21 for "GeneratedJsonAdapter(", plus 31 for
     * "DepartureProfilesStatusResponse", plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DepartureProfilesStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DepartureProfilesStatusResponse {
        var carCapturedTimestamp: String? = null
        // The local drops the underscore, while the JSON key and the constructor parameter keep
        // minSOC_pct.
        var minSOCPct: Int? = null
        var timers: List<DepartureProfileTimer>? = null
        var profiles: List<DepartureProfileProfile>? = null
        var profile: DepartureProfileProfile? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = nullableStringAdapter.fromJson(reader)
                1 -> minSOCPct = nullableIntAdapter.fromJson(reader)
                // Each element goes through the DepartureProfileTimer adapter. One timer lacking
                // id, enabled or profileIDs therefore makes the whole response fail to parse.
                2 -> timers = nullableListOfDepartureProfileTimerAdapter.fromJson(reader)
                3 -> profiles = nullableListOfDepartureProfileProfileAdapter.fromJson(reader)
                4 -> profile = nullableDepartureProfileProfileAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"minSOC_pct":20,"extra":1} yields minSOC_pct 20, every other field null,
        // and the extra key ignored.
        return DepartureProfilesStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            minSOC_pct = minSOCPct,
            timers = timers,
            profiles = profiles,
            profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartureProfilesStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        nullableStringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("minSOC_pct")
        nullableIntAdapter.toJson(writer, value_.minSOC_pct)
        writer.name("timers")
        nullableListOfDepartureProfileTimerAdapter.toJson(writer, value_.timers)
        writer.name("profiles")
        nullableListOfDepartureProfileProfileAdapter.toJson(writer, value_.profiles)
        // profiles and profile are separate keys, and both names are written even when their
        // values are null.
        writer.name("profile")
        nullableDepartureProfileProfileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
