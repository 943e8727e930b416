/*
 * Converts a RatingRequestStoreEntity to and from a JSON object whose only key,
 * trackingRequestList, holds an array of RatingRelevantActionEntity objects. The list adapter is
 * looked up from Moshi by the parameterized List type, so each element is read and written by the
 * adapter Moshi holds for RatingRelevantActionEntity. A missing key decodes to an empty list, JSON
 * null under the key throws, and other keys are skipped.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RatingRequestStoreEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RatingRequestStoreEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trackingRequestList")

  /**
   * The type handed to Types.newParameterizedType carries no nullability, so the nullable element
   * type exists only on the Kotlin side; whether a null element is accepted depends on the element
   * adapter.
   */
  private val listOfRatingRelevantActionEntityNullableAdapter: JsonAdapter<List<RatingRelevantActionEntity?>> = moshi.adapter(Types.newParameterizedType(List::class.java, RatingRelevantActionEntity::class.java), emptySet(), "trackingRequestList")

  override fun toString(): String = "GeneratedJsonAdapter(RatingRequestStoreEntity)"

  override fun fromJson(reader: JsonReader): RatingRequestStoreEntity {
    var trackingRequestList: List<RatingRelevantActionEntity?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackingRequestList = listOfRatingRelevantActionEntityNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingRequestList", "trackingRequestList", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val defaults = RatingRequestStoreEntity()
    return RatingRequestStoreEntity(
      trackingRequestList = trackingRequestList ?: defaults.trackingRequestList,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingRequestStoreEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackingRequestList")
    listOfRatingRelevantActionEntityNullableAdapter.toJson(writer, value_.trackingRequestList)
    writer.endObject()
  }
}
