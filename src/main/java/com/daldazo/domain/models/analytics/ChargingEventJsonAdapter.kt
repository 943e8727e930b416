/*
 * Converts ChargingEvent to and from a JSON object with Moshi, using one key per constructor
 * property. Reading collects each property into a local nullable variable and records in a bit
 * mask which defaulted properties were present. It then builds the event with the primary
 * constructor when all three defaulted properties were seen, or otherwise with Kotlin's defaults
 * constructor, which it finds by reflection and caches. Writing emits every property in
 * declaration order through the same per-type adapters that reading uses. A missing or null
 * required property fails with Moshi's data exceptions.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ChargingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingEvent>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns the position
     * of the matched key, so reordering these entries without the branches would route values to
     * the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "accessPoint",
            "batteryPercentage",
            "chargingSliderOn",
            "targetSoc",
            "unlockPlugSet",
            "reducedChargingSpeed",
            "chargeMode",
            "melriNiaMode",
        )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val accessPointAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessPoint",
    )

    private val batteryPercentageAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "batteryPercentage",
    )

    /**
     * This adapter is shared by the three non-null Boolean properties (chargingSliderOn,
     * unlockPlugSet and reducedChargingSpeed), just as accessPointAdapter is reused for
     * chargeMode.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "chargingSliderOn",
    )

    /**
     * The boxed type asks Moshi for an Integer adapter, which reads JSON null as Kotlin null,
     * whereas the primitive int adapter above rejects null.
     */
    private val targetSocAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "targetSoc",
    )

    private val melriNiaModeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "melriNiaMode",
    )

    @Volatile
    private var cachedConstructor: Constructor<ChargingEvent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChargingEvent)"

    /**
     * A required property that arrives as JSON null fails while reading, with unexpectedNull. A
     * required property absent from the object fails only after endObject, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): ChargingEvent {
        var name: String? = null
        var accessPoint: String? = null
        var batteryPercentage: Int? = null
        var chargingSliderOn: Boolean? = null
        var targetSoc: Int? = null
        var unlockPlugSet: Boolean? = null
        var reducedChargingSpeed: Boolean? = null
        var chargeMode: String? = null
        var melriNiaMode: Boolean? = null
        // Bit i stands for constructor parameter i, and a set bit tells the synthetic constructor
        // to use that parameter's default. Only accessPoint (bit 1), chargeMode (bit 7) and
        // melriNiaMode (bit 8) have defaults, so only those bits are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                1 -> {
                    accessPoint = accessPointAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> batteryPercentage =
                    batteryPercentageAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull(
                        "batteryPercentage",
                        "batteryPercentage",
                        reader,
                    )

                3 -> chargingSliderOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chargingSliderOn",
                    "chargingSliderOn",
                    reader,
                )

                // No mask bit is touched: targetSoc has no default, so an absent key simply leaves
                // it null.
                4 -> targetSoc = targetSocAdapter.fromJson(reader)

                5 -> unlockPlugSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unlockPlugSet",
                    "unlockPlugSet",
                    reader,
                )

                6 -> reducedChargingSpeed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "reducedChargingSpeed",
                        "reducedChargingSpeed",
                        reader,
                    )

                7 -> {
                    chargeMode = accessPointAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    melriNiaMode = melriNiaModeAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were read, so the primary constructor can be used
        if (mask == 0xfffffe7d.toInt()) {
            return ChargingEvent(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                accessPoint = accessPoint,
                batteryPercentage = batteryPercentage
                    ?: throw Util.missingProperty(
                        "batteryPercentage",
                        "batteryPercentage",
                        reader,
                    ),
                chargingSliderOn = chargingSliderOn ?: throw Util.missingProperty(
                    "chargingSliderOn",
                    "chargingSliderOn",
                    reader,
                ),
                targetSoc = targetSoc,
                unlockPlugSet = unlockPlugSet ?: throw Util.missingProperty(
                    "unlockPlugSet",
                    "unlockPlugSet",
                    reader,
                ),
                reducedChargingSpeed = reducedChargingSpeed
                    ?: throw Util.missingProperty(
                        "reducedChargingSpeed",
                        "reducedChargingSpeed",
                        reader,
                    ),
                chargeMode = chargeMode,
                melriNiaMode = melriNiaMode,
            )
        } else {
            // Example: JSON with accessPoint and chargeMode but no melriNiaMode leaves mask =
            // 0xffffff7d. Bit 8 is still set, so this branch runs and melriNiaMode takes its
            // declared default.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ChargingEvent>? = cachedConstructor
            if (localConstructor == null) {
                // The parameters are the nine properties in declaration order, then the Int mask
                // and the DefaultConstructorMarker that Kotlin appends for classes with default
                // values. Primitive versus boxed types must match the property types exactly, or
                // the lookup throws.
                localConstructor = ChargingEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                cachedConstructor = localConstructor
            }
            // Arguments follow the same order as the lookup above. The final null fills the marker
            // slot, and the mask decides which of accessPoint, chargeMode and melriNiaMode are
            // replaced by their defaults.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                accessPoint,
                batteryPercentage
                    ?: throw Util.missingProperty(
                        "batteryPercentage",
                        "batteryPercentage",
                        reader,
                    ),
                chargingSliderOn ?: throw Util.missingProperty(
                    "chargingSliderOn",
                    "chargingSliderOn",
                    reader,
                ),
                targetSoc,
                unlockPlugSet ?: throw Util.missingProperty(
                    "unlockPlugSet",
                    "unlockPlugSet",
                    reader,
                ),
                reducedChargingSpeed
                    ?: throw Util.missingProperty(
                        "reducedChargingSpeed",
                        "reducedChargingSpeed",
                        reader,
                    ),
                chargeMode,
                melriNiaMode,
                mask,
                /*DefaultConstructorMarker*/null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChargingEvent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, matching the options list. Nullable properties
        // are passed to their adapters as null, and whether that key then appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("accessPoint")
        accessPointAdapter.toJson(writer, value.accessPoint)
        writer.name("batteryPercentage")
        batteryPercentageAdapter.toJson(writer, value.batteryPercentage)
        writer.name("chargingSliderOn")
        booleanAdapter.toJson(writer, value.chargingSliderOn)
        writer.name("targetSoc")
        targetSocAdapter.toJson(writer, value.targetSoc)
        writer.name("unlockPlugSet")
        booleanAdapter.toJson(writer, value.unlockPlugSet)
        writer.name("reducedChargingSpeed")
        booleanAdapter.toJson(writer, value.reducedChargingSpeed)
        writer.name("chargeMode")
        accessPointAdapter.toJson(writer, value.chargeMode)
        writer.name("melriNiaMode")
        melriNiaModeAdapter.toJson(writer, value.melriNiaMode)
        writer.endObject()
    }
}
