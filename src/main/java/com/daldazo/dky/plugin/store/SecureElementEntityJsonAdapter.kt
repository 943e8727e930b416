/*
 * Converts SecureElementEntity to and from a JSON object with the keys secureElementId and
 * requestId, both read and written through one nullable String adapter. fromJson skips unknown
 * keys and clears bit 0 or bit 1 of a mask when the matching key is read. toJson writes both keys
 * in order and rejects a null entity.
 */
package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SecureElementEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecureElementEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secureElementId", "requestId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "secureElementId")

  @Volatile
  private var constructor: Constructor<SecureElementEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SecureElementEntity)"

  override fun fromJson(reader: JsonReader): SecureElementEntity {
    var secureElementId: String? = null
    var requestId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          secureElementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read. For example, {"requestId":"r"} leaves the mask at
    // 0xfffffffe, so the reflective constructor gets bit 0 set and secureElementId takes its
    // default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return SecureElementEntity(
        secureElementId = secureElementId,
        requestId = requestId
      )
    } else {
      // The lookup result is stored in the volatile field so later calls skip the reflection.
      val localConstructor = this.constructor ?:
          SecureElementEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructor = it }
      return localConstructor.newInstance(
          secureElementId,
          requestId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SecureElementEntity?) {
    // A null entity must go through nullSafe(). This adapter never writes a JSON null for the
    // whole object itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secureElementId")
    stringAdapter.toJson(writer, value_.secureElementId)
    writer.name("requestId")
    stringAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }
}
