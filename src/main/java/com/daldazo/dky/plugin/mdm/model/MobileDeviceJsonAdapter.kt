/*
 * Converts a MobileDevice to and from a JSON object with the string keys imei and msisdn. fromJson
 * reads the keys in any order, rejects a JSON null for either key and skips unknown keys. It
 * tracks in a bit mask whether msisdn was seen, and that mask decides between the plain
 * constructor and the Kotlin defaults constructor, which is looked up by reflection once and then
 * cached. toJson writes both keys every time.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [com.daldazo.dky.plugin.mdm.model.MobileDevice].
 */
public class MobileDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<MobileDevice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("imei","msisdn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"imei")

    @Volatile
    private var cachedConstructor: Constructor<MobileDevice>? = null

    /**
     * A capacity of 34 is the exact length of GeneratedJsonAdapter(MobileDevice), which is 21 + 12
     * + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MobileDevice").append(')')
    }

    override fun fromJson(reader: JsonReader): MobileDevice {
        reader.beginObject()
        var imei: String? = null
        var msisdn: String? = null
        // All bits set means every defaulted parameter is still unread, and bit 1 stands for
        // msisdn. Reading msisdn clears that bit: -1 and 0xfffffffd gives 0xfffffffd.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imei = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imei", "imei",
                    reader)
                1 -> {
                    msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when msisdn was read, so the cast below never meets null.
        // Otherwise bit 1 is still set, and the defaults constructor fills in msisdn.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MobileDevice(
                imei = imei ?: throw Util.missingProperty("imei", "imei", reader),
                msisdn = msisdn as String
            )
        } else {
            // Concurrent first calls may each do the reflective lookup, and either stored
            // constructor works the same.
            val localConstructor = cachedConstructor
                ?: MobileDevice::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            return localConstructor.newInstance(
                imei ?: throw Util.missingProperty("imei", "imei", reader), msisdn, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MobileDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imei")
        stringAdapter.toJson(writer, value_.imei)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }
}
