/*
 * Reads a JSON object into a TargetResponse<T> and writes one back, with body handled by an
 * adapter for the single type argument Moshi supplies. Adapters are looked up once at construction
 * and shared by properties of the same type. Reading gathers known keys into locals and skips the
 * rest, then insists on operation, requestId and status.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class TargetResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<TargetResponse<T>>() {
    override fun toString(): String = buildString (capacity = ("GeneratedJsonAdapter(" + "TargetResponse" + ")").length) {
        append("GeneratedJsonAdapter(").append("TargetResponse").append(')')
    }

    init {
        // Runs before the property initializers below because it is declared above them, so a
        // wrong count fails here with IllegalArgumentException instead of at types[0]; for
        // TargetResponse<Foo>, types is [Foo].
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Each name's position is the index selectName returns, group 0 to body 7, so reordering here
     * means renumbering fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "group",
        "info",
        "operation",
        "requestId",
        "retry",
        "status",
        "vcfRequestId",
        "body",
        )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "group",
        )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "info",
        )

    /**
     * Typed non-null, yet fromJson still guards each result, so a JSON null for operation,
     * requestId or status is rejected.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "operation",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "retry",
        )

    private val bodyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(
        types[0],
        emptySet(),
        "body",
        )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TargetResponse<T> {
        var group: Int? = null
        var info: String? = null
        var operation: String? = null
        var requestId: String? = null
        var retry: Boolean? = null
        var status: String? = null
        var vcfRequestId: String? = null
        var body: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = integerAdapter.fromJson(reader)
                1 -> info = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value. An explicit null throws
                // unexpectedNull here, while an absent key fails only after the loop:
                // {"operation":null} stops here, {} stops at the return.
                2 -> operation = requiredStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("operation", "operation", reader)
                3 -> requestId = requiredStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                4 -> retry = booleanAdapter.fromJson(reader)
                5 -> status = requiredStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> vcfRequestId = stringAdapter.fromJson(reader)
                7 -> body = bodyAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Consumes the unmatched key and its whole value, nested ones included, leaving
                // the reader at the next key.
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // Required fields are checked as operation, requestId, status, so an object lacking all
        // three reports operation; optional ones stay null.
        return TargetResponse<T>(
            group = group,
            info = info,
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            retry = retry,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            vcfRequestId = vcfRequestId,
            body = body,
            )
    }

    override fun toJson(writer: JsonWriter, value: TargetResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, with null optional properties passed to their
        // adapters unchanged.
        writer.beginObject()
        writer.name("group")
        integerAdapter.toJson(writer, value.group)

        writer.name("info")
        stringAdapter.toJson(writer, value.info)

        writer.name("operation")
        requiredStringAdapter.toJson(writer, value.operation)

        writer.name("requestId")
        requiredStringAdapter.toJson(writer, value.requestId)

        writer.name("retry")
        booleanAdapter.toJson(writer, value.retry)

        writer.name("status")
        requiredStringAdapter.toJson(writer, value.status)

        writer.name("vcfRequestId")
        stringAdapter.toJson(writer, value.vcfRequestId)

        writer.name("body")
        bodyAdapter.toJson(writer, value.body)

        writer.endObject()
    }
}
