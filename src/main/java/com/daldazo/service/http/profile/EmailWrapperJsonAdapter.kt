/*
 * Reads and writes EmailWrapper as a JSON object with a single "email" key. The string value
 * itself goes through Moshi's String adapter, which is looked up once in the constructor. fromJson
 * walks the object's keys and builds the wrapper after endObject.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EmailWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(EmailWrapper)"

    override fun fromJson(reader: JsonReader): EmailWrapper {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "email" and -1 for any other key, whose name and value are
            // both skipped; a repeated key keeps the last value, and a missing one leaves email
            // null.
            when (reader.selectName(options)) {
                0 -> {
                    email = emailAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailWrapper(email)
    }

    override fun toJson(writer: JsonWriter, value: EmailWrapper?) {
        // A null wrapper is refused here, so a caller that needs null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
