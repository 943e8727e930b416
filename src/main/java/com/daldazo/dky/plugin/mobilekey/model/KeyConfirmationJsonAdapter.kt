/*
 * Reads and writes KeyConfirmation as a JSON object with two required keys. fromJson collects
 * secureElement and taskData in one pass and throws at once if either holds JSON null. After the
 * object closes, it throws if either key was never seen, and any other keys are skipped. toJson
 * writes both keys, hands the nested SecureElement to whatever adapter Moshi supplies for that
 * type, and refuses a null KeyConfirmation.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.dky.plugin.mdm.model.SecureElement

class KeyConfirmationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyConfirmation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("secureElement", "taskData")

    /**
     * The adapter is non-nullable in type, and a null result is caught explicitly in fromJson.
     */
    private val secureElementAdapter: JsonAdapter<SecureElement> = moshi.adapter<SecureElement>(SecureElement::class.java, emptySet(), "secureElement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "taskData")

    override fun toString(): String = "GeneratedJsonAdapter(${"KeyConfirmation"})"

    override fun fromJson(reader: JsonReader): KeyConfirmation {
        var secureElement: SecureElement? = null
        var taskData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null fails here, naming the key, rather than surfacing later as a missing
            // property.
            0 -> secureElement = secureElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secureElement",
                "secureElement", reader)
            1 -> taskData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskData", "taskData",
                reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises a missing-property error. A
        // duplicated key keeps the last value read.
        return KeyConfirmation(
            secureElement = secureElement ?: throw Util.missingProperty("secureElement", "secureElement", reader),
            taskData = taskData ?: throw Util.missingProperty("taskData", "taskData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeyConfirmation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secureElement")
        secureElementAdapter.toJson(writer, value_.secureElement)
        writer.name("taskData")
        stringAdapter.toJson(writer, value_.taskData)
        writer.endObject()
    }
}
