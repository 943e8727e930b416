/*
 * Reads and writes an MdmUserEntity as a JSON object keyed clientId, isPushTokenRegistered,
 * isClientIdUpdated and isLoggedIn. fromJson reads each known key into a nullable local and skips
 * unknown keys with their values. After endObject it fills every key that did not appear from
 * MdmUserEntity(), so {"isLoggedIn": true} gives an empty clientId and the two other flags false.
 * toJson writes all four keys in that order and refuses a null entity.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MdmUserEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MdmUserEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "isPushTokenRegistered", "isClientIdUpdated", "isLoggedIn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

  /**
   * One Boolean adapter serves all three flags; the name passed with it is only that of the first
   * flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPushTokenRegistered")

  override fun toString(): String = "GeneratedJsonAdapter(MdmUserEntity)"

  override fun fromJson(reader: JsonReader): MdmUserEntity {
    var clientId: String? = null
    var isPushTokenRegistered: Boolean? = null
    var isClientIdUpdated: Boolean? = null
    var isLoggedIn: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws a JsonDataException instead of falling
        // back to the default; only an absent key gets the default.
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
        1 -> isPushTokenRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushTokenRegistered", "isPushTokenRegistered", reader)
        2 -> isClientIdUpdated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClientIdUpdated", "isClientIdUpdated", reader)
        3 -> isLoggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoggedIn", "isLoggedIn", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This instance exists only to supply the defaults, so changing a default on MdmUserEntity
    // changes what a missing key decodes to without any edit here.
    val defaults = MdmUserEntity()
    return MdmUserEntity(
      clientId = clientId ?: defaults.clientId,
      isPushTokenRegistered = isPushTokenRegistered ?: defaults.isPushTokenRegistered,
      isClientIdUpdated = isClientIdUpdated ?: defaults.isClientIdUpdated,
      isLoggedIn = isLoggedIn ?: defaults.isLoggedIn,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MdmUserEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("isPushTokenRegistered")
    booleanAdapter.toJson(writer, value_.isPushTokenRegistered)
    writer.name("isClientIdUpdated")
    booleanAdapter.toJson(writer, value_.isClientIdUpdated)
    writer.name("isLoggedIn")
    booleanAdapter.toJson(writer, value_.isLoggedIn)
    writer.endObject()
  }
}
