/*
 * Reads and writes VelraRelAuxiliaryHeating as a JSON object with two required keys, spin and
 * timers, and rejects input where either one is null or missing. Values are handed to a String
 * adapter and a List<Timer> adapter, both built once from the given Moshi.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraRelAuxiliaryHeatingJsonAdapter(moshi: Moshi) :
  JsonAdapter<VelraRelAuxiliaryHeating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spin", "timers")

  private val spinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spin")

  /**
   * Types.newParameterizedType builds the List<Timer> type, so Moshi resolves an adapter for the
   * Timer elements rather than a raw List.
   */
  private val timersAdapter: JsonAdapter<List<Timer>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Timer::class.java), emptySet(), "timers")

  /**
   * 53 is the length of "GeneratedJsonAdapter(VelraRelAuxiliaryHeating)": 21 + 31 + 1.
   */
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
                  // An explicit JSON null fails at once with the exception built by
                  // Util.unexpectedNull from the field name and reader.
                  spin = spinAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                          "spin", "spin", reader)
              }

              1 -> {
                  timers = timersAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull(
                          "timers", "timers", reader)
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A key that never appeared is caught only here, after endObject, through
      // Util.missingProperty. For example, {"spin":"x"} reads fully and then fails on timers.
      return VelraRelAuxiliaryHeating(
          spin = spin ?: throw Util.missingProperty(
              "spin", "spin", reader),
          timers = timers ?: throw Util.missingProperty(
              "timers", "timers", reader)
      )
  }

  /**
   * A null top-level value is rejected, and both keys are written on every call, spin first.
   */
  override fun toJson(writer: JsonWriter, value_: VelraRelAuxiliaryHeating?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("spin")
      spinAdapter.toJson(writer, value_.spin)
      writer.name("timers")
      timersAdapter.toJson(writer, value_.timers)
      writer.endObject()
  }
}
