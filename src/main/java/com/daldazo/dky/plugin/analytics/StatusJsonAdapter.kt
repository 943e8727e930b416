/*
 * Converts Status to and from JSON objects, sending all five string properties through one shared
 * nullable String adapter. fromJson matches keys against a prebuilt options list, skips unknown
 * keys and records in a bitmask which properties appeared. If every property appeared, it calls
 * the primary constructor. Otherwise it looks up the Kotlin defaults constructor by reflection
 * once, caches it and passes it the mask so absent properties get their declared defaults. toJson
 * writes all five names in a fixed order.
 */
package com.daldazo.dky.plugin.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {

    /**
     * The key order here fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("permissionExpirationDate", "permissionId", "permissionState", "voucherExpirationDate", "voucherId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "permissionExpirationDate")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * race, the reflective lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Status>? = null

    override fun fromJson(reader: JsonReader): Status {
        var permissionExpirationDate: String? = null
        var permissionId: String? = null
        var permissionState: String? = null
        var voucherExpirationDate: String? = null
        var voucherId: String? = null

        // A cleared bit marks a property that was read from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; its name and value are skipped, so
            // unknown fields don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    permissionExpirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    permissionId = nullableStringAdapter.fromJson(reader)
                    // Each branch clears only its own bit: if only permissionId is read, -1
                    // becomes 0xFFFFFFFD, leaving bits 0, 2, 3 and 4 set for the defaults.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    permissionState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    voucherExpirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    voucherId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE0 has its low five bits all clear, so it means every property was present and
        // no defaults are needed.
        return if (mask == 0xFFFFFFE0.toInt()) {
            Status(
                permissionExpirationDate,
                permissionId,
                permissionState,
                voucherExpirationDate,
                voucherId
            )
        } else {
            // The signature is the five strings plus an int mask and a marker; each set bit in the
            // mask tells Kotlin to use the default for that parameter.
            val constructor = constructorRef ?: Status::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            constructor.newInstance(
                permissionExpirationDate,
                permissionId,
                permissionState,
                voucherExpirationDate,
                voucherId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        // A null value throws, so callers that want null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissionExpirationDate")
        nullableStringAdapter.toJson(writer, value_.permissionExpirationDate)
        writer.name("permissionId")
        nullableStringAdapter.toJson(writer, value_.permissionId)
        writer.name("permissionState")
        nullableStringAdapter.toJson(writer, value_.permissionState)
        writer.name("voucherExpirationDate")
        nullableStringAdapter.toJson(writer, value_.voucherExpirationDate)
        writer.name("voucherId")
        nullableStringAdapter.toJson(writer, value_.voucherId)
        writer.endObject()
    }

    /**
     * The capacity of 28 equals the length of the finished text, GeneratedJsonAdapter(Status).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Status")
        append(')')
    }
}
