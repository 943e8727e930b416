/*
 * Converts SecurityPin to and from a JSON object with the keys challenge and securityPinHash, both
 * read and written through one shared nullable String adapter. fromJson always calls the
 * constructor with whatever was read, so a missing key yields null. toJson writes both keys in a
 * fixed order.
 */
package com.daldazo.dky.plugin.spin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SecurityPinJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityPin>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge", "securityPinHash")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "challenge")

  /**
   * The capacity 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SecurityPin").append(')') }

  public override fun fromJson(reader: JsonReader): SecurityPin {
    var challenge: String? = null
    var securityPinHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is challenge and 1 is securityPinHash, matching the order in options; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> challenge = stringAdapter.fromJson(reader)
        1 -> securityPinHash = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SecurityPin(
        challenge = challenge,
        securityPinHash = securityPinHash
    )
  }

  /**
   * A null argument throws instead of writing JSON null, so callers needing null output must wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: SecurityPin?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("challenge")
      this.stringAdapter.toJson(writer, value_.challenge)
      writer.name("securityPinHash")
      this.stringAdapter.toJson(writer, value_.securityPinHash)
      writer.endObject()
  }
}
