/*
 * Converts ClimatisationEvent to and from a JSON object whose keys match the Kotlin property
 * names. fromJson walks the object key by key and stores each value in a local. It builds the
 * event only after the whole object is read, so required fields are checked once at the end.
 * toJson writes all ten keys in declaration order through the same per-type delegate adapters.
 * Those delegates are resolved from Moshi once at construction and shared by fields of the same
 * type.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClimatisationEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimatisationEvent>() {
    /**
     * The key order here fixes the indices that selectName returns, so index 0 is "name" and index
     * 9 is "acMode"; adding or reordering a key means updating the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "acState",
        "acStateWindow",
        "acStateWindowModal",
        "acTemp",
        "accessPoint",
        "climaZone",
        "outsideTemp",
        "acWithBattery",
        "acMode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "acState")

    /**
     * The boxed Boolean type lets a JSON null decode to a Kotlin null instead of failing; the same
     * adapter serves acStateWindow, acStateWindowModal and acWithBattery.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acStateWindow")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "acTemp")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessPoint")
    /**
     * Built as a parameterized Set<String> type so that Moshi resolves a collection adapter for
     * String elements rather than one for a raw Set.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,String::class.java),
        emptySet(), "climaZone")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ClimatisationEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): ClimatisationEvent {
        var name: String? = null
        var acState: Boolean? = null
        var acStateWindow: Boolean? = null
        var acStateWindowModal: Boolean? = null
        var acTemp: Float? = null
        var accessPoint: String? = null
        var climaZone: Set<String>? = null
        var outsideTemp: Float? = null
        var acWithBattery : Boolean? = null
        var acMode : String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, whereas a missing key
                // fails only after endObject; a repeated key simply overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name",reader)
                1 -> acState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acState",
                    "acState",reader)
                2 -> acStateWindow = nullableBooleanAdapter.fromJson(reader)
                3 -> acStateWindowModal = nullableBooleanAdapter.fromJson(reader)
                4 -> acTemp = nullableFloatAdapter.fromJson(reader)
                5 -> accessPoint = nullableStringAdapter.fromJson(reader)
                6 -> climaZone = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("climaZone",
                    "climaZone",reader)
                7 -> outsideTemp = nullableFloatAdapter.fromJson(reader)
                8 -> acWithBattery = nullableBooleanAdapter.fromJson(reader)
                9 -> acMode = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example {"name":"x","acState":true,"climaZone":[]} yields an event with every
        // optional field null, while dropping climaZone from that input throws missingProperty
        // here.
        return ClimatisationEvent(
            name = name ?: throw Util.missingProperty("name", "name",reader),
            acState = acState ?: throw Util.missingProperty("acState", "acState",reader),
            acStateWindow = acStateWindow,
            acStateWindowModal = acStateWindowModal,
            acTemp = acTemp,
            accessPoint = accessPoint,
            climaZone = climaZone ?: throw Util.missingProperty("climaZone", "climaZone",reader),
            outsideTemp = outsideTemp,
            acWithBattery = acWithBattery,
            acMode = acMode
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClimatisationEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included; whether a null value actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("acState")
        booleanAdapter.toJson(writer, value_.acState)
        writer.name("acStateWindow")
        nullableBooleanAdapter.toJson(writer, value_.acStateWindow)
        writer.name("acStateWindowModal")
        nullableBooleanAdapter.toJson(writer, value_.acStateWindowModal)
        writer.name("acTemp")
        nullableFloatAdapter.toJson(writer, value_.acTemp)
        writer.name("accessPoint")
        nullableStringAdapter.toJson(writer, value_.accessPoint)
        writer.name("climaZone")
        setOfStringAdapter.toJson(writer, value_.climaZone)
        writer.name("outsideTemp")
        nullableFloatAdapter.toJson(writer, value_.outsideTemp)
        writer.name("acWithBattery")
        nullableBooleanAdapter.toJson(writer, value_.acWithBattery)
        writer.name("acMode")
        nullableStringAdapter.toJson(writer, value_.acMode)
        writer.endObject()
    }
}
