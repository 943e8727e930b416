/*
 * Reads and writes EvreZaEvent as a JSON object with the keys name, number and status, each
 * delegated to a Moshi adapter for that property's type. Reading tracks which optional keys
 * appeared in a bit mask: when both appear it calls the normal constructor, otherwise it calls
 * Kotlin's defaults constructor reflectively so missing values take their declared defaults.
 * Writing always emits all three keys and never writes the schema field.
 */
package com.daldazo.dky.plugin.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvreZaEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvreZaEvent>() {
    
    /**
     * The order here fixes the indices selectName returns: 0 for name, 1 for number, 2 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "number",
        "status")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Uses the boxed Integer type so that a JSON null can be read as a null Int.
     */
    private val numberAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "number")

    private val statusAdapter: JsonAdapter<List<Status>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Status::class.java), emptySet(), "status")

    @Volatile
    private var constructor: Constructor<EvreZaEvent>? = null

    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter(").append("EvreZaEvent").append(')').toString()

    override fun fromJson(reader: JsonReader): EvreZaEvent {
        reader.beginObject()
        var name: String? = null
        var number: Int? = null
        var status: List<Status>? = null
        // All bits start set, meaning "use the default"; bit value 2 is cleared when number is
        // read and 4 when status is read, even if the value read is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null name fails immediately rather than falling back to a default.
                0 -> name = nameAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    number = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 2 and 4 cleared, so both optional keys were present. With only name
        // and number, the mask is -5; bit 4 stays set and the defaults constructor gives status
        // its null default.
        return if (mask0 == -7) {
            EvreZaEvent(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                number = number,
                status = status
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<EvreZaEvent>? = this.constructor
            if (localConstructor == null) {
                localConstructor = EvreZaEvent::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructor = localConstructor
            }
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader), number, status, mask0,
                null)
        }
    }

    /**
     * A null event is rejected instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EvreZaEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("number")
        numberAdapter.toJson(writer, value_.number)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
