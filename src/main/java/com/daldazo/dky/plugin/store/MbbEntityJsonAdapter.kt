/*
 * Converts MbbEntity to and from a JSON object with three string fields for Moshi. fromJson reads
 * fields by name and records in a bitmask which ones appeared. When all three appear it calls the
 * plain constructor; otherwise it calls a reflected defaults constructor and passes the mask, so
 * absent fields take their defaults. The reflected constructor is looked up once and cached.
 * toJson writes the three names in a fixed order.
 */
package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [MbbEntity]
 */
public class MbbEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MbbEntity>() {
  /**
   * The option indices 0, 1 and 2 must stay in step with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "accessToken",
      "refreshToken")

  /**
   * One nullable String adapter is shared by all three properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * It is filled on first use, and volatile so other threads see the cached constructor. A race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MbbEntity>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MbbEntity").append(')') }

  override fun fromJson(reader: JsonReader): MbbEntity {
    var clientId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader)
          // This clears bit 0. For example, if clientId and refreshToken appear, mask0 ends as
          // 0xfffffffa.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          refreshToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown fields are consumed so reading can continue, and they leave mask0 unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all three fields were read are bits 0 to 2 cleared, giving 0xfffffff8.
    if (mask0 == 0xfffffff8.toInt()) {
      return MbbEntity(
          clientId = clientId,
          accessToken = accessToken,
          refreshToken = refreshToken,
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<MbbEntity> = this.constructorRef
          ?: MbbEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set bits in mask0 mark which arguments the constructor replaces with defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          clientId,
          accessToken,
          refreshToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MbbEntity?) {
    if (value_ == null) {
      // Only a non-null entity is accepted here; writing a JSON null needs the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
