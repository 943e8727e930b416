/*
 * Converts UserLegalSettingsEntity to and from a JSON object with the keys locale, marketCountry
 * and status. fromJson matches each key by its index in options and reads every value with the one
 * shared stringAdapter. It builds the entity only after the object closes, so all three keys must
 * have appeared by then. toJson writes the three keys in a fixed order.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.di.registration.CommonUtils2

class UserLegalSettingsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserLegalSettingsEntity>() {
  /**
   * The indices line up with the when branches in fromJson: 0 is locale, 1 is marketCountry and 2
   * is status; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locale", "marketCountry",
      "status")

  private val stringAdapter: JsonAdapter<String> =
      CommonUtils2.classAdapter(moshi, String::class.java, "locale", "adapter(...)")

  override fun toString(): String = CommonUtils2.builderWithCapacity(45,
      "GeneratedJsonAdapter(UserLegalSettingsEntity)")

  override fun fromJson(reader: JsonReader): UserLegalSettingsEntity {
    reader.beginObject()
    var locale: String? = null
    var marketCountry: String? = null
    var status: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once; a repeated key overwrites the
        // earlier value.
        0 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)

        1 -> marketCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCountry",
            "marketCountry", reader)

        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws missingProperty here, e.g.
    // {"locale":"x","status":"y"} fails on marketCountry.
    return UserLegalSettingsEntity(
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        marketCountry = marketCountry ?: throw Util.missingProperty("marketCountry", "marketCountry",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserLegalSettingsEntity?) {
    // A null entity is rejected; callers that need null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("marketCountry")
    stringAdapter.toJson(writer, value_.marketCountry)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
