/*
 * Converts ClimatisationSettingsTargetBodyResponse to and from JSON with Moshi. The constructor
 * obtains one shared adapter per value type from the Moshi instance. fromJson matches each key
 * against options by index, collects values into locals and records in a bit mask which of the
 * three defaulted properties appeared. It then builds the object directly or through a
 * reflectively found constructor that applies defaults. toJson writes the same twelve keys in the
 * same order, and the lazily cached constructor is the only mutable state.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings
import java.lang.reflect.Constructor

class ClimatisationSettingsTargetBodyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClimatisationSettingsTargetBodyResponse>() {
    /**
     * Key order fixes the index selectName returns, which must equal the branch numbers in
     * fromJson; the second key is the JSON name used for climatisationAtUnlock.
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
            "heaterSource",
        )

    /**
     * One adapter serves all seven Boolean properties; the boxed type is requested so nulls fit
     * the nullable properties, and the field name labels lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "windowHeatingEnabled",
        )
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "targetTemperature",
        )
    /**
     * Shared by targetTemperatureUnit and heaterSource.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "targetTemperatureUnit",
        )
    /**
     * Nested objects are read and written by whatever adapters Moshi supplies for these types.
     */
    private val auxiliaryHeatingSettingsAdapter:
            JsonAdapter<AuxiliaryHeatingSettings?> =
        moshi.adapter(
            AuxiliaryHeatingSettings::class.java,
            emptySet(),
            "auxiliaryHeatingSettings",
        )
    private val activeVentilationSettingsAdapter:
            JsonAdapter<ActiveVentilationSettings?> =
        moshi.adapter(
            ActiveVentilationSettings::class.java,
            emptySet(),
            "activeVentilationSettings",
        )

    @Volatile
    private var constructorRef: Constructor<ClimatisationSettingsTargetBodyResponse>? =
        null

    /**
     * Properties whose keys never appear stay null, and a duplicate key overwrites the earlier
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
        // All bits start set; reading key 9, 10 or 11 clears bit 0x200, 0x400 or 0x800, matching
        // the positions of the three defaulted parameters, so a bit still set asks the constructor
        // to use that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> windowHeatingEnabled = booleanAdapter.fromJson(reader)
                1 -> climatisationAtUnlock = booleanAdapter.fromJson(reader)
                2 ->
                    climatisationWithoutExternalPower = booleanAdapter.fromJson(reader)
                3 -> zoneFrontLeftEnabled = booleanAdapter.fromJson(reader)
                4 -> zoneFrontRightEnabled = booleanAdapter.fromJson(reader)
                5 -> zoneRearLeftEnabled = booleanAdapter.fromJson(reader)
                6 -> zoneRearRightEnabled = booleanAdapter.fromJson(reader)
                7 -> targetTemperature = floatAdapter.fromJson(reader)
                8 -> targetTemperatureUnit = stringAdapter.fromJson(reader)
                9 -> {
                    auxiliaryHeatingSettings =
                        auxiliaryHeatingSettingsAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so the null read is kept
                    // rather than the default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    activeVentilationSettings =
                        activeVentilationSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    heaterSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name first, then value, so extra JSON fields are
                    // ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3585 is -1 with 0xE00 (3584) cleared, meaning all three optional keys were seen;
        // missing only heaterSource leaves mask0 at -1537, which falls through to the defaults
        // constructor.
        if (mask0 == -3585) {
            return ClimatisationSettingsTargetBodyResponse(
                windowHeatingEnabled,
                climatisationAtUnlock,
                climatisationWithoutExternalPower,
                zoneFrontLeftEnabled,
                zoneFrontRightEnabled,
                zoneRearLeftEnabled,
                zoneRearRightEnabled,
                targetTemperature,
                targetTemperatureUnit,
                auxiliaryHeatingSettings,
                activeVentilationSettings,
                heaterSource,
            )
        }
        // Some optional fields were absent: use the synthetic defaults constructor with the mask.
        val localConstructor = constructorRef
            ?: ClimatisationSettingsTargetBodyResponse::class.java
                .getDeclaredConstructor(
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
        // Arguments follow the parameter list looked up above; mask0 selects which defaults apply
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            windowHeatingEnabled,
            climatisationAtUnlock,
            climatisationWithoutExternalPower,
            zoneFrontLeftEnabled,
            zoneFrontRightEnabled,
            zoneRearLeftEnabled,
            zoneRearRightEnabled,
            targetTemperature,
            targetTemperatureUnit,
            auxiliaryHeatingSettings,
            activeVentilationSettings,
            heaterSource,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClimatisationSettingsTargetBodyResponse?,
    ) {
        // This adapter does not accept a null root value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under its JSON key, including solvezaAtUnlock for
        // climatisationAtUnlock; whether null values appear depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("windowHeatingEnabled")
        booleanAdapter.toJson(writer, value.windowHeatingEnabled)
        writer.name("solvezaAtUnlock")
        booleanAdapter.toJson(writer, value.climatisationAtUnlock)
        writer.name("climatisationWithoutExternalPower")
        booleanAdapter.toJson(writer, value.climatisationWithoutExternalPower)
        writer.name("zoneFrontLeftEnabled")
        booleanAdapter.toJson(writer, value.zoneFrontLeftEnabled)
        writer.name("zoneFrontRightEnabled")
        booleanAdapter.toJson(writer, value.zoneFrontRightEnabled)
        writer.name("zoneRearLeftEnabled")
        booleanAdapter.toJson(writer, value.zoneRearLeftEnabled)
        writer.name("zoneRearRightEnabled")
        booleanAdapter.toJson(writer, value.zoneRearRightEnabled)
        writer.name("targetTemperature")
        floatAdapter.toJson(writer, value.targetTemperature)
        writer.name("targetTemperatureUnit")
        stringAdapter.toJson(writer, value.targetTemperatureUnit)
        writer.name("auxiliaryHeatingSettings")
        auxiliaryHeatingSettingsAdapter.toJson(
            writer,
            value.auxiliaryHeatingSettings,
        )
        writer.name("activeVentilationSettings")
        activeVentilationSettingsAdapter.toJson(
            writer,
            value.activeVentilationSettings,
        )
        writer.name("heaterSource")
        stringAdapter.toJson(writer, value.heaterSource)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ClimatisationSettingsTargetBodyResponse)"
}
