/*
 * Converts MobileKeyState to and from a JSON object through Moshi, handing each field to one of
 * three boxed-type adapters built once from the Moshi instance. Reading walks the object's names,
 * matches each against a fixed options table by index and keeps the value in a local, then builds
 * the state from whatever was found. Writing passes every field, null ones included, to its
 * adapter in a fixed order.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MobileKeyStateJsonAdapter(moshi: Moshi) : JsonAdapter<MobileKeyState>() {
    /**
     * The position of each name here must match the when branches in fromJson: selectName returns
     * the matching index, so "fleetMode" gives 1, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyVoucherFreeCount",
            "fleetMode",
            "mobileKeyActivated",
            "smartCardActivated",
            "userRole",
            "userRoleSecurityLevel",
            "userActivationStatus")

    /**
     * javaObjectType asks for the boxed Integer rather than primitive int, so JSON null is read
     * and written as null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "keyVoucherFreeCount")

    /**
     * This one Boolean adapter serves fleetMode, mobileKeyActivated and smartCardActivated, though
     * it is labelled with the first name only.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "fleetMode")

    /**
     * Shared by all three String fields, since they need the same conversion.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "userRole")

    /**
     * The capacity 36 is the label's exact length: 21 for the prefix, 14 for the type name and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MobileKeyState").append(')')
    }

    /**
     * Keys may arrive in any order; a repeated key simply overwrites the earlier value, because
     * each branch only assigns.
     */
    override fun fromJson(reader: JsonReader): MobileKeyState {
        // Every local starts null, so a key missing from the input leaves that field null rather
        // than raising an error.
        var keyVoucherFreeCount: Int? = null
        var fleetMode: Boolean? = null
        var mobileKeyActivated: Boolean? = null
        var smartCardActivated: Boolean? = null
        var userRole: String? = null
        var userRoleSecurityLevel: String? = null
        var userActivationStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyVoucherFreeCount = integerAdapter.fromJson(reader)
                1 -> fleetMode = booleanAdapter.fromJson(reader)
                2 -> mobileKeyActivated = booleanAdapter.fromJson(reader)
                3 -> smartCardActivated = booleanAdapter.fromJson(reader)
                4 -> userRole = stringAdapter.fromJson(reader)
                5 -> userRoleSecurityLevel = stringAdapter.fromJson(reader)
                6 -> userActivationStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is discarded, nested objects or arrays included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever reads
        // next.
        reader.endObject()
        return MobileKeyState(keyVoucherFreeCount,
                fleetMode,
                mobileKeyActivated,
                smartCardActivated,
                userRole,
                userRoleSecurityLevel,
                userActivationStatus)
    }

    /**
     * Null is rejected here rather than written; nullable output needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: MobileKeyState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, and this sequence fixes the key order of the
        // output.
        writer.beginObject()
        writer.name("keyVoucherFreeCount")
        integerAdapter.toJson(writer, value_.keyVoucherFreeCount)
        writer.name("fleetMode")
        booleanAdapter.toJson(writer, value_.fleetMode)
        writer.name("mobileKeyActivated")
        booleanAdapter.toJson(writer, value_.mobileKeyActivated)
        writer.name("smartCardActivated")
        booleanAdapter.toJson(writer, value_.smartCardActivated)
        writer.name("userRole")
        stringAdapter.toJson(writer, value_.userRole)
        writer.name("userRoleSecurityLevel")
        stringAdapter.toJson(writer, value_.userRoleSecurityLevel)
        writer.name("userActivationStatus")
        stringAdapter.toJson(writer, value_.userActivationStatus)
        writer.endObject()
    }
}
