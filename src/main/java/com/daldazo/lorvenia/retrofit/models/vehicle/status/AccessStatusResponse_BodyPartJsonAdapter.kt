/*
 * Converts one BodyPart to and from a JSON object with the keys name and status. fromJson fills
 * name and statusList from matching keys and skips unknown ones. It builds the BodyPart only after
 * endObject, so an absent key stays null. toJson writes statusList under the JSON key status,
 * which matches the model's annotation, so a round trip keeps the key name.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccessStatusResponse_BodyPartJsonAdapter(moshi: Moshi) : JsonAdapter<AccessStatusResponse.BodyPart>() {

    /**
     * Index 0 is name and index 1 is status, and the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Reads the status array as a list of strings.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "statusList")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(AccessStatusResponse.BodyPart)")
    }

    override fun fromJson(reader: JsonReader): AccessStatusResponse.BodyPart {
        var name: String? = null
        var statusList: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> statusList = stringListAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return AccessStatusResponse.BodyPart(name, statusList)
    }

    override fun toJson(writer: JsonWriter, value: AccessStatusResponse.BodyPart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("status"); stringListAdapter.toJson(writer, value.statusList)
        writer.endObject()
    }
}
