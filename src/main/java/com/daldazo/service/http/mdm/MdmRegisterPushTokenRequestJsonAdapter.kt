/*
 * Reads and writes MdmRegisterPushTokenRequest as a JSON object holding one pushToken string. An
 * unknown name is skipped together with its value, an explicit null throws at once, and an absent
 * pushToken throws once the object is closed.
 */
package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MdmRegisterPushTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MdmRegisterPushTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pushToken")

  override fun fromJson(reader: JsonReader): MdmRegisterPushTokenRequest {
    var pushToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists because options lists just pushToken; every other name falls to -1.
        0 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken",
            "pushToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MdmRegisterPushTokenRequest(
        pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader)
    )
  }

  /**
   * A null value throws here; wrapping the adapter with nullSafe makes a null value write as JSON
   * null instead.
   */
  override fun toJson(writer: JsonWriter, value: MdmRegisterPushTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushToken")
    stringAdapter.toJson(writer, value.pushToken)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("MdmRegisterPushTokenRequest").append(')')
  }
}
