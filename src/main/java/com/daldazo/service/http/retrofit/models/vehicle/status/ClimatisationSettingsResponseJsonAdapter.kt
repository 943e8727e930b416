/*
 * Converts ClimatisationSettingsResponse to and from JSON objects with Moshi. fromJson matches
 * each key against a fixed option table and hands each value to one of five per-type adapters, all
 * built once in the constructor. It records in a bit mask which defaulted properties appeared,
 * then calls either the plain constructor or, through reflection, the default-filling one. toJson
 * writes all thirteen keys with the same spellings, so its output reads back through fromJson. The
 * only mutable state is the cached reflected constructor, which every fromJson call on one adapter
 * instance shares.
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

internal class ClimatisationSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimatisationSettingsResponse>() {
    /**
     * selectName returns indexes in this order, and the when branches in fromJson rely on them.
     * Each index also equals the property's constructor parameter position, which the mask bits
     * depend on, so reordering the entries breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "windowHeatingEnabled",
        "solvezaAtUnlock",
        "climatisationWithoutExternalPower",
        "zoneFrontLeftEnabled",
        "zoneFrontRightEnabled",
        "zoneRearLeftEnabled",
        "zoneRearRightEnabled",
        "targetTemperature_C",
        "targetTemperature_F",
        "auxiliaryHeatingSettings",
        "activeVentilationSettings",
        "unitInCar",
        "heaterSource"
    )

    /**
     * One boxed-Boolean adapter is reused for all seven Boolean properties, and the float adapter
     * below for both temperatures.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "windowHeatingEnabled"
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "targetTemperatureC"
    )

    private val auxiliaryHeatingSettingsAdapter: JsonAdapter<AuxiliaryHeatingSettings?> =
        moshi.adapter(
            AuxiliaryHeatingSettings::class.java,
            emptySet(),
            "auxiliaryHeatingSettings"
        )

    private val activeVentilationSettingsAdapter:
        JsonAdapter<ActiveVentilationSettings?> =
        moshi.adapter(
            ActiveVentilationSettings::class.java,
            emptySet(),
            "activeVentilationSettings"
        )

    /**
     * Shared by unitInCar and heaterSource.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "unitInCar"
    )

    @Volatile
    private var cachedConstructor: Constructor<ClimatisationSettingsResponse>? = null

    /**
     * Keys missing from the object leave their locals null, and a repeated key overwrites the
     * earlier value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): ClimatisationSettingsResponse {
        reader.beginObject()
        var windowHeatingEnabled: Boolean? = null
        var climatisationAtUnlock: Boolean? = null
        var climatisationWithoutExternalPower: Boolean? = null
        var zoneFrontLeftEnabled: Boolean? = null
        var zoneFrontRightEnabled: Boolean? = null
        var zoneRearLeftEnabled: Boolean? = null
        var zoneRearRightEnabled: Boolean? = null
        var targetTemperatureC: Float? = null
        var targetTemperatureF: Float? = null
        var auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null
        var activeVentilationSettings: ActiveVentilationSettings? = null
        var unitInCar: String? = null
        var heaterSource: String? = null
        // A cleared bit marks a defaulted parameter whose value was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consuming both the name and the value of an unknown key keeps the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> windowHeatingEnabled = booleanAdapter.fromJson(reader)
                1 -> climatisationAtUnlock = booleanAdapter.fromJson(reader)
                2 -> climatisationWithoutExternalPower = booleanAdapter.fromJson(reader)
                3 -> zoneFrontLeftEnabled = booleanAdapter.fromJson(reader)
                4 -> zoneFrontRightEnabled = booleanAdapter.fromJson(reader)
                5 -> zoneRearLeftEnabled = booleanAdapter.fromJson(reader)
                6 -> zoneRearRightEnabled = booleanAdapter.fromJson(reader)
                7 -> targetTemperatureC = floatAdapter.fromJson(reader)
                8 -> targetTemperatureF = floatAdapter.fromJson(reader)
                9 -> {
                    auxiliaryHeatingSettings = auxiliaryHeatingSettingsAdapter.fromJson(reader)
                    // 0x200 is bit 9, the parameter position of auxiliaryHeatingSettings. The bit
                    // is cleared even for an explicit JSON null, so the parsed value is passed as
                    // given.
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    activeVentilationSettings = activeVentilationSettingsAdapter.fromJson(reader)
                    // 0x400 is bit 10, the position of activeVentilationSettings.
                    mask = mask and 0x400.inv()
                }

                11 -> unitInCar = stringAdapter.fromJson(reader)
                12 -> {
                    heaterSource = stringAdapter.fromJson(reader)
                    // 0x1000 is bit 12, heaterSource. Bit 11 (unitInCar) is never touched because
                    // that parameter has no default.
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffe9ff is -1 with 0x200 + 0x400 + 0x1000 = 0x1600 cleared. That means all three
        // defaulted keys were present, so the plain constructor can take every value directly.
        if (mask == 0xffffe9ff.toInt()) {
            return ClimatisationSettingsResponse(
                windowHeatingEnabled,
                climatisationAtUnlock,
                climatisationWithoutExternalPower,
                zoneFrontLeftEnabled,
                zoneFrontRightEnabled,
                zoneRearLeftEnabled,
                zoneRearRightEnabled,
                targetTemperatureC,
                targetTemperatureF,
                auxiliaryHeatingSettings,
                activeVentilationSettings,
                unitInCar,
                heaterSource
            )
        } else {
            // Kotlin's default-filling constructor takes the thirteen property types, then an int
            // mask and the marker type. For example, JSON holding only heaterSource leaves the
            // mask at 0xffffefff, so bits 9 and 10 stay set and both settings objects get their
            // declared default.
            val localConstructor: Constructor<ClimatisationSettingsResponse> =
                this.cachedConstructor ?: ClimatisationSettingsResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    AuxiliaryHeatingSettings::class.java,
                    ActiveVentilationSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }

            // The trailing null fills the marker parameter. Parameters whose mask bit is still set
            // take their declared default, not the passed null.
            return localConstructor.newInstance(
                windowHeatingEnabled,
                climatisationAtUnlock,
                climatisationWithoutExternalPower,
                zoneFrontLeftEnabled,
                zoneFrontRightEnabled,
                zoneRearLeftEnabled,
                zoneRearRightEnabled,
                targetTemperatureC,
                targetTemperatureF,
                auxiliaryHeatingSettings,
                activeVentilationSettings,
                unitInCar,
                heaterSource,
                mask,
                null
            )
        }
    }

    /**
     * A null top-level value throws, and wrapping the adapter with nullSafe() is the way to allow
     * one. Properties are written in option-table order, including the key "solvezaAtUnlock" for
     * climatisationAtUnlock.
     */
    override fun toJson(writer: JsonWriter, value_: ClimatisationSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("targetTemperature_C")
        floatAdapter.toJson(writer, value_.targetTemperatureC)
        writer.name("targetTemperature_F")
        floatAdapter.toJson(writer, value_.targetTemperatureF)
        writer.name("auxiliaryHeatingSettings")
        auxiliaryHeatingSettingsAdapter.toJson(writer, value_.auxiliaryHeatingSettings)
        writer.name("activeVentilationSettings")
        activeVentilationSettingsAdapter.toJson(writer, value_.activeVentilationSettings)
        writer.name("unitInCar")
        stringAdapter.toJson(writer, value_.unitInCar)
        writer.name("heaterSource")
        stringAdapter.toJson(writer, value_.heaterSource)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(ClimatisationSettingsResponse)")
    }
}
