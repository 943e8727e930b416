/*
 * Converts TargetResponse<T> to and from a JSON object with Moshi. It hands each field to a
 * delegate adapter chosen by the field's type, and uses an extra adapter for the generic body,
 * built from the one type argument the constructor receives. fromJson reads the object's names
 * against a fixed table and stores each value in a local variable, skipping names it does not
 * know. Once the object is closed, it requires operation, requestId and status before building the
 * result. toJson writes the eight names in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class TargetResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<TargetResponse<T>>() {
    /**
     * The body adapter reads types[0], so exactly one type argument is needed; an empty array is
     * rejected here with a clear message instead of failing on the index.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this order; for example, index 7 means "body".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "group",
            "info",
            "operation",
            "requestId",
            "retry",
            "status",
            "vcfRequestId",
            "body"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "info")

    /**
     * One adapter serves operation, requestId and status. Its type is non-null, but a JSON null
     * still comes back as null at runtime, so fromJson checks each result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "operation")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "retry")

    /**
     * The body adapter is built from the caller's type argument, so T may be any type Moshi can
     * resolve, and a JSON null body is accepted.
     */
    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "body")

    /**
     * The builder capacity of 36 matches the length of the fixed text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(TargetResponse)") }

    override fun fromJson(reader: JsonReader): TargetResponse<T> {
        reader.beginObject()
        var group: Int? = null
        var info: String? = null
        var operation: String? = null
        var requestId: String? = null
        var retry: Boolean? = null
        var status: String? = null
        var vcfRequestId: String? = null
        var body: T? = null
        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = nullableIntAdapter.fromJson(reader)
                1 -> info = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field fails at once and names the field and the
                // reader path; a field that is absent is caught only after the loop.
                2 -> operation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operation", "operation", reader)
                3 -> requestId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                4 -> retry = nullableBooleanAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> vcfRequestId = nullableStringAdapter.fromJson(reader)
                7 -> body = nullableTAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name's value is skipped whole, nested objects included, so the
                    // next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared throw missingProperty, while optional ones stay
        // null. For example, {"operation":"a","requestId":"b"} fails on status.
        return TargetResponse(
            group = group,
            info = info,
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            retry = retry,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            vcfRequestId = vcfRequestId,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetResponse<T>?) {
        if (value_ == null) {
            // A null value cannot be written here; the caller must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, optional ones included; how a null value appears is left to the
        // delegate adapter and the writer.
        writer.beginObject()
        writer.name("group")
        nullableIntAdapter.toJson(writer, value_.group)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("retry")
        nullableBooleanAdapter.toJson(writer, value_.retry)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("vcfRequestId")
        nullableStringAdapter.toJson(writer, value_.vcfRequestId)
        writer.name("body")
        nullableTAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
