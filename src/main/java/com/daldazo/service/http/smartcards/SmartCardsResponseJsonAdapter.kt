/*
 * Reads and writes SmartCardsResponse as a JSON object whose only known key is cards, skipping any
 * other keys. The list is decoded by an adapter Moshi resolves for List<SmartCard>, so each
 * element goes through whatever adapter Moshi finds for SmartCard. toJson hands the whole list
 * back to that same list adapter.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SmartCardsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartCardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  /**
   * Built from a parameterized List type so that the element type survives erasure at runtime.
   */
  private val cardsListAdapter: JsonAdapter<List<SmartCardsResponse.SmartCard>> = moshi.adapter<List<SmartCardsResponse.SmartCard>>(Types.newParameterizedType(List::class.java,
          SmartCardsResponse.SmartCard::class.java), emptySet(), "cards")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SmartCardsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SmartCardsResponse {
    var cards: List<SmartCardsResponse.SmartCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A cards key holding null throws here, while an absent key throws after the loop. An
        // empty array is accepted as an empty list.
        0 -> cards = cardsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards",
            "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmartCardsResponse(
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SmartCardsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    cardsListAdapter.toJson(writer, value.cards)
    writer.endObject()
  }
}
