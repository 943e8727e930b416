package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MapViewTypeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MapViewTypeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewType")

  private val viewTypeAdapter: JsonAdapter<ViewType> = moshi.adapter(ViewType::class.java)

  override fun toString(): String = "GeneratedJsonAdapter(MapViewTypeEntity)"

  // A missing viewType keeps the entity's default.
  override fun fromJson(reader: JsonReader): MapViewTypeEntity {
    var viewType: ViewType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> viewType = viewTypeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'viewType' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (viewType == null) MapViewTypeEntity() else MapViewTypeEntity(viewType = viewType)
  }

  override fun toJson(writer: JsonWriter, value_: MapViewTypeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewType")
    viewTypeAdapter.toJson(writer, value_.viewType)
    writer.endObject()
  }
}
