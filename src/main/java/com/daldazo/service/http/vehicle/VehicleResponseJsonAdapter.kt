/*
 * Converts VehicleResponse to and from a JSON object with Moshi, passing each field to a typed
 * adapter that is built once per adapter instance. fromJson gathers values into nullable locals
 * while it scans the keys. It then builds the record, throwing if a required string was explicitly
 * null or never appeared. toJson writes all twelve names in a fixed order. Nested co-user lists
 * and engine types go through adapters resolved from the same Moshi instance.
 */
package com.daldazo.service.http.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VehicleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleResponse>() {
  /**
   * Positions 0 to 11 match the when branches in fromJson. A new field needs an entry here, a
   * branch, a local, a constructor argument and a write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "userRole", "nickname", "model", "enrollmentStatus", "userRoleStatus", "coUsers", "devicePlatform", "brandCode", "fleetVehicle", "carType", "engineType")

  /**
   * Used only for vin, userRole and enrollmentStatus. fromJson turns a null result into an
   * unexpectedNull error that names the field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  /**
   * Same String type as stringAdapter but for the optional fields, whose null results are kept as
   * they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nickname")

  /**
   * Built with Types so that the List keeps VehicleCoUserResponse as its element type at runtime.
   */
  private val coUsersAdapter: JsonAdapter<List<VehicleCoUserResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCoUserResponse::class.java), emptySet(), "coUsers")

  /**
   * javaObjectType selects the boxed Boolean so the adapter's type can hold null.
   */
  private val fleetVehicleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fleetVehicle")

  private val engineTypeAdapter: JsonAdapter<VehicleResponse.EngineTypeResponse?> = moshi.adapter(VehicleResponse.EngineTypeResponse::class.java, emptySet(), "engineType")

  override fun fromJson(reader: JsonReader): VehicleResponse {
    // Every local starts null so that absence can be detected after the loop. Required fields are
    // checked only after the whole object has been read.
    var vin: String? = null
    var userRole: String? = null
    var nickname: String? = null
    var model: String? = null
    var enrollmentStatus: String? = null
    var userRoleStatus: String? = null
    var coUsers: List<VehicleCoUserResponse>? = null
    var devicePlatform: String? = null
    var brandCode: String? = null
    var fleetVehicle: Boolean? = null
    var carType: String? = null
    var engineType: VehicleResponse.EngineTypeResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value because each branch assigns its local again.
      when (reader.selectName(options)) {
        // A key present with a JSON null fails at once. For example, {"vin":null} throws
        // unexpectedNull for vin before any later key is read.
        0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> userRole = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRole", "userRole", reader)
        2 -> nickname = nullableStringAdapter.fromJson(reader)
        3 -> model = nullableStringAdapter.fromJson(reader)
        4 -> enrollmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
        5 -> userRoleStatus = nullableStringAdapter.fromJson(reader)
        // A null or absent coUsers stays null rather than becoming an empty list.
        6 -> coUsers = coUsersAdapter.fromJson(reader)
        7 -> devicePlatform = nullableStringAdapter.fromJson(reader)
        8 -> brandCode = nullableStringAdapter.fromJson(reader)
        9 -> fleetVehicle = fleetVehicleAdapter.fromJson(reader)
        10 -> carType = nullableStringAdapter.fromJson(reader)
        11 -> engineType = engineTypeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the input throw missingProperty here. For example, an object
    // holding only vin and userRole fails on enrollmentStatus.
    return VehicleResponse(
      vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
      userRole = userRole ?: throw Util.missingProperty("userRole", "userRole", reader),
      nickname = nickname,
      model = model,
      enrollmentStatus = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus", reader),
      userRoleStatus = userRoleStatus,
      coUsers = coUsers,
      devicePlatform = devicePlatform,
      brandCode = brandCode,
      fleetVehicle = fleetVehicle,
      carType = carType,
      engineType = engineType,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: VehicleResponse?,
  ) {
    // Only non-null values are accepted; a nullable value needs the nullSafe wrapper named in the
    // message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, whatever order the input had.
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("userRole")
    stringAdapter.toJson(writer, value_.userRole)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("enrollmentStatus")
    stringAdapter.toJson(writer, value_.enrollmentStatus)
    writer.name("userRoleStatus")
    nullableStringAdapter.toJson(writer, value_.userRoleStatus)
    writer.name("coUsers")
    coUsersAdapter.toJson(writer, value_.coUsers)
    writer.name("devicePlatform")
    nullableStringAdapter.toJson(writer, value_.devicePlatform)
    writer.name("brandCode")
    nullableStringAdapter.toJson(writer, value_.brandCode)
    writer.name("fleetVehicle")
    fleetVehicleAdapter.toJson(writer, value_.fleetVehicle)
    writer.name("carType")
    nullableStringAdapter.toJson(writer, value_.carType)
    writer.name("engineType")
    engineTypeAdapter.toJson(writer, value_.engineType)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the built text: 21 + 15 + 1 characters.
   */
  override fun toString(): String =
    buildString(37) {
      append("GeneratedJsonAdapter(").append("VehicleResponse").append(')')
    }
}
