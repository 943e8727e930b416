/*
 * Converts one card object between JSON and SmartCardsResponse.SmartCard. fromJson fills one local
 * per known key and skips unknown keys. Only type is mandatory: a missing or null type throws.
 * Payload, service and smartCardKey stay null when absent or null. toJson names all four keys in a
 * fixed order, leaving null handling for the optional fields to the writer and adapters.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartCardsResponse_SmartCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartCardsResponse.SmartCard>() {
  /**
   * The key order sets indices 0 to 3 matched by the when below. Reordering one without the other
   * would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "payload", "service",
      "smartCardKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
     emptySet(), "type")

  private val payloadAdapter: JsonAdapter<PayloadResponse?> = moshi.adapter<PayloadResponse?>(PayloadResponse::class.java,
          emptySet(), "payload")

  /**
   * Shared by service and smartCardKey. It uses the same String lookup as stringAdapter, but
   * nothing below null-checks what it returns.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
          emptySet(), "service")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SmartCardsResponse.SmartCard").append(')')
  }

  override fun fromJson(reader: JsonReader): SmartCardsResponse.SmartCard {
    var type: String? = null
    var payload: PayloadResponse? = null
    var service: String? = null
    var smartCardKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> payload = payloadAdapter.fromJson(reader)
        2 -> service = nullableStringAdapter.fromJson(reader)
        3 -> smartCardKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Once type is present, the remaining fields are passed through as read, so for example a card
    // with only type set comes out with three nulls.
    return SmartCardsResponse.SmartCard(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        payload = payload,
        service = service,
        smartCardKey = smartCardKey
    )
  }

  override fun toJson(writer: JsonWriter, value: SmartCardsResponse.SmartCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.name("service")
    nullableStringAdapter.toJson(writer, value.service)
    writer.name("smartCardKey")
    nullableStringAdapter.toJson(writer, value.smartCardKey)
    writer.endObject()
  }
}
