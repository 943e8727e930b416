/*
 * Reads and writes CreateKeyResponse as a JSON object with one required mkCreation field. The
 * field's value is decoded by whatever adapter Moshi supplies for KeyCreation, fetched once in the
 * constructor, so that field's format is set outside this class. Unknown names are skipped, so
 * extra fields in the input do not cause parsing to fail.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [CreateKeyResponse] */
public class CreateKeyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mkCreation")

  private val keyCreationAdapter: JsonAdapter<KeyCreation> =
    moshi.adapter(KeyCreation::class.java, setOf(), "mkCreation")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateKeyResponse").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CreateKeyResponse {
    var mkCreation: KeyCreation? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"mkCreation": null} throws an unexpected-null error here. An object without the key
        // gets through the loop and fails at the missing-property check below.
        0 -> mkCreation = keyCreationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mkCreation", "mkCreation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the loop, a null mkCreation can only mean the key was absent, because a null value
    // would already have thrown.
    return CreateKeyResponse(
          mkCreation = mkCreation ?:
              throw Util.missingProperty("mkCreation", "mkCreation", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateKeyResponse?) {
    // Writing a null response throws, so nullable output needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mkCreation")
    keyCreationAdapter.toJson(writer, value_.mkCreation)
    writer.endObject()
  }
}
