/*
 * Converts a SettingsEntity to and from a JSON object keyed distanceUnit and
 * isHapticFeedbackActive. distanceUnit is nullable, so fromJson treats an absent key and JSON null
 * alike as null, and toJson writes a null unit explicitly. Unknown keys are skipped with their
 * values, and toJson always writes both keys.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distanceUnit", "isHapticFeedbackActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(SettingsEntity)"

  // A missing isHapticFeedbackActive keeps the entity's default.
  override fun fromJson(reader: JsonReader): SettingsEntity {
    var distanceUnit: String? = null
    var isHapticFeedbackActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> distanceUnit = nullableStringAdapter.fromJson(reader)
        // JSON null here throws a JsonDataException instead of falling back to true.
        1 -> isHapticFeedbackActive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isHapticFeedbackActive' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Two constructor calls replace a fallback value, so the default of true lives only in
    // SettingsEntity; for example, {"distanceUnit":"km"} takes the first branch and yields haptic
    // feedback on.
    return if (isHapticFeedbackActive == null) {
      SettingsEntity(distanceUnit = distanceUnit)
    } else {
      SettingsEntity(distanceUnit = distanceUnit, isHapticFeedbackActive = isHapticFeedbackActive)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SettingsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distanceUnit")
    nullableStringAdapter.toJson(writer, value_.distanceUnit)
    writer.name("isHapticFeedbackActive")
    booleanAdapter.toJson(writer, value_.isHapticFeedbackActive)
    writer.endObject()
  }
}
