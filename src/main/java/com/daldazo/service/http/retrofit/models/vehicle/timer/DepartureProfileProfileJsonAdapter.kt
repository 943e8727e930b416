/*
 * Converts DepartureProfileProfile to and from a JSON object with seven keys, where the key
 * targetSOC_pct stands for the targetStateOfChargePercentage property. Field adapters are fetched
 * from Moshi once, at construction, and one nullable Int adapter serves id, targetSOC_pct and
 * maxChargeCurrentAC. fromJson gathers values into nullable locals while it walks the object. It
 * then checks the two required fields, name and climatisation, before building the result. toJson
 * writes all seven keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DepartureProfileProfileJsonAdapter(moshi: Moshi) : JsonAdapter<DepartureProfileProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "charging", "climatisation", "targetSOC_pct", "maxChargeCurrentAC", "preferredChargingTimes")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null, and
     * the three Int fields share it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val chargingAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "charging")

    /**
     * Boolean::class.java is the primitive type, unlike the boxed one used for charging, which
     * matches the non-nullable climatisation property.
     */
    private val climatisationAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "climatisation")

    @Suppress("RedundantExplicitType")
    private val preferredChargingTimesAdapter: JsonAdapter<List<PreferredChargingTime>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PreferredChargingTime::class.java), emptySet(), "preferredChargingTimes")

    /**
     * The capacity 45 is 21 prefix characters, 23 of the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("DepartureProfileProfile").append(')') }

    override fun fromJson(reader: JsonReader): DepartureProfileProfile {
        reader.beginObject()
        var _name: String? = null
        var _id: Int? = null
        var _charging: Boolean? = null
        var _climatisation: Boolean? = null
        var _targetStateOfChargePercentage: Int? = null
        var _maxChargeCurrentAC: Int? = null
        var _preferredChargingTimes: List<PreferredChargingTime>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected right away, while a missing key is rejected
                    // only after the whole object has been read.
                    _name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    _id = integerAdapter.fromJson(reader)
                }
                2 -> {
                    _charging = chargingAdapter.fromJson(reader)
                }
                3 -> {
                    _climatisation = climatisationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("climatisation", "climatisation", reader)
                }
                4 -> {
                    // Index 4 is targetSOC_pct, the fifth entry in options, and its value lands in
                    // the renamed property.
                    _targetStateOfChargePercentage = integerAdapter.fromJson(reader)
                }
                5 -> {
                    _maxChargeCurrentAC = integerAdapter.fromJson(reader)
                }
                6 -> {
                    _preferredChargingTimes = preferredChargingTimesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return DepartureProfileProfile(
                _name ?: throw Util.missingProperty("name", "name", reader),
                _id,
                _charging,
                _climatisation ?: throw Util.missingProperty("climatisation", "climatisation", reader),
                _targetStateOfChargePercentage,
                _maxChargeCurrentAC,
                _preferredChargingTimes)
    }

    override fun toJson(writer: JsonWriter, value_: DepartureProfileProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)

        writer.name("id")
        integerAdapter.toJson(writer, value_.id)

        writer.name("charging")
        chargingAdapter.toJson(writer, value_.charging)

        writer.name("climatisation")
        climatisationAdapter.toJson(writer, value_.climatisation)

        // The JSON key is written here, not the Kotlin property name, so the output reads back
        // through the same options entry.
        writer.name("targetSOC_pct")
        integerAdapter.toJson(writer, value_.targetStateOfChargePercentage)

        writer.name("maxChargeCurrentAC")
        integerAdapter.toJson(writer, value_.maxChargeCurrentAC)

        writer.name("preferredChargingTimes")
        preferredChargingTimesAdapter.toJson(writer, value_.preferredChargingTimes)

        writer.endObject()
    }
}
