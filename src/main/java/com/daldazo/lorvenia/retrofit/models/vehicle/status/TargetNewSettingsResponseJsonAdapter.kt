/*
 * Converts a JSON object with status, operation and body into a TargetNewSettingsResponse<T> and
 * back, handing body to an adapter Moshi resolves for the single type argument in types. Reading
 * requires all three keys with non-null values, and writing emits them in that fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class TargetNewSettingsResponseJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<TargetNewSettingsResponse<T>>() {
    /**
     * Declared before the properties, so it runs first and a wrong count fails here before
     * types[0] is read for bodyAdapter.
     */
    init {
        // One type argument is expected for the generic body type.
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
                append(types.size)
            }
        }
    }

    /**
     * Index order must match the when branches: 0 is status, 1 is operation, 2 is body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "operation",
        "body"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val bodyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "body")

    override fun fromJson(reader: JsonReader): TargetNewSettingsResponse<T> {
        var status: String? = null
        var operation: String? = null
        var body: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null throws unexpectedNull even though the adapter is nullable, and a
                // repeated key keeps its last value.
                0 -> status = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> operation = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation", "operation", reader)
                2 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which throws missingProperty naming that key.
        return TargetNewSettingsResponse<T>(
            status ?: throw Util.missingProperty("status", "status", reader),
            operation ?: throw Util.missingProperty("operation", "operation", reader),
            body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TargetNewSettingsResponse<T>?) {
        // Null input is rejected, not written as JSON null, and nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value.operation)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * 47 is the length of the returned label.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("TargetNewSettingsResponse").append(')')
        }
}
