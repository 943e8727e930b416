/*
 * Converts VehicleTelvaTiaResponse.ProofOfOwnership to and from a JSON object holding one nullable
 * status string. Reading tracks in a one-bit mask whether status appeared, then picks either the
 * primary constructor or the cached synthetic default-argument constructor; writing always emits
 * the status key.
 */
package com.daldazo.lorvenia.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponse_ProofOfOwnershipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse.ProofOfOwnership>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef:
      Constructor<VehicleTelvaTiaResponse.ProofOfOwnership>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse.ProofOfOwnership").append(')') }

  override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse.ProofOfOwnership {
    var status: String? = null
    // Bit 0 is cleared whenever status is read, even if its value is JSON null, so an explicit
    // null is kept as null while a missing key falls back to the constructor's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so status was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return VehicleTelvaTiaResponse.ProofOfOwnership(
          status
      )
    }
    // Reached only when status was absent; mask0 stays -1, so the synthetic constructor applies
    // the default for status.
    val localConstructor: Constructor<VehicleTelvaTiaResponse.ProofOfOwnership> =
        this.constructorRef ?:
        VehicleTelvaTiaResponse.ProofOfOwnership::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: VehicleTelvaTiaResponse.ProofOfOwnership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
