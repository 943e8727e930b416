/*
 * Serializes ConfirmInstallRequest as a JSON object whose only field, mkCreationConfirmation, is
 * required. The nested KeyConfirmation goes through the Moshi adapter for that class.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmInstallRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmInstallRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mkCreationConfirmation")

  /**
   * The adapter is typed nullable so it can report a JSON null. fromJson turns that null into an
   * error, because the field is non-null in the data class.
   */
  private val nullableConfirmationAdapter: JsonAdapter<KeyConfirmation?> =
      moshi.adapter(KeyConfirmation::class.java, emptySet(), "mkCreationConfirmation")

  override fun toString(): String = "GeneratedJsonAdapter(ConfirmInstallRequest)"

  override fun fromJson(reader: JsonReader): ConfirmInstallRequest {
    var mkCreationConfirmation: KeyConfirmation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mkCreationConfirmation = nullableConfirmationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mkCreationConfirmation", "mkCreationConfirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty names the field. For
    // example, "{}" fails here, while {"mkCreationConfirmation":null} fails earlier inside the
    // loop.
    return ConfirmInstallRequest(
        mkCreationConfirmation = mkCreationConfirmation ?:
            throw Util.missingProperty("mkCreationConfirmation", "mkCreationConfirmation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmInstallRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mkCreationConfirmation")
    nullableConfirmationAdapter.toJson(writer, value_.mkCreationConfirmation)
    writer.endObject()
  }
}
