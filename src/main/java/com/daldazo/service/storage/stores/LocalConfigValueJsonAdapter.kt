/*
 * Converts LocalConfigValue to and from JSON. fromJson reads the members in any order into locals
 * indexed by options and skips unknown ones. Only after endObject does it check that a name was
 * seen. toJson emits the four members in a fixed order, name first.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LocalConfigValue (its @JsonClass asks for a generated one). "name" is
 * required; the three typed values may be absent or null, which is their default.
 */
class LocalConfigValueJsonAdapter(moshi: Moshi) : JsonAdapter<LocalConfigValue>() {
    /**
     * Branch numbers in fromJson are the positions here: name is 0, boolean 1, string 2 and int 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "boolean", "string", "int")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This is a boxed Boolean, so a JSON null or a missing flag stays null rather than becoming
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "boolean")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "string")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "int")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LocalConfigValue").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalConfigValue {
        var name: String? = null
        var boolean: Boolean? = null
        var string: String? = null
        var int: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "name" of null throws unexpectedNull right away, whereas a missing "name" only
                // fails in the constructor call below, through missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> boolean = nullableBooleanAdapter.fromJson(reader)
                2 -> string = nullableStringAdapter.fromJson(reader)
                // If a key repeats, the later value wins, because each branch just reassigns its
                // local.
                3 -> int = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalConfigValue(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            boolean = boolean,
            string = string,
            int = int,
        )
    }

    /**
     * Null members go through the nullable adapters; unless the writer serializes nulls, such a
     * member is left out of the output.
     */
    override fun toJson(writer: JsonWriter, value: LocalConfigValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("boolean")
        nullableBooleanAdapter.toJson(writer, value.boolean)
        writer.name("string")
        nullableStringAdapter.toJson(writer, value.string)
        writer.name("int")
        nullableIntAdapter.toJson(writer, value.int)
        writer.endObject()
    }
}
