/*
 * Converts ChargingFilterEvent to and from a JSON object whose keys match its eight property
 * names. The init block builds a key lookup table and three value adapters from the given Moshi
 * instance. fromJson matches each key by its index into a nullable local, then builds the event
 * only if all eight keys were seen. toJson writes the keys back in the same fixed order. Unknown
 * keys are skipped, while an explicit JSON null or an absent key throws.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChargingFilterEventJsonAdapter(moshi: Moshi): JsonAdapter<ChargingFilterEvent>() {
    /**
     * Key names, in the order that fromJson's when branches rely on; reordering this list without
     * renumbering those branches would put values into the wrong fields.
     */
    public val options: JsonReader.Options 
    /**
     * One adapter shared by all five Set<String> fields, so every set is read and written the same
     * way.
     */
    public val stringSetAdapter: JsonAdapter<Set<String>> 
    public val booleanAdapter: JsonAdapter<Boolean> 
    public val intAdapter: JsonAdapter<Int> 
    public override fun toString(): String {
        val result = StringBuilder(41)
        return result.append("GeneratedJsonAdapter(").append("ChargingFilterEvent").append(')').toString()
    }
    public override fun fromJson(reader: JsonReader): ChargingFilterEvent {
        // Locals start as null, so a null left after the loop means the key never appeared; a
        // duplicate key just overwrites the earlier value.
        var authType: Set<String>? = null
        var available: Boolean? = null
        var chargingSpeed: Int? = null
        var cpos: Set<String>? = null
        var freeOfCharge: Boolean? = null
        var msps: Set<String>? = null
        var sps: Set<String>? = null
        var plugType: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, for example 2 for chargingSpeed, or -1
            // when the key is not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both its name and its value are consumed, so the reader
                    // stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here with unexpectedNull, which is
                // a different error from a missing key.
                0 -> authType = this.stringSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authType", "authType", reader)
                1 -> available = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available", "available", reader)
                2 -> chargingSpeed = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargingSpeed", "chargingSpeed", reader)
                3 -> cpos = this.stringSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cpos", "cpos", reader)
                4 -> freeOfCharge = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("freeOfCharge", "freeOfCharge", reader)
                5 -> msps = this.stringSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msps", "msps", reader)
                6 -> sps = this.stringSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sps", "sps", reader)
                7 -> plugType = this.stringSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plugType", "plugType", reader)
            }
        }
        reader.endObject()
        // Every field is required: a payload that has the other seven keys but no sps still throws
        // missingProperty instead of using a default.
        return ChargingFilterEvent(
            authType ?: throw Util.missingProperty("authType", "authType", reader),
            available ?: throw Util.missingProperty("available", "available", reader),
            chargingSpeed ?: throw Util.missingProperty("chargingSpeed", "chargingSpeed", reader),
            cpos ?: throw Util.missingProperty("cpos", "cpos", reader),
            freeOfCharge ?: throw Util.missingProperty("freeOfCharge", "freeOfCharge", reader),
            msps ?: throw Util.missingProperty("msps", "msps", reader),
            sps ?: throw Util.missingProperty("sps", "sps", reader),
            plugType ?: throw Util.missingProperty("plugType", "plugType", reader),
        )
    }
    public override fun toJson(writer: JsonWriter, value_: ChargingFilterEvent?) {
        // Null values are refused here; a caller that needs them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, in the same order as options, so fromJson can read
        // the output back.
        writer.beginObject()
        writer.name("authType")
        this.stringSetAdapter.toJson(writer, value_.authType)
        writer.name("available")
        this.booleanAdapter.toJson(writer, value_.available)
        writer.name("chargingSpeed")
        this.intAdapter.toJson(writer, value_.chargingSpeed)
        writer.name("cpos")
        this.stringSetAdapter.toJson(writer, value_.cpos)
        writer.name("freeOfCharge")
        this.booleanAdapter.toJson(writer, value_.freeOfCharge)
        writer.name("msps")
        this.stringSetAdapter.toJson(writer, value_.msps)
        writer.name("sps")
        this.stringSetAdapter.toJson(writer, value_.sps)
        writer.name("plugType")
        this.stringSetAdapter.toJson(writer, value_.plugType)
        writer.endObject()
    }
    init {
        this.options = JsonReader.Options.of("authType", "available", "chargingSpeed", "cpos", "freeOfCharge", "msps", "sps", "plugType")
        // Requested with no qualifier annotations; the last argument names only the first field
        // that uses the adapter, even though the other set fields share it.
        this.stringSetAdapter = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "authType")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "available")
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "chargingSpeed")
    }
}
