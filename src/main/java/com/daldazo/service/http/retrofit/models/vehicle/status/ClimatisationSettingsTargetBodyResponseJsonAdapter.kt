/*
 * Converts ClimatisationSettingsTargetBodyResponse to and from JSON with Moshi. fromJson matches
 * each key to a position in options, reads the value with one of five delegate adapters built once
 * from the Moshi instance, and records in a bit mask which of the three defaulted properties
 * appeared. If all three appeared, it calls the public constructor. Otherwise it finds the Kotlin
 * default-argument constructor by reflection, caches it, and passes it the mask. toJson writes the
 * same twelve keys, in the same order and under the same JSON names.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings
import java.lang.reflect.Constructor

class ClimatisationSettingsTargetBodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClimatisationSettingsTargetBodyResponse>() {
    /**
     * The position of each name here is the branch number in fromJson, so reordering this list
     * means renumbering those branches; index 1 is the JSON name solvezaAtUnlock, not the Kotlin
     * property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "windowHeatingEnabled",
            "solvezaAtUnlock",
            "climatisationWithoutExternalPower",
            "zoneFrontLeftEnabled",
            "zoneFrontRightEnabled",
            "zoneRearLeftEnabled",
            "zoneRearRightEnabled",
            "targetTemperature",
            "targetTemperatureUnit",
            "auxiliaryHeatingSettings",
            "activeVentilationSettings",
            "heaterSource"
        )

    /**
     * This one adapter reads and writes all seven Boolean fields; the boxed type lets a JSON null
     * become a Kotlin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "windowHeatingEnabled")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "targetTemperature")

    /**
     * This adapter is shared by targetTemperatureUnit and heaterSource.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "targetTemperatureUnit")

    private val auxiliaryHeatingSettingsAdapter: JsonAdapter<AuxiliaryHeatingSettings?> =
        moshi.adapter(AuxiliaryHeatingSettings::class.java, kotlin.collections.emptySet(), "auxiliaryHeatingSettings")

    private val activeVentilationSettingsAdapter: JsonAdapter<ActiveVentilationSettings?> =
        moshi.adapter(ActiveVentilationSettings::class.java, kotlin.collections.emptySet(), "activeVentilationSettings")

    /**
     * Starts empty and is filled on the first decode that lacks a defaulted key; two threads may
     * both do the lookup, and whichever constructor is stored last is kept.
     */
    @Volatile private var constructorCache: Constructor<ClimatisationSettingsTargetBodyResponse>? = null

    /**
     * A key that never appears leaves its local at null. A key that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ClimatisationSettingsTargetBodyResponse {
        var windowHeatingEnabled: Boolean? = null
        var climatisationAtUnlock: Boolean? = null
        var climatisationWithoutExternalPower: Boolean? = null
        var zoneFrontLeftEnabled: Boolean? = null
        var zoneFrontRightEnabled: Boolean? = null
        var zoneRearLeftEnabled: Boolean? = null
        var zoneRearRightEnabled: Boolean? = null
        var targetTemperature: Float? = null
        var targetTemperatureUnit: String? = null
        var auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null
        var activeVentilationSettings: ActiveVentilationSettings? = null
        var heaterSource: String? = null
        // Every bit starts set. A set bit at a parameter's position tells the default constructor
        // to use that parameter's default, and only bits 9, 10 and 11 belong to parameters with
        // defaults.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key's name and value are
            // skipped so the reader stays in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    windowHeatingEnabled = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    climatisationAtUnlock = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    climatisationWithoutExternalPower = booleanAdapter.fromJson(reader)
                }
                3 -> {
                    zoneFrontLeftEnabled = booleanAdapter.fromJson(reader)
                }
                4 -> {
                    zoneFrontRightEnabled = booleanAdapter.fromJson(reader)
                }
                5 -> {
                    zoneRearLeftEnabled = booleanAdapter.fromJson(reader)
                }
                6 -> {
                    zoneRearRightEnabled = booleanAdapter.fromJson(reader)
                }
                7 -> {
                    targetTemperature = floatAdapter.fromJson(reader)
                }
                8 -> {
                    targetTemperatureUnit = stringAdapter.fromJson(reader)
                }
                9 -> {
                    auxiliaryHeatingSettings = auxiliaryHeatingSettingsAdapter.fromJson(reader)
                    // Clearing bit 9 (0x200) marks the key as present, even when its value is a
                    // JSON null, so the read value is kept instead of the default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    activeVentilationSettings = activeVentilationSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    heaterSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        // After bits 9 to 11 are cleared, -1 and not 0xE00 gives -3585. For example, if
        // heaterSource is missing, the mask is -1537, the check below fails, and the default
        // constructor is used.
        reader.endObject()
        // All three defaulted properties were present in the JSON
        if (mask0 == -3585) {
            return ClimatisationSettingsTargetBodyResponse(windowHeatingEnabled, climatisationAtUnlock, climatisationWithoutExternalPower, zoneFrontLeftEnabled, zoneFrontRightEnabled, zoneRearLeftEnabled, zoneRearRightEnabled, targetTemperature, targetTemperatureUnit, auxiliaryHeatingSettings, activeVentilationSettings, heaterSource)
        } else {
            // This path is taken whenever at least one of the three defaulted keys was missing.
            var constructor = constructorCache
            if (constructor == null) {
                // The default-argument constructor takes the twelve properties, then the Int mask,
                // then a marker parameter, so these parameter types must match the data class in
                // order.
                constructor = ClimatisationSettingsTargetBodyResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    AuxiliaryHeatingSettings::class.java,
                    ActiveVentilationSettings::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // of the last three arguments to replace with their defaults.
            return constructor.newInstance(windowHeatingEnabled, climatisationAtUnlock, climatisationWithoutExternalPower, zoneFrontLeftEnabled, zoneFrontRightEnabled, zoneRearLeftEnabled, zoneRearRightEnabled, targetTemperature, targetTemperatureUnit, auxiliaryHeatingSettings, activeVentilationSettings, heaterSource, mask0, null)
        }
    }

    /**
     * Each property is written under the same JSON name that fromJson reads, so
     * climatisationAtUnlock goes out as solvezaAtUnlock.
     */
    override fun toJson(writer: JsonWriter, value_: ClimatisationSettingsTargetBodyResponse?) {
        if (value_ == null) {
            // This adapter rejects a null root value, and callers that need null support must use
            // a nullSafe wrapper.
            throw (NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        writer.beginObject()
        writer.name("windowHeatingEnabled")
        booleanAdapter.toJson(writer, value_.windowHeatingEnabled)
        writer.name("solvezaAtUnlock")
        booleanAdapter.toJson(writer, value_.climatisationAtUnlock)
        writer.name("climatisationWithoutExternalPower")
        booleanAdapter.toJson(writer, value_.climatisationWithoutExternalPower)
        writer.name("zoneFrontLeftEnabled")
        booleanAdapter.toJson(writer, value_.zoneFrontLeftEnabled)
        writer.name("zoneFrontRightEnabled")
        booleanAdapter.toJson(writer, value_.zoneFrontRightEnabled)
        writer.name("zoneRearLeftEnabled")
        booleanAdapter.toJson(writer, value_.zoneRearLeftEnabled)
        writer.name("zoneRearRightEnabled")
        booleanAdapter.toJson(writer, value_.zoneRearRightEnabled)
        writer.name("targetTemperature")
        floatAdapter.toJson(writer, value_.targetTemperature)
        writer.name("targetTemperatureUnit")
        stringAdapter.toJson(writer, value_.targetTemperatureUnit)
        writer.name("auxiliaryHeatingSettings")
        auxiliaryHeatingSettingsAdapter.toJson(writer, value_.auxiliaryHeatingSettings)
        writer.name("activeVentilationSettings")
        activeVentilationSettingsAdapter.toJson(writer, value_.activeVentilationSettings)
        writer.name("heaterSource")
        stringAdapter.toJson(writer, value_.heaterSource)

        writer.endObject()
    }

    override fun toString(): String {
        // 61 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 39 for the
        // class name, and 2 for the parentheses.
        return StringBuilder(61).append("GeneratedJsonAdapter").append('(').append("ClimatisationSettingsTargetBodyResponse").append(')').toString()
    }
}
