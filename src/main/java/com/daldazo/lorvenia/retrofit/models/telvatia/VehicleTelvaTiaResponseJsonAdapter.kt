/*
 * Converts between VehicleTelvaTiaResponse and JSON through Moshi, and passes each of the three
 * properties to an adapter taken from the Moshi instance. While reading, a bit mask records which
 * keys were seen. The object is then built through its primary constructor when all three keys
 * appeared, or otherwise through Kotlin's synthetic default-argument constructor, which is looked
 * up by reflection once and cached. Writing always emits all three keys in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes VehicleTelvaTiaResponse as a JSON object with three keys. Keys not in
 * the list below are skipped on read rather than failing.
 */
class VehicleTelvaTiaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns match the when branches in fromJson and mask
   * bits 0 to 2, so reordering these names needs matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("proofOfOwnership",
      "userIdentification", "vehiclesEnrollments")

  private val proofOfOwnershipAdapter: JsonAdapter<VehicleTelvaTiaResponse.ProofOfOwnership>
      = moshi.adapter(VehicleTelvaTiaResponse.ProofOfOwnership::class.java, emptySet(),
      "proofOfOwnership")

  private val userIdentificationAdapter:
      JsonAdapter<VehicleTelvaTiaResponse.UserIdentification> =
      moshi.adapter(VehicleTelvaTiaResponse.UserIdentification::class.java, emptySet(),
      "userIdentification")

  /**
   * Built from a parameterized List type, so each array item is read with the VehiclesEnrollment
   * element adapter.
   */
  private val vehiclesEnrollmentsAdapter:
      JsonAdapter<List<VehicleTelvaTiaResponse.VehiclesEnrollment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehicleTelvaTiaResponse.VehiclesEnrollment::class.java), emptySet(),
      "vehiclesEnrollments")

  /**
   * Caches the reflective constructor; a race between threads only repeats the lookup, because
   * each thread stores the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<VehicleTelvaTiaResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse").append(')') }

  override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse {
    var proofOfOwnership: VehicleTelvaTiaResponse.ProofOfOwnership? = null
    var userIdentification: VehicleTelvaTiaResponse.UserIdentification? = null
    var vehiclesEnrollments: List<VehicleTelvaTiaResponse.VehiclesEnrollment>? = null
    // All bits start set, and each key that is read clears its own bit, so a bit still set after
    // the loop marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails the read instead of storing null; a repeated key overwrites the
          // earlier value.
          proofOfOwnership = proofOfOwnershipAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("proofOfOwnership", "proofOfOwnership", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userIdentification = userIdentificationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userIdentification", "userIdentification", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          vehiclesEnrollments = vehiclesEnrollmentsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("vehiclesEnrollments", "vehiclesEnrollments", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so every key was present.
    if (mask0 == 0xfffffff8.toInt()) {
      return VehicleTelvaTiaResponse(
          proofOfOwnership!!,
          userIdentification!!,
          vehiclesEnrollments!!
      )
    }
    // Some key was missing. For example, with only proofOfOwnership and vehiclesEnrollments
    // present, mask0 is 0xfffffffa, and the set bit 1 makes the synthetic constructor use the
    // default for userIdentification, for which null is passed as a placeholder.
    val localConstructor: Constructor<VehicleTelvaTiaResponse> =
        this.constructorRef ?:
        VehicleTelvaTiaResponse::class.java.getDeclaredConstructor(
            VehicleTelvaTiaResponse.ProofOfOwnership::class.java,
            VehicleTelvaTiaResponse.UserIdentification::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        proofOfOwnership,
        userIdentification,
        vehiclesEnrollments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleTelvaTiaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("proofOfOwnership")
    proofOfOwnershipAdapter.toJson(writer, value_.proofOfOwnership)
    writer.name("userIdentification")
    userIdentificationAdapter.toJson(writer, value_.userIdentification)
    writer.name("vehiclesEnrollments")
    vehiclesEnrollmentsAdapter.toJson(writer, value_.vehiclesEnrollments)
    writer.endObject()
  }
}
