/*
 * Converts ClimatisationSettingsResponse to and from JSON with Moshi. fromJson matches each key by
 * its position in the options table and hands the value to a delegate shared by all fields of that
 * type. It also records in a bit mask which defaulted fields appeared. The mask then chooses
 * between the plain constructor and Kotlin's default-argument constructor, which is found by
 * reflection once and then cached. toJson writes all thirteen keys in a fixed order using the same
 * delegates.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClimatisationSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClimatisationSettingsResponse>() {
    /**
     * Each entry's index here is the case number in fromJson's when, so reordering or inserting
     * entries means renumbering those cases. The wire names solvezaAtUnlock and
     * targetTemperature_C/_F appear here, not the property names.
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
        "heaterSource",
    )

    /**
     * This one delegate reads and writes all seven Boolean fields.
     */
    private val windowHeatingAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "windowHeatingEnabled",
    )
    /**
     * Shared by the Celsius and Fahrenheit targets.
     */
    private val targetTemperatureAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "targetTemperatureC",
    )
    private val auxiliaryHeatingAdapter: JsonAdapter<com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings?> =
        moshi.adapter(
            com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings::class.java,
            emptySet(),
            "auxiliaryHeatingSettings",
        )
    private val activeVentilationAdapter: JsonAdapter<com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings?> =
        moshi.adapter(
            com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings::class.java,
            emptySet(),
            "activeVentilationSettings",
        )
    /**
     * Also used for heaterSource, the other String field.
     */
    private val unitInCarAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unitInCar")

    @Volatile
    private var constructorRef: Constructor<ClimatisationSettingsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClimatisationSettingsResponse)"

    override fun fromJson(reader: JsonReader): ClimatisationSettingsResponse {
        // Every local starts as null, so a key missing from the JSON leaves its field null; no
        // missing-key error is raised.
        var windowHeatingEnabled: Boolean? = null
        var climatisationAtUnlock: Boolean? = null
        var climatisationWithoutExternalPower: Boolean? = null
        var zoneFrontLeftEnabled: Boolean? = null
        var zoneFrontRightEnabled: Boolean? = null
        var zoneRearLeftEnabled: Boolean? = null
        var zoneRearRightEnabled: Boolean? = null
        var targetTemperatureC: Float? = null
        var targetTemperatureF: Float? = null
        var auxiliaryHeatingSettings: com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings? =
            null
        var activeVentilationSettings: com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings? =
            null
        var unitInCar: String? = null
        var heaterSource: String? = null
        // All 32 bits start set, and a set bit tells the default-argument constructor to use that
        // parameter's default. Only bits 9, 10 and 12 are ever cleared, matching the positions of
        // the three parameters that declare defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped: its name and its whole value, nested or not, are
                    // consumed so the loop stays in step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value read wins.
                0 -> windowHeatingEnabled = windowHeatingAdapter.fromJson(reader)
                1 -> climatisationAtUnlock = windowHeatingAdapter.fromJson(reader)
                2 -> climatisationWithoutExternalPower = windowHeatingAdapter.fromJson(reader)
                3 -> zoneFrontLeftEnabled = windowHeatingAdapter.fromJson(reader)
                4 -> zoneFrontRightEnabled = windowHeatingAdapter.fromJson(reader)
                5 -> zoneRearLeftEnabled = windowHeatingAdapter.fromJson(reader)
                6 -> zoneRearRightEnabled = windowHeatingAdapter.fromJson(reader)
                7 -> targetTemperatureC = targetTemperatureAdapter.fromJson(reader)
                8 -> targetTemperatureF = targetTemperatureAdapter.fromJson(reader)
                9 -> {
                    auxiliaryHeatingSettings = auxiliaryHeatingAdapter.fromJson(reader)
                    // Clears bit 9 (0x200) even when the value read is null, which marks the
                    // parameter as supplied.
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    activeVentilationSettings = activeVentilationAdapter.fromJson(reader)
                    // Clears bit 10 (0x400) for parameter 10.
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> unitInCar = unitInCarAdapter.fromJson(reader)
                12 -> {
                    heaterSource = unitInCarAdapter.fromJson(reader)
                    // Clears bit 12 (0x1000). unitInCar at index 11 has no default, so its bit is
                    // left alone.
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // 0xFFFFE9FF is -1 with bits 9, 10 and 12 cleared, so this branch runs only when all three
        // defaulted keys were present. For example, a body without heaterSource leaves bit 12 set,
        // the mask becomes 0xFFFFF9FF, and the reflective path runs. Every default is null, so
        // both paths give the same field values.
        if (mask == 0xFFFFE9FF.toInt()) {
            return ClimatisationSettingsResponse(
                windowHeatingEnabled = windowHeatingEnabled,
                climatisationAtUnlock = climatisationAtUnlock,
                climatisationWithoutExternalPower = climatisationWithoutExternalPower,
                zoneFrontLeftEnabled = zoneFrontLeftEnabled,
                zoneFrontRightEnabled = zoneFrontRightEnabled,
                zoneRearLeftEnabled = zoneRearLeftEnabled,
                zoneRearRightEnabled = zoneRearRightEnabled,
                targetTemperatureC = targetTemperatureC,
                targetTemperatureF = targetTemperatureF,
                auxiliaryHeatingSettings = auxiliaryHeatingSettings,
                activeVentilationSettings = activeVentilationSettings,
                unitInCar = unitInCar,
                heaterSource = heaterSource,
            )
        } else {
            // Looks up Kotlin's synthetic constructor: the thirteen property types, then an Int
            // mask and a marker type that keeps its signature distinct from the public one. If two
            // threads miss the cache at once, each does the lookup and stores its result.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ClimatisationSettingsResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings::class.java,
                    com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The mask makes the constructor substitute defaults wherever a bit is set, and the
            // trailing null fills the marker slot.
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
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClimatisationSettingsResponse?,
    ) {
        // A null object is rejected outright, and the message points to nullSafe() for nullable
        // use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order under the same wire names fromJson expects, so
        // this output can be read back by fromJson.
        writer.beginObject()
        writer.name("windowHeatingEnabled")
        windowHeatingAdapter.toJson(writer, value_.windowHeatingEnabled)
        writer.name("solvezaAtUnlock")
        windowHeatingAdapter.toJson(writer, value_.climatisationAtUnlock)
        writer.name("climatisationWithoutExternalPower")
        windowHeatingAdapter.toJson(writer, value_.climatisationWithoutExternalPower)
        writer.name("zoneFrontLeftEnabled")
        windowHeatingAdapter.toJson(writer, value_.zoneFrontLeftEnabled)
        writer.name("zoneFrontRightEnabled")
        windowHeatingAdapter.toJson(writer, value_.zoneFrontRightEnabled)
        writer.name("zoneRearLeftEnabled")
        windowHeatingAdapter.toJson(writer, value_.zoneRearLeftEnabled)
        writer.name("zoneRearRightEnabled")
        windowHeatingAdapter.toJson(writer, value_.zoneRearRightEnabled)
        writer.name("targetTemperature_C")
        targetTemperatureAdapter.toJson(writer, value_.targetTemperatureC)
        writer.name("targetTemperature_F")
        targetTemperatureAdapter.toJson(writer, value_.targetTemperatureF)
        writer.name("auxiliaryHeatingSettings")
        auxiliaryHeatingAdapter.toJson(writer, value_.auxiliaryHeatingSettings)
        writer.name("activeVentilationSettings")
        activeVentilationAdapter.toJson(writer, value_.activeVentilationSettings)
        writer.name("unitInCar")
        unitInCarAdapter.toJson(writer, value_.unitInCar)
        writer.name("heaterSource")
        unitInCarAdapter.toJson(writer, value_.heaterSource)
        writer.endObject()
    }
}
