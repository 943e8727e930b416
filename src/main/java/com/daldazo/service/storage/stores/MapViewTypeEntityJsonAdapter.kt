/*
 * Converts a MapViewTypeEntity to and from a JSON object with the keys viewType, trafficOn and
 * rangeEggOn. fromJson reads the object once, keeps the last value read for each known key and
 * skips any other key with its value, then fills each key that never appeared from a fresh
 * MapViewTypeEntity(). toJson writes all three keys in that order every time and rejects a null
 * entity. Both directions share the viewType and boolean adapters, which are looked up once from
 * the Moshi instance passed in.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MapViewTypeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MapViewTypeEntity>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so reordering these
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("viewType", "trafficOn", "rangeEggOn")

  private val viewTypeAdapter: JsonAdapter<ViewType> = moshi.adapter(ViewType::class.java)

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(MapViewTypeEntity)"

  // A missing property keeps the entity's default.
  override fun fromJson(reader: JsonReader): MapViewTypeEntity {
    var viewType: ViewType? = null
    var trafficOn: Boolean? = null
    var rangeEggOn: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null is rejected with a JsonDataException rather
        // than defaulted: {"trafficOn": null} throws, while {} gives trafficOn false.
        0 -> viewType = viewTypeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'viewType' was null at ${reader.path}")
        1 -> trafficOn = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'trafficOn' was null at ${reader.path}")
        2 -> rangeEggOn = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'rangeEggOn' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val default = MapViewTypeEntity()
    return MapViewTypeEntity(
        viewType = viewType ?: default.viewType,
        trafficOn = trafficOn ?: default.trafficOn,
        rangeEggOn = rangeEggOn ?: default.rangeEggOn
    )
  }

  override fun toJson(writer: JsonWriter, value_: MapViewTypeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewType")
    viewTypeAdapter.toJson(writer, value_.viewType)
    writer.name("trafficOn")
    booleanAdapter.toJson(writer, value_.trafficOn)
    writer.name("rangeEggOn")
    booleanAdapter.toJson(writer, value_.rangeEggOn)
    writer.endObject()
  }
}
