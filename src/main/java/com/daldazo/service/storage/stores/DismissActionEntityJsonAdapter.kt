/*
 * Converts DismissActionEntity to and from a JSON object with four required fields. fromJson reads
 * the names in any order into nullable locals, skips unknown names, and throws on any explicit
 * null. After the object ends, a field that was never seen throws a missing-property error before
 * the constructor runs. toJson writes all four fields in declaration order. Because no parameter
 * has a default, no mask and no reflective constructor are needed.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DismissActionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DismissActionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vin",
        "dismissedReason",
        "dismissedAt",
        "dismissInfinite",
    )

    /**
     * This adapter is shared by vin and dismissedReason, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "vin",
    )

    /**
     * Primitive long and boolean adapters back dismissedAt and dismissInfinite. The Elvis checks
     * below still reject a null result.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "dismissedAt",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "dismissInfinite",
    )

    /**
     * The capacity 41 only sizes the builder up front and does not limit the output.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("DismissActionEntity)") }

    override fun fromJson(reader: JsonReader): DismissActionEntity {
        reader.beginObject()
        var vin: String? = null
        var dismissedReason: String? = null
        var dismissedAt: Long? = null
        var dismissInfinite: Boolean? = null
        // If a name repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any field throws through unexpectedNull instead of leaving the
                // local null.
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin",
                                                                                       "vin",
                                                                                       reader)

                1 -> dismissedReason =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissedReason",
                                                                                "dismissedReason", reader)

                2 -> dismissedAt =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissedAt",
                                                                              "dismissedAt", reader)

                3 -> dismissInfinite = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dismissInfinite", "dismissInfinite", reader)
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so an object that lacks both vin and
        // dismissedAt reports vin.
        return DismissActionEntity(vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
            dismissedReason = dismissedReason
                ?: throw Util.missingProperty("dismissedReason", "dismissedReason",
                                              reader),dismissedAt=dismissedAt?:throw Util.missingProperty("dismissedAt",
            "dismissedAt",reader),dismissInfinite=dismissInfinite?:throw Util.missingProperty("dismissInfinite",
            "dismissInfinite",reader))}

override fun toJson(writer: JsonWriter, value_: DismissActionEntity?) {
    // A null entity throws here, so writing null needs a nullSafe wrapper around this adapter.
    if (value_==null){throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer,value_.vin)
    writer.name("dismissedReason")
    stringAdapter.toJson(writer,value_.dismissedReason)
        writer.name("dismissedAt")
    longAdapter.toJson(writer,value_.dismissedAt)
        writer.name("dismissInfinite")
        booleanAdapter.toJson(writer,value_.dismissInfinite)
        writer.endObject()}}
