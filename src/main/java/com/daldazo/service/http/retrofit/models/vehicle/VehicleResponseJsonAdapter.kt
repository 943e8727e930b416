/*
 * Converts VehicleResponse to and from JSON objects with Moshi, handing each property to a
 * per-type adapter built once in the constructor. Reading gathers fields into locals and rejects
 * null or absent required properties. A bitmask records whether tags appeared, and that choice
 * picks which constructor builds the result. Writing emits all twelve properties in a fixed order,
 * and the only mutable state is a cached reflective constructor used when tags is missing.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("MagicNumber")
public class VehicleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleResponse>() {
  /**
   * selectName returns indices in this order, and both the when branches and the bit cleared for
   * tags (index 10) depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "role",
      "nickname", "model", "enrollmentStatus", "userRoleStatus", "images", "coUsers",
      "capabilities", "devicePlatform", "tags", "brandCode")

  /**
   * stringAdapter and nullableStringAdapter come from the same String type, and non-null is
   * enforced only by the throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "vin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickname")

  private val imagesAdapter: JsonAdapter<VehicleImageResponse?> =
      moshi.adapter(VehicleImageResponse::class.java, emptySet(), "images")

  private val coUsersAdapter: JsonAdapter<List<VehicleCoUserResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCoUserResponse::class.java), emptySet(), "coUsers")

  private val capabilitiesAdapter: JsonAdapter<List<VehicleCapabilityResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCapabilityResponse::class.java), emptySet(), "capabilities")

  private val tagsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  @Volatile
  private var cachedConstructor: Constructor<VehicleResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VehicleResponse").append(')') }

  override fun fromJson(reader: JsonReader): VehicleResponse {
    var vin: String? = null
    var role: String? = null
    var nickname: String? = null
    var model: String? = null
    var enrollmentStatus: String? = null
    var userRoleStatus: String? = null
    var images: VehicleImageResponse? = null
    var coUsers: List<VehicleCoUserResponse>? = null
    var capabilities: List<VehicleCapabilityResponse>? = null
    var devicePlatform: String? = null
    var tags: List<String>? = null
    var brandCode: String? = null
    // A set bit n means parameter n takes its Kotlin default. The mask starts with all bits set
    // (-1), and since only tags has a default, only bit 10 is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1 and are skipped together with their value, while a repeated known
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, and a field that never appears is caught after
        // endObject by missingProperty.
        0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        2 -> nickname = nullableStringAdapter.fromJson(reader)
        3 -> model = nullableStringAdapter.fromJson(reader)
        4 -> enrollmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
        5 -> userRoleStatus = nullableStringAdapter.fromJson(reader)
        6 -> images = imagesAdapter.fromJson(reader)
        7 -> coUsers = coUsersAdapter.fromJson(reader)
        8 -> capabilities = capabilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
        9 -> devicePlatform = nullableStringAdapter.fromJson(reader)
        10 -> {
          // Although tags has a default, an explicit null still throws instead of falling back to
          // the empty list.
          tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
          // 0xfffffbff has every bit set except bit 10, so clearing it records that tags was
          // supplied.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> brandCode = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // With tags present, -1 and 0xfffffbff gives exactly 0xfffffbff, so the primary constructor
    // runs and tags!! cannot fail. Without tags, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffbff.toInt()) {
      return VehicleResponse(
          vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
          role = role ?: throw Util.missingProperty("role", "role", reader),
          nickname = nickname,
          model = model,
          enrollmentStatus = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus",
              "enrollmentStatus", reader),
          userRoleStatus = userRoleStatus,
          images = images,
          coUsers = coUsers,
          capabilities = capabilities ?: throw Util.missingProperty("capabilities",
              "capabilities", reader),
          devicePlatform = devicePlatform,
          tags = tags!!,
          brandCode = brandCode
      )
    } else {
      // Kotlin's defaults constructor takes every parameter plus an int mask and a marker. With
      // bit 10 set, it ignores the null tags passed and substitutes emptyList().
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VehicleResponse> = cachedConstructor ?:
          VehicleResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              VehicleImageResponse::class.java, List::class.java, List::class.java, String::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      return localConstructor.newInstance(
          vin ?: throw Util.missingProperty("vin", "vin", reader),
          role ?: throw Util.missingProperty("role", "role", reader),
          nickname,
          model,
          enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus",
              reader),
          userRoleStatus,
          images,
          coUsers,
          capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
          devicePlatform,
          tags,
          brandCode,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts non-null values only, and callers needing null support must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VehicleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their adapters, so whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("enrollmentStatus")
    stringAdapter.toJson(writer, value_.enrollmentStatus)
    writer.name("userRoleStatus")
    nullableStringAdapter.toJson(writer, value_.userRoleStatus)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("coUsers")
    coUsersAdapter.toJson(writer, value_.coUsers)
    writer.name("capabilities")
    capabilitiesAdapter.toJson(writer, value_.capabilities)
    writer.name("devicePlatform")
    nullableStringAdapter.toJson(writer, value_.devicePlatform)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("brandCode")
    nullableStringAdapter.toJson(writer, value_.brandCode)
    writer.endObject()
  }
}
