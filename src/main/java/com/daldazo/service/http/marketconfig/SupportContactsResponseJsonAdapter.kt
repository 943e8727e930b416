/*
 * Maps SupportContactsResponse to and from a JSON object with the keys "rsaMOD3", "rsaMOD4" and
 * "cic". All three values go through one shared contactAdapter because they have the same type.
 * fromJson clears one mask bit for each key it sees. If all three keys appeared, it calls the
 * primary constructor; otherwise a cached reflective default-arguments constructor receives the
 * mask. toJson writes the three keys in a fixed order.
 */
package com.daldazo.service.http.marketconfig

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SupportContactsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SupportContactsResponse>() {
    /**
     * Indexes 0, 1 and 2 follow this order and map to mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rsaMOD3", "rsaMOD4", "cic")

    private val contactAdapter: JsonAdapter<ContactResponse> =
        CommonUtils2.createAdapter(moshi, ContactResponse::class.java, "rsaMod3",
                "adapter(...)")

    @Volatile
    private var constructorCache: Constructor<SupportContactsResponse>? = null

    override public fun toString(): String = CommonUtils2.builderWithCapacity(45,
            "GeneratedJsonAdapter(SupportContactsResponse)")

    override public fun fromJson(reader: JsonReader): SupportContactsResponse {
        val localValue: SupportContactsResponse
        // -1 has every bit set; any bit still set at the end marks a key that was missing.
        var mask: Int = -1
        var rsaMod3: ContactResponse? = null
        var rsaMod4: ContactResponse? = null
        var cic: ContactResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val option: Int = reader.selectName(this.options)
            when (option) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rsaMod3 = this.contactAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rsaMod4 = this.contactAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cic = this.contactAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so every key was present.
        if (mask == -8) {
            localValue = SupportContactsResponse(
                    rsaMod3 = rsaMod3, rsaMod4 = rsaMod4, cic = cic)
        }
        else {
            // Example: with only rsaMOD3 and cic in the JSON, mask ends as -1 & ~1 & ~4 = -6. Bit
            // 1 stays set, so the constructor uses rsaMod4's declared default rather than the null
            // passed in.
            var constructor = this.constructorCache
            if (constructor == null) {
                constructor =
                        SupportContactsResponse::class.java.getDeclaredConstructor(ContactResponse::class.java,
                                ContactResponse::class.java, ContactResponse::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }
            localValue = constructor.newInstance(rsaMod3, rsaMod4, cic, mask, null)
        }
        return localValue
    }

    override public fun toJson(writer: JsonWriter, value_: SupportContactsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rsaMOD3")
        this.contactAdapter.toJson(writer, value_.rsaMod3)
        writer.name("rsaMOD4")
        this.contactAdapter.toJson(writer, value_.rsaMod4)
        writer.name("cic")
        this.contactAdapter.toJson(writer, value_.cic)
        writer.endObject()
    }
}
