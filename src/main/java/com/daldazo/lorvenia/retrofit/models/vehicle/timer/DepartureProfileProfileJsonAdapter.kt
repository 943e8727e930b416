/*
 * Reads and writes DepartureProfileProfile JSON with Moshi. fromJson walks the object once and
 * uses the options table to map each key to a branch index. It keeps every value in a nullable
 * local and builds the data class only after endObject. It throws if name or climatisation is null
 * or absent. The three Int fields share one nullable Int adapter, and unknown keys are skipped.
 * toJson writes all seven keys in a fixed order, using targetSOC_pct for the charge percentage so
 * the output reads back through fromJson.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DepartureProfileProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepartureProfileProfile>() {
  /**
   * The indices 0 to 6 must line up with the when branches in fromJson. "targetSOC_pct" is the
   * JSON name, not the Kotlin property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "charging",
      "climatisation", "targetSOC_pct", "maxChargeCurrentAC", "preferredChargingTimes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType asks for the boxed Integer so that null can pass through. id, targetSOC_pct and
   * maxChargeCurrentAC all use this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "charging")

  /**
   * This adapter asks for the primitive boolean type, unlike nullableBooleanAdapter, which asks
   * for the boxed type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "climatisation")

  private val preferredChargingTimesAdapter: JsonAdapter<List<PreferredChargingTime>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreferredChargingTime::class.java), emptySet(), "preferredChargingTimes")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DepartureProfileProfile").append(')') }

  override fun fromJson(reader: JsonReader): DepartureProfileProfile {
    var _reader: JsonReader = reader
    var name: String? = null
    var id: Int? = null
    var charging: Boolean? = null
    var climatisation: Boolean? = null
    var targetStateOfChargePercentage: Int? = null
    var maxChargeCurrentAC: Int? = null
    var preferredChargingTimes: List<PreferredChargingTime>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit JSON null for name fails here with unexpectedNull, which reports the
        // property, the JSON name and the reader's location.
        0 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name", "name",
            _reader)
        // For optional fields, an explicit null and a missing key both end as null.
        1 -> id = integerAdapter.fromJson(_reader)
        2 -> charging = nullableBooleanAdapter.fromJson(_reader)
        3 -> climatisation = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("climatisation",
            "climatisation", _reader)
        4 -> targetStateOfChargePercentage = integerAdapter.fromJson(_reader)
        5 -> maxChargeCurrentAC = integerAdapter.fromJson(_reader)
        6 -> preferredChargingTimes = preferredChargingTimesAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required keys are checked only after the whole object has been read. For example,
    // {"name":"Home","climatisation":true} gives null id, charging, targetStateOfChargePercentage,
    // maxChargeCurrentAC and preferredChargingTimes, while leaving out "name" throws
    // missingProperty.
    return DepartureProfileProfile(
        name = name ?: throw Util.missingProperty("name", "name", _reader),
        id = id,
        charging = charging,
        climatisation = climatisation ?: throw Util.missingProperty("climatisation", "climatisation",
            _reader),
        targetStateOfChargePercentage = targetStateOfChargePercentage,
        maxChargeCurrentAC = maxChargeCurrentAC,
        preferredChargingTimes = preferredChargingTimes
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartureProfileProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("charging")
    nullableBooleanAdapter.toJson(writer, value_.charging)
    writer.name("climatisation")
    booleanAdapter.toJson(writer, value_.climatisation)
    // The value is written under the JSON name, not the property name, so the output matches the
    // options table that fromJson reads.
    writer.name("targetSOC_pct")
    integerAdapter.toJson(writer, value_.targetStateOfChargePercentage)
    writer.name("maxChargeCurrentAC")
    integerAdapter.toJson(writer, value_.maxChargeCurrentAC)
    writer.name("preferredChargingTimes")
    preferredChargingTimesAdapter.toJson(writer, value_.preferredChargingTimes)
    writer.endObject()
  }
}
