/*
 * Reads and writes DepartureProfilesStatusResponse as a JSON object with Moshi, using one adapter
 * per property that the constructor fetches. Unlike the timer adapter, this one requires no
 * property. fromJson keeps null for any key that is absent and never throws for a missing member,
 * so {} produces an object whose five properties are all null. The lists and the single profile
 * are handed whole to the adapters Moshi resolves for their element or object types.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DepartureProfilesStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepartureProfilesStatusResponse>() {
  
  /**
   * The order here must match the when branches in fromJson, where index 0 is carCapturedTimestamp
   * and index 4 is profile.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", 
      "minSOC_pct", "timers", "profiles", "profile")

  private val carCapturedTimestampAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  /**
   * javaObjectType requests the boxed Integer adapter so that the value can be null, unlike the
   * primitive Int::class.java used for a required Int.
   */
  private val minSOCPctAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minSOC_pct")

  private val timersAdapter: JsonAdapter<List<DepartureProfileTimer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DepartureProfileTimer::class.java),
      emptySet(), "timers")

  private val profilesAdapter: JsonAdapter<List<DepartureProfileProfile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DepartureProfileProfile::class.java), emptySet(), "profiles")

  private val profileAdapter: JsonAdapter<DepartureProfileProfile?> =
      moshi.adapter(DepartureProfileProfile::class.java, emptySet(), "profile")

  override fun fromJson(reader: JsonReader): DepartureProfilesStatusResponse {
    var carCapturedTimestamp: String? = null
    var minSOCPct: Int? = null
    var timers: List<DepartureProfileTimer>? = null
    var profiles: List<DepartureProfileProfile>? = null
    var profile: DepartureProfileProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"minSOC_pct":80,"x":1} sets minSOCPct to 80 through index 1, skips "x" through
      // the -1 branch, and leaves the other four values null.
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
        1 -> minSOCPct = minSOCPctAdapter.fromJson(reader)
        2 -> timers = timersAdapter.fromJson(reader)
        3 -> profiles = profilesAdapter.fromJson(reader)
        4 -> profile = profileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DepartureProfilesStatusResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        minSOC_pct = minSOCPct,
        timers = timers,
        profiles = profiles,
        profile = profile
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartureProfilesStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The five names are written in options order, so output read back by fromJson fills the same
    // properties.
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    carCapturedTimestampAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("minSOC_pct")
    minSOCPctAdapter.toJson(writer, value_.minSOC_pct)
    writer.name("timers")
    timersAdapter.toJson(writer, value_.timers)
    writer.name("profiles")
    profilesAdapter.toJson(writer, value_.profiles)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  /**
   * 53 is the exact length: a 21-character prefix, the 31-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DepartureProfilesStatusResponse").append(')') }
}
