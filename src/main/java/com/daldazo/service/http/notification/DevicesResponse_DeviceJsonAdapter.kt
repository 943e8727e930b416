/*
 * Reads and writes DevicesResponse.Device as a flat object of four strings and one integer.
 * Reading matches names by their index in options and skips any others. Each unseen field stays
 * null, so {} gives a Device of all nulls. Writing emits all five keys in a fixed order, null
 * included, and a null Device throws.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DevicesResponse_DeviceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DevicesResponse.Device>() {
    /**
     * The when branches depend on this order: 0 application, 1 locale, 2 platform, 3 token, 4
     * updated. Inserting a name shifts every later index.
     */
    private val options = JsonReader.Options.of("application", "locale", "platform", "token", "updated")

    /**
     * One nullable string adapter serves all four string fields, although the lookup is labelled
     * "application".
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "application")

    /**
     * The boxed Integer type gets Moshi's null-safe adapter, so "updated": null decodes to null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "updated")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DevicesResponse.Device" + ")"

    override fun fromJson(reader: JsonReader): DevicesResponse.Device {
        var application: String? = null
        var locale: String? = null
        var platform: String? = null
        var token: String? = null
        var updated: Int? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    application = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // A value that is not an exact int, such as 1.5 or one beyond Int range, makes
                    // this read throw.
                    updated = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DevicesResponse.Device(
            application = application,
            locale = locale,
            platform = platform,
            token = token,
            updated = updated
        )
    }

    override fun toJson(writer: JsonWriter, value_: DevicesResponse.Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        nullableStringAdapter.toJson(writer, value_.application)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("updated")
        nullableIntAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
