/*
 * Converts VehicleResponse to and from JSON with Moshi, matching names against a fixed option
 * table and writing them back in that same order. Sub-adapters are fetched once at construction
 * and reused on every call. fromJson gathers each value into a local, rejects explicit nulls for
 * non-null fields, then rejects absent required fields after the object ends. A bit mask records
 * whether tags was seen; only when it was missing does construction go through a cached reflected
 * constructor that applies the declared default.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleResponse>() {
  /**
   * Positions here are the indices selectName returns, so they must stay aligned with the when
   * branches in fromJson; reordering one without the other would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "role", "nickname",
      "model", "enrollmentStatus", "userRoleStatus", "images", "coUsers", "capabilities",
      "devicePlatform", "tags", "brandCode")

  /**
   * Shared by vin, role and enrollmentStatus; the null check for these fields happens in fromJson,
   * not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  /**
   * Shared by every optional string field: nickname, model, userRoleStatus, devicePlatform and
   * brandCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nickname")

  private val nullableImageResponseAdapter: JsonAdapter<VehicleImageResponse?> =
      moshi.adapter(VehicleImageResponse::class.java, emptySet(), "images")

  private val nullableCoUsersAdapter: JsonAdapter<List<VehicleCoUserResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCoUserResponse::class.java),
      emptySet(), "coUsers")

  private val capabilitiesAdapter: JsonAdapter<List<VehicleCapabilityResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehicleCapabilityResponse::class.java), emptySet(), "capabilities")

  private val tagsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Filled on the first decode that lacks tags and reused after; threads racing here may each look
   * it up, which only stores equivalent values.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleResponse>? = null

  /**
   * Capacity 37 is the exact length of the built text: 21 for the prefix, 15 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VehicleResponse").append(')') }

  override fun fromJson(reader: JsonReader): VehicleResponse {
    reader.beginObject()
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
    // Starts with every bit set; bit 10 matches tags, the eleventh constructor parameter, and is
    // cleared once tags is read. A set bit makes the defaults-aware constructor use the declared
    // default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in the option table are skipped together with their values, so extra fields
          // do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // A field present with a JSON null throws here; a field absent entirely is caught after
        // endObject instead.
        0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        2 -> nickname = nullableStringAdapter.fromJson(reader)
        3 -> model = nullableStringAdapter.fromJson(reader)
        4 -> enrollmentStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
        5 -> userRoleStatus = nullableStringAdapter.fromJson(reader)
        6 -> images = nullableImageResponseAdapter.fromJson(reader)
        7 -> coUsers = nullableCoUsersAdapter.fromJson(reader)
        8 -> capabilities = capabilitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("capabilities", "capabilities", reader)
        9 -> devicePlatform = nullableStringAdapter.fromJson(reader)
        10 -> {
          // An explicit null for tags is rejected rather than replaced by the empty-list default;
          // only absence triggers the default.
          tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> brandCode = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: with tags read, mask is -1 and 0xfffffbff, which equals 0xfffffbff, so the primary
    // constructor is called directly with no reflection.
    if (mask == 0xfffffbff.toInt()) {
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
          capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
              reader),
          devicePlatform = devicePlatform,
          tags = tags as List<String>,
          brandCode = brandCode
      )
    }
    // Reached only when tags was absent, so bit 10 is still set. The lookup lists the twelve
    // property types, then the Int mask and the marker type, matching the defaults-aware
    // constructor's signature.
    val localConstructor = constructorRef ?:
        VehicleResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, VehicleImageResponse::class.java, List::class.java, List::class.java,
            String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Required fields are checked again because this path skips the block above; tags is passed as
    // null and the set bit replaces it with emptyList().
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
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleResponse?) {
    // Null top-level values are refused; the message points to nullSafe() for callers that need
    // them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written in the same order as the option table, whatever the field
    // values.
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
    nullableImageResponseAdapter.toJson(writer, value_.images)
    writer.name("coUsers")
    nullableCoUsersAdapter.toJson(writer, value_.coUsers)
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
