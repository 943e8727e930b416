/*
 * Converts CompassData to and from a JSON object with Moshi, using one delegate adapter per field,
 * each built once at construction. fromJson reads names in any order and collects the values in
 * locals. Only then does it check that vehicleData and routeData were set, so a missing required
 * field raises an error instead of producing an object. userData may be absent.
 */
package com.daldazo.domain.models.route

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import compose.ComposeErrors

/**
 * [JsonAdapter] for [CompassData]
 */
class CompassDataJsonAdapter(moshi: Moshi,
) : JsonAdapter<CompassData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicleData", "routeData",
      "userData")

  private val vehicleDataAdapter: JsonAdapter<VehicleData> = CommonUtils2.createAdapter(moshi, VehicleData::class.java, "vehicleData", "adapter(...)")


  /**
   * The adapter is requested for the parameterized type List<RouteData> rather than the raw List
   * class, so the element type reaches the lookup.
   */
  private val routeDataAdapter: JsonAdapter<List<RouteData>> = ComposeErrors.createAdapter(moshi,
      Types.newParameterizedType(List::class.java, RouteData::class.java), "routeData",
      "adapter(...)")

  private val userDataAdapter: JsonAdapter<UserData> = CommonUtils2.createAdapter(moshi, UserData::class.java, "userData", "adapter(...)")

  override fun toString(): String = CommonUtils2.builderWithCapacity(33,
      "GeneratedJsonAdapter(" + "CompassData" + ")")

  override fun fromJson(reader: JsonReader): CompassData {
    var vehicleData: VehicleData? = null
    var routeData: List<RouteData>? = null
    var userData: UserData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vehicleData = vehicleDataAdapter.fromJson(reader)
          // A value that decodes to null is rejected here, at the current reader position, instead
          // of being reported later as missing.
          if (vehicleData == null) {
            throw Util.unexpectedNull("vehicleData", "vehicleData", reader)
          }
        }

        1 -> {
          routeData = routeDataAdapter.fromJson(reader)
          if (routeData == null) {
            throw Util.unexpectedNull("routeData", "routeData", reader)
          }
        }

        // There is no check here because userData is nullable in CompassData, so leaving it out of
        // the JSON leaves it null.
        2 -> userData = userDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so a required name that never appeared is reported as missing.
    // For example, {"routeData":[]} fails here on vehicleData.
    if (vehicleData == null) {
      throw Util.missingProperty("vehicleData", "vehicleData", reader)
    }
    if (routeData == null) {
      throw Util.missingProperty("routeData", "routeData", reader)
    }

    return CompassData(
        vehicleData = vehicleData,
        routeData = routeData,
        userData = userData
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompassData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("vehicleData")
    vehicleDataAdapter.toJson(writer, value_.vehicleData)
    writer.name("routeData")
    routeDataAdapter.toJson(writer, value_.routeData)
    // userData is written even when it is null, so the output for that case depends on how
    // userDataAdapter handles null.
    writer.name("userData")
    userDataAdapter.toJson(writer, value_.userData)
    writer.endObject()
  }
}
