/*
 * Converts Timer objects to and from JSON objects with Moshi. The constructor asks the supplied
 * Moshi for one delegate adapter per value type, and these are reused on every call. fromJson
 * reads keys in any order into local variables, matching each name against the options table. It
 * then checks the four required values once the object is closed. toJson always writes all seven
 * keys in a fixed order through the same delegates.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.timer.PreferredChargingTime

class TimerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Timer>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position in
     * this list, so 0 is id and 6 is preferredChargingTimes, and any reordering must be matched in
     * the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "enabled",
            "charging",
            "climatisation",
            "recurringTimer",
            "singleTimer",
            "preferredChargingTimes",
        )

    /**
     * The third argument only labels this lookup in Moshi's error messages; it does not bind the
     * adapter to the id key.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    /**
     * One Boolean adapter serves enabled, charging and climatisation alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "enabled",
        )

    /**
     * Declared with a nullable type, so a JSON null here is stored as null instead of raising an
     * error, unlike id and the three booleans.
     */
    private val recurringTimerResponseAdapter: JsonAdapter<RecurringTimerResponse?> =
        moshi.adapter(
            RecurringTimerResponse::class.java,
            emptySet(),
            "recurringTimer",
        )

    private val singleTimerResponseAdapter: JsonAdapter<SingleTimerResponse?> =
        moshi.adapter(
            SingleTimerResponse::class.java,
            emptySet(),
            "singleTimer",
        )

    /**
     * The parameterized List type keeps the element type, so each array entry is decoded as a
     * PreferredChargingTime.
     */
    private val preferredChargingTimesAdapter: JsonAdapter<List<PreferredChargingTime>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreferredChargingTime::class.java,
            ),
            emptySet(),
            "preferredChargingTimes",
        )

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Timer)") }

    /**
     * Each local stays null until its key is seen; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Timer {
        var id: Int? = null
        var enabled: Boolean? = null
        var charging: Boolean? = null
        var climatisation: Boolean? = null
        var recurringTimer: RecurringTimerResponse? = null
        var singleTimer: SingleTimerResponse? = null
        var preferredChargingTimes: List<PreferredChargingTime>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while a key that is
                // absent fails only after the loop.
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                2 ->
                    charging =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("charging", "charging", reader)
                3 ->
                    climatisation =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("climatisation", "climatisation", reader)
                // A JSON null and an absent key both leave these three optional values null.
                4 -> recurringTimer = recurringTimerResponseAdapter.fromJson(reader)
                5 -> singleTimer = singleTimerResponseAdapter.fromJson(reader)
                6 -> preferredChargingTimes = preferredChargingTimesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whatever encloses it.
        reader.endObject()
        // Required values are checked in argument order, so for {"id":1,"enabled":true} the error
        // names charging, the first one missing.
        return Timer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            charging = charging ?: throw Util.missingProperty("charging", "charging", reader),
            climatisation =
                climatisation
                    ?: throw Util.missingProperty("climatisation", "climatisation", reader),
            recurringTimer = recurringTimer,
            singleTimer = singleTimer,
            preferredChargingTimes = preferredChargingTimes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Timer?,
    ) {
        // Null is refused rather than written; a nullSafe wrapper around this adapter handles null
        // values before they reach here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("charging")
        booleanAdapter.toJson(writer, value_.charging)
        writer.name("climatisation")
        booleanAdapter.toJson(writer, value_.climatisation)
        // Null optional values go through the delegate, which writes a JSON null; the writer drops
        // that key unless serializeNulls is on.
        writer.name("recurringTimer")
        recurringTimerResponseAdapter.toJson(writer, value_.recurringTimer)
        writer.name("singleTimer")
        singleTimerResponseAdapter.toJson(writer, value_.singleTimer)
        writer.name("preferredChargingTimes")
        preferredChargingTimesAdapter.toJson(writer, value_.preferredChargingTimes)
        writer.endObject()
    }
}
