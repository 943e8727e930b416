/*
 * Converts VehicleTelvaTiaResponse.UserIdentification to and from a JSON object with a single
 * status string that may be null. fromJson notes in bit 0 of a mask whether the key was seen. It
 * then calls the primary constructor, or, if the key was not seen, a synthetic default-argument
 * constructor that is found by reflection on first need and kept in constructorRef. toJson writes
 * the status key every time.
 */
package com.daldazo.lorvenia.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponse_UserIdentificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse.UserIdentification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef:
      Constructor<VehicleTelvaTiaResponse.UserIdentification>? = null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse.UserIdentification").append(')') }

  override fun fromJson(reader: JsonReader):
      VehicleTelvaTiaResponse.UserIdentification {
    var status: String? = null
    // Starts at -1; reading status, null or not, clears bit 0, while other keys are skipped and
    // leave it set.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return VehicleTelvaTiaResponse.UserIdentification(
          status
      )
    }
    // Only an object without a status key gets here; the -1 mask makes the synthetic constructor
    // use the declared default and ignore the null passed for status.
    val localConstructor: Constructor<VehicleTelvaTiaResponse.UserIdentification> =
        this.constructorRef ?:
        VehicleTelvaTiaResponse.UserIdentification::class.java.getDeclaredConstructor(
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
      value_: VehicleTelvaTiaResponse.UserIdentification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
