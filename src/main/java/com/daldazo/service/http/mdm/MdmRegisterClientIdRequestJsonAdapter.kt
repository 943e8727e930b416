/*
 * Converts MdmRegisterClientIdRequest to and from a JSON object of six string fields, with one
 * shared Moshi String adapter handling every value. fromJson walks the object's names, matches
 * each by position against options and keeps its value in a nullable local. The request is built
 * only after endObject consumes the closing brace, so a missing field fails before construction.
 * toJson writes all six fields in a fixed order.
 */
package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MdmRegisterClientIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MdmRegisterClientIdRequest>() {
  /**
   * The order of names here sets the index selectName returns, from 0 for appId to 5 for platform,
   * so any reordering must be matched in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId",
      "appName", "appVersion", "clientBrand", "clientName", "platform")

  /**
   * One adapter serves all six fields because each is a plain String with no qualifier
   * annotations, hence the empty set.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): MdmRegisterClientIdRequest {
    var appId: String? = null
    var appName: String? = null
    var appVersion: String? = null
    var clientBrand: String? = null
    var clientName: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known field throws at once through unexpectedNull, so the request
        // never holds a null string.
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
            reader)
        1 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
            "appName", reader)
        2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        3 -> clientBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientBrand",
            "clientBrand", reader)
        4 -> clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
            "clientName", reader)
        5 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, so extra fields of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON leaves its local null and throws missingProperty here; a
    // duplicated name keeps the last value read.
    return MdmRegisterClientIdRequest(
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        appName = appName ?: throw Util.missingProperty("appName", "appName", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        clientBrand = clientBrand ?: throw Util.missingProperty("clientBrand", "clientBrand",
            reader),
        clientName = clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MdmRegisterClientIdRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("appName")
    stringAdapter.toJson(writer, value.appName)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("clientBrand")
    stringAdapter.toJson(writer, value.clientBrand)
    writer.name("clientName")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("MdmRegisterClientIdRequest").append(')')
  }
}
