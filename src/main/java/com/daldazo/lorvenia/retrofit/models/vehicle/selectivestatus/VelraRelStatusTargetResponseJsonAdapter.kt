/*
 * Reads and writes VelraRelStatusTargetResponse JSON with Moshi, using three field adapters
 * created once in the constructor from the given Moshi. fromJson matches each name against the
 * options table, fills locals, skips unrecognized names together with their values, and then
 * constructs the response. Because every field is nullable, absent keys just leave null and
 * nothing is reported missing. toJson writes the same three keys, mapping the property
 * minimumStateOfChargePercentage back to the JSON name minSOC_pct.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel.Timer

class VelraRelStatusTargetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelraRelStatusTargetResponse>() {
  /**
   * Positions 0 to 2 correspond to the when branches in fromJson; the third entry is the JSON name
   * minSOC_pct, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heaterSource", "timers",
      "minSOC_pct")

  private val heaterSourceAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "heaterSource")

  /**
   * List<Timer> is built as a parameterized type so that Moshi resolves an element adapter for
   * Timer and applies it to each list entry.
   */
  private val timersAdapter: JsonAdapter<List<Timer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Timer::class.java), emptySet(),
      "timers")

  private val minimumStateOfChargePercentageAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumStateOfChargePercentage")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VelraRelStatusTargetResponse").append(')') }

  override fun fromJson(reader: JsonReader): VelraRelStatusTargetResponse {
    var heaterSource: String? = null
    var timers: List<Timer>? = null
    var minimumStateOfChargePercentage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> heaterSource = heaterSourceAdapter.fromJson(reader)
        1 -> timers = timersAdapter.fromJson(reader)
        2 -> minimumStateOfChargePercentage = minimumStateOfChargePercentageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-field checks happen here; for example {} decodes to a response with all three
    // properties null.
    return VelraRelStatusTargetResponse(
        heaterSource = heaterSource,
        timers = timers,
        minimumStateOfChargePercentage = minimumStateOfChargePercentage
    )
  }

  override fun toJson(writer: JsonWriter, value_: VelraRelStatusTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heaterSource")
    heaterSourceAdapter.toJson(writer, value_.heaterSource)
    writer.name("timers")
    timersAdapter.toJson(writer, value_.timers)
    // The key written must stay minSOC_pct so that output read back through the options table
    // lands in the same property.
    writer.name("minSOC_pct")
    minimumStateOfChargePercentageAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
    writer.endObject()
  }
}
