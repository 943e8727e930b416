/*
 * Moshi adapter for LocalSmartCardsEntity. fromJson expects an object with a localSmartCards array
 * and reads it through a list adapter whose elements go through the LocalSmartCard adapter. toJson
 * writes the list back under the same name.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocalSmartCardsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocalSmartCardsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("localSmartCards")

  /**
   * The list adapter keeps the array order. A single card that lacks type or id makes the whole
   * read fail.
   */
  private val listOfLocalSmartCardAdapter: JsonAdapter<List<LocalSmartCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalSmartCard::class.java))

  override fun toString(): String = "GeneratedJsonAdapter(LocalSmartCardsEntity)"

  override fun fromJson(reader: JsonReader): LocalSmartCardsEntity {
    var localSmartCards: List<LocalSmartCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array fails here and an absent one fails after endObject, so {} is rejected
        // rather than read as an empty list.
        0 -> localSmartCards = listOfLocalSmartCardAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'localSmartCards' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalSmartCardsEntity(
        localSmartCards = localSmartCards
            ?: throw JsonDataException("Required value 'localSmartCards' missing at ${reader.path}"),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalSmartCardsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localSmartCards")
    listOfLocalSmartCardAdapter.toJson(writer, value_.localSmartCards)
    writer.endObject()
  }
}
