/*
 * Converts a ClimatisationSettingsUpdateRequest to and from a JSON object with Moshi. fromJson
 * reads each known key into a nullable local, using the key's position in options to pick the
 * property, and then builds the request from those locals. Any key that is absent leaves its
 * property null, and unknown keys are skipped. toJson writes all ten keys in a fixed order. Both
 * directions hand the values to the per-type adapters that the constructor builds once.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClimatisationSettingsUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClimatisationSettingsUpdateRequest>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson; for example "targetTemperature" is at index 1 and fills
     * targetTemperature. The name at index 0 is "solvezaAtUnlock", and fromJson matches it and
     * toJson writes it for climatisationAtUnlock.
     */
    val options: Options = Options.of(
        "solvezaAtUnlock", "targetTemperature", "targetTemperatureUnit", "windowHeatingEnabled", "auxiliaryHeatingSettings",
        "zoneFrontLeftEnabled", "zoneFrontRightEnabled", "zoneRearLeftEnabled", "zoneRearRightEnabled", "climatisationWithoutExternalPower",
    )

    /**
     * The seven Boolean properties share this one adapter; javaObjectType requests the boxed type,
     * so the type parameter can be Boolean? and the value can be null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "climatisationAtUnlock")

    /**
     * The boxed Float is used for the same reason, so a null targetTemperature can be read and
     * written.
     */
    val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "targetTemperature")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "targetTemperatureUnit")

    /**
     * Nested settings are delegated to whatever adapter Moshi resolves for
     * AuxiliaryHeatingSettings, so their shape is defined there.
     */
    val auxiliaryHeatingSettingsAdapter: JsonAdapter<AuxiliaryHeatingSettings?> =
        moshi.adapter(AuxiliaryHeatingSettings::class.java, emptySet(), "auxiliaryHeatingSettings")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ClimatisationSettingsUpdateRequest").append(')')
    }

    /**
     * No property is required, so an empty object {} yields a request with all ten fields null,
     * and nothing is thrown for missing keys.
     */
    override fun fromJson(reader: JsonReader): ClimatisationSettingsUpdateRequest {
        var climatisationAtUnlock: Boolean? = null
        var targetTemperature: Float? = null
        var targetTemperatureUnit: String? = null
        var windowHeatingEnabled: Boolean? = null
        var auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null
        var zoneFrontLeftEnabled: Boolean? = null
        var zoneFrontRightEnabled: Boolean? = null
        var zoneRearLeftEnabled: Boolean? = null
        var zoneRearRightEnabled: Boolean? = null
        var climatisationWithoutExternalPower: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    climatisationAtUnlock = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    targetTemperature = floatAdapter.fromJson(reader)
                }

                2 -> {
                    targetTemperatureUnit = stringAdapter.fromJson(reader)
                }

                3 -> {
                    windowHeatingEnabled = booleanAdapter.fromJson(reader)
                }

                4 -> {
                    auxiliaryHeatingSettings = auxiliaryHeatingSettingsAdapter.fromJson(reader)
                }

                5 -> {
                    zoneFrontLeftEnabled = booleanAdapter.fromJson(reader)
                }

                6 -> {
                    zoneFrontRightEnabled = booleanAdapter.fromJson(reader)
                }

                7 -> {
                    zoneRearLeftEnabled = booleanAdapter.fromJson(reader)
                }

                8 -> {
                    zoneRearRightEnabled = booleanAdapter.fromJson(reader)
                }

                9 -> {
                    climatisationWithoutExternalPower = booleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, are consumed so the next iteration starts at the following
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext is false, which confirms the object closed.
        reader.endObject()
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return ClimatisationSettingsUpdateRequest(
            climatisationAtUnlock,
            targetTemperature,
            targetTemperatureUnit,
            windowHeatingEnabled,
            auxiliaryHeatingSettings,
            zoneFrontLeftEnabled,
            zoneFrontRightEnabled,
            zoneRearLeftEnabled,
            zoneRearRightEnabled,
            climatisationWithoutExternalPower,
        )
    }

    /**
     * A null request throws instead of writing JSON null; callers that need null have to wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClimatisationSettingsUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the null is passed on to the
        // property's adapter.
        writer.beginObject()
        writer.name("solvezaAtUnlock")
        booleanAdapter.toJson(writer, value_.climatisationAtUnlock)
        writer.name("targetTemperature")
        floatAdapter.toJson(writer, value_.targetTemperature)
        writer.name("targetTemperatureUnit")
        stringAdapter.toJson(writer, value_.targetTemperatureUnit)
        writer.name("windowHeatingEnabled")
        booleanAdapter.toJson(writer, value_.windowHeatingEnabled)
        writer.name("auxiliaryHeatingSettings")
        auxiliaryHeatingSettingsAdapter.toJson(writer, value_.auxiliaryHeatingSettings)
        writer.name("zoneFrontLeftEnabled")
        booleanAdapter.toJson(writer, value_.zoneFrontLeftEnabled)
        writer.name("zoneFrontRightEnabled")
        booleanAdapter.toJson(writer, value_.zoneFrontRightEnabled)
        writer.name("zoneRearLeftEnabled")
        booleanAdapter.toJson(writer, value_.zoneRearLeftEnabled)
        writer.name("zoneRearRightEnabled")
        booleanAdapter.toJson(writer, value_.zoneRearRightEnabled)
        writer.name("climatisationWithoutExternalPower")
        booleanAdapter.toJson(writer, value_.climatisationWithoutExternalPower)
        writer.endObject()
    }
}
