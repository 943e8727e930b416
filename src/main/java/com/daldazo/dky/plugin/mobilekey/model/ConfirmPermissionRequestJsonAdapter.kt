/*
 * Reads and writes ConfirmPermissionRequest as a JSON object with the single required field
 * vTanConfirmation. The nested Confirmation is handled by its own Moshi adapter.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmPermissionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmPermissionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vTanConfirmation")

  private val nullableConfirmationAdapter: JsonAdapter<Confirmation?> =
      moshi.adapter(Confirmation::class.java, emptySet(), "vTanConfirmation")

  override fun toString(): String = "GeneratedJsonAdapter(ConfirmPermissionRequest)"

  override fun fromJson(reader: JsonReader): ConfirmPermissionRequest {
    var vTanConfirmation: Confirmation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched key is read through the delegate. Any other key is skipped by both name and
      // value, which keeps the reader aligned on the next key.
      when (reader.selectName(options)) {
        0 -> vTanConfirmation = nullableConfirmationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vTanConfirmation", "vTanConfirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmPermissionRequest(
        vTanConfirmation = vTanConfirmation ?:
            throw Util.missingProperty("vTanConfirmation", "vTanConfirmation", reader)
    )
  }

  /**
   * The field is written unconditionally, since the data class guarantees it is non-null. Only a
   * null request object is refused.
   */
  override fun toJson(writer: JsonWriter, value_: ConfirmPermissionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vTanConfirmation")
    nullableConfirmationAdapter.toJson(writer, value_.vTanConfirmation)
    writer.endObject()
  }
}
