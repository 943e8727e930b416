/*
 * Converts between a JSON object and Confirmation without reflection. fromJson walks the object's
 * names, keeps only vTan, and skips every other name together with its value. toJson writes
 * exactly one vTan field. The String adapter is fetched from Moshi once, at construction, and
 * reused on every call.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [Confirmation] */
public class ConfirmationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Confirmation>() {
  /**
   * selectName returns 0 for vTan and -1 for any other name, and the when below depends on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vTan")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, setOf(), "vTan")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Confirmation").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Confirmation {
    var vTan: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for vTan fails here, at the point where it is read.
        0 -> vTan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vTan", "vTan",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the vTan key never appears, the call fails with a missing-property error, which is
    // separate from the explicit-null error above.
    return Confirmation(
          vTan = vTan ?:
              throw Util.missingProperty("vTan", "vTan", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Confirmation?) {
    // A null value is rejected; to write null, a caller must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vTan")
    stringAdapter.toJson(writer, value_.vTan)
    writer.endObject()
  }
}
