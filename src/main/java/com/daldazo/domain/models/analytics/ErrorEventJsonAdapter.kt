/*
 * Converts ErrorEvent to and from a JSON object keyed name, service, requestId, operation and
 * message. fromJson reads keys in any order and records in a bit mask which optional keys
 * appeared. It then calls either the plain constructor or, by reflection, Kotlin's
 * default-argument constructor, so that absent fields take their declared defaults. toJson writes
 * all five keys in a fixed order.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorEventJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorEvent>() {
    /**
     * The key order fixes the indices matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "service",
        "requestId",
        "operation",
        "message",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Like stringAdapter, this passes JSON null through. For name and service the caller turns
     * that null into an error, while the optional fields keep it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestId",
    )

    @Volatile
    private var constructorRef: Constructor<ErrorEvent>? = null

    override fun fromJson(reader: JsonReader): ErrorEvent {
        var name: String? = null
        var service: String? = null
        var requestId: String? = null
        var operation: String? = null
        var message: String? = null
        // All bits start set. Bits 0x4, 0x8 and 0x10 stand for requestId, operation and message
        // and are cleared when their key is read, so a bit still set means that parameter takes
        // its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "service",
                        "service",
                        reader,
                    )
                }

                2 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    operation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE3 is every bit except 0x1C, meaning all three optional keys were read and no
        // default is needed. If only requestId was read, the mask is 0xFFFFFFFB; bits 0x8 and 0x10
        // remain, so operation and message get their defaults.
        return if (mask == 0xFFFFFFE3.toInt()) {
            ErrorEvent(
                name ?: throw Util.missingProperty("name", "name", reader),
                service ?: throw Util.missingProperty("service", "service", reader),
                requestId,
                operation,
                message,
            )
        } else {
            val localConstructor: Constructor<ErrorEvent> = constructorRef ?: run {
                val paramTypes: Array<Class<*>?> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                ErrorEvent::class.java.getDeclaredConstructor(*paramTypes).also { constructorRef = it }
            }

            // The trailing null fills the marker parameter; a missing name or service throws
            // before the call.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                service ?: throw Util.missingProperty("service", "service", reader),
                requestId,
                operation,
                message,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("service")
        stringAdapter.toJson(writer, value.service)
        writer.name("requestId")
        // Null fields go through writer.nullValue, so whether these keys appear then depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value.operation)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ErrorEvent").append(')')
    }
}
