/*
 * Reads and writes MdmRegisterClientIdResponse as a JSON object with a single clientId string.
 * fromJson skips unknown names, rejects a null clientId as soon as it is read, and rejects an
 * absent clientId after the object closes.
 */
package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MdmRegisterClientIdResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MdmRegisterClientIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  override fun fromJson(reader: JsonReader): MdmRegisterClientIdResponse {
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any other name in the response returns -1 and is skipped, so extra server fields don't
        // break parsing.
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If clientId never appears, the local stays null and missingProperty throws here instead of
    // building a response.
    return MdmRegisterClientIdResponse(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MdmRegisterClientIdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("MdmRegisterClientIdResponse").append(')')
  }
}
