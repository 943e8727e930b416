/*
 * Converts VelraRelAuxiliaryHeating to and from JSON with Moshi. fromJson collects both keys into
 * nullable locals and then requires each one to be present and non-null. toJson writes spin and
 * then timers. Each Timer inside the list is handled by whatever adapter Moshi supplies for Timer.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraRelAuxiliaryHeatingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraRelAuxiliaryHeating>() {
  /**
   * selectName reports spin as index 0 and timers as index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spin", "timers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "spin")

  private val timersAdapter: JsonAdapter<List<Timer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Timer::class.java), emptySet(),
      "timers")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VelraRelAuxiliaryHeating").append(')')
  }

  override fun fromJson(reader: JsonReader): VelraRelAuxiliaryHeating {
      var spin: String? = null
      var timers: List<Timer>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // Unlike the nullable fields in the other models, spin may not be a JSON null;
                  // the error names the property and the reader path.
                  spin = stringAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("spin", "spin", reader)
              }
              1 -> {
                  timers = timersAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("timers", "timers", reader)
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Each missing key is reported separately, and spin is checked first.
      return VelraRelAuxiliaryHeating(
          spin = spin ?: throw Util.missingProperty("spin", "spin", reader),
          timers = timers ?: throw Util.missingProperty("timers", "timers", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: VelraRelAuxiliaryHeating?): Unit {
      // Only non-null values can be written; a caller that needs null output must wrap the adapter
      // with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("spin")
      stringAdapter.toJson(writer, value_.spin)
      writer.name("timers")
      timersAdapter.toJson(writer, value_.timers)
      writer.endObject()
  }
}
