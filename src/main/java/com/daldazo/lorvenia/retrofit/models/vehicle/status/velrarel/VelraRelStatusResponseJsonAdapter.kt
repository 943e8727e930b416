/*
 * Converts VelraRelStatusResponse to and from JSON with Moshi. fromJson accepts the keys in any
 * order, keeps the last value of a repeated key and skips unknown keys. It enforces presence only
 * for timers; the other three properties stay null when they are absent or null. toJson writes the
 * four JSON names in declaration order. It uses minSOC_pct for the charge percentage, so the
 * written form matches what fromJson reads.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraRelStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraRelStatusResponse>() {
  /**
   * minSOC_pct is the JSON name, and index 2 fills minimumStateOfChargePercentage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "heaterSource", "minSOC_pct", "timers")

  /**
   * Shared by carCapturedTimestamp and heaterSource.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carCapturedTimestamp")

  /**
   * javaObjectType selects the boxed Integer, so a missing or null percentage can stay null
   * instead of becoming a primitive value.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minimumStateOfChargePercentage")

  private val timersAdapter: JsonAdapter<List<Timer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Timer::class.java), emptySet(),
      "timers")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VelraRelStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): VelraRelStatusResponse {
      var carCapturedTimestamp: String? = null
      var heaterSource: String? = null
      var minimumStateOfChargePercentage: Int? = null
      var timers: List<Timer>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  carCapturedTimestamp = stringAdapter.fromJson(reader)
              }
              1 -> {
                  heaterSource = stringAdapter.fromJson(reader)
              }
              2 -> {
                  minimumStateOfChargePercentage = integerAdapter.fromJson(reader)
              }
              3 -> {
                  // A JSON null for timers is rejected immediately; a key that is absent is caught
                  // after the loop.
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
      return VelraRelStatusResponse(
          carCapturedTimestamp = carCapturedTimestamp,
          heaterSource = heaterSource,
          minimumStateOfChargePercentage = minimumStateOfChargePercentage,
          timers = timers ?: throw Util.missingProperty("timers", "timers", reader)
      )
  }

  /**
   * Throws when given null instead of writing a JSON null; wrap the adapter with nullSafe() for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: VelraRelStatusResponse?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("carCapturedTimestamp")
      stringAdapter.toJson(writer, value_.carCapturedTimestamp)
      writer.name("heaterSource")
      stringAdapter.toJson(writer, value_.heaterSource)
      // Written under the JSON key rather than the Kotlin property name, matching options index 2.
      writer.name("minSOC_pct")
      integerAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
      writer.name("timers")
      timersAdapter.toJson(writer, value_.timers)
      writer.endObject()
  }
}
