/*
 * Converts VehicleTelvaTiaResponse to and from JSON by passing each of its three properties to a
 * child adapter, which Moshi supplies when this adapter is built. Reading records in a bit mask
 * which keys appeared. It then calls the plain constructor if all three were read, or else the
 * Kotlin default-argument constructor, which is found by reflection and cached. Writing emits all
 * three keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse>() {

    /**
     * The key order fixes the indexes that selectName returns: 0, 1 and 2 go to the branches
     * below, and -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("proofOfOwnership", "userIdentification", "vehiclesEnrollments")

    private val proofOfOwnershipAdapter: JsonAdapter<VehicleTelvaTiaResponse.ProofOfOwnership> = moshi.adapter<VehicleTelvaTiaResponse.ProofOfOwnership>(VehicleTelvaTiaResponse.ProofOfOwnership::class.java, emptySet(), "proofOfOwnership")

    private val userIdentificationAdapter: JsonAdapter<VehicleTelvaTiaResponse.UserIdentification> = moshi.adapter<VehicleTelvaTiaResponse.UserIdentification>(VehicleTelvaTiaResponse.UserIdentification::class.java, emptySet(), "userIdentification")

    /**
     * The list adapter is built from the parameterized type List<VehiclesEnrollment>, so each
     * element is read as an enrollment.
     */
    private val vehiclesEnrollmentsAdapter: JsonAdapter<List<VehicleTelvaTiaResponse.VehiclesEnrollment>> = moshi.adapter<List<VehicleTelvaTiaResponse.VehiclesEnrollment>>(Types.newParameterizedType(List::class.java, VehicleTelvaTiaResponse.VehiclesEnrollment::class.java), emptySet(), "vehiclesEnrollments")

    @Volatile
    private var constructorRef: Constructor<VehicleTelvaTiaResponse>? = null

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse").append(')') }

    override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse {
        var mutable_proofOfOwnership: VehicleTelvaTiaResponse.ProofOfOwnership? = null
        var mutable_userIdentification: VehicleTelvaTiaResponse.UserIdentification? = null
        var mutable_vehiclesEnrollments: List<VehicleTelvaTiaResponse.VehiclesEnrollment>? = null
        // A cleared bit marks a property that was read; set bits take the constructor defaults.
        var mask = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        mutable_proofOfOwnership = proofOfOwnershipAdapter.fromJson(reader)
                        // An explicit JSON null for this non-null property throws; the other two
                        // known keys have the same check.
                        if (mutable_proofOfOwnership == null) throw Util.unexpectedNull("proofOfOwnership", "proofOfOwnership", reader)
                        // Clears bit 0. The other branches clear bit 1 (0xfffffffd) and bit 2
                        // (0xfffffffb). If a key repeats, the later value replaces the earlier one
                        // and the bit stays cleared.
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> {
                        mutable_userIdentification = userIdentificationAdapter.fromJson(reader)
                        if (mutable_userIdentification == null) throw Util.unexpectedNull("userIdentification", "userIdentification", reader)
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        mutable_vehiclesEnrollments = vehiclesEnrollmentsAdapter.fromJson(reader)
                        if (mutable_vehiclesEnrollments == null) throw Util.unexpectedNull("vehiclesEnrollments", "vehiclesEnrollments", reader)
                        mask = mask and 0xfffffffb.toInt()
                    }
                    -1 -> {
                        // A key not in options is dropped together with its whole value, however
                        // deeply nested.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            when (mask) {
                // 0xfffffff8 has bits 0 to 2 cleared, so all three keys were read and the primary
                // constructor is called without reflection.
                0xfffffff8.toInt() -> VehicleTelvaTiaResponse(
                    mutable_proofOfOwnership ?: throw NullPointerException("null cannot be cast to non-null type com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse.ProofOfOwnership"),
                    mutable_userIdentification ?: throw NullPointerException("null cannot be cast to non-null type com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse.UserIdentification"),
                    mutable_vehiclesEnrollments ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse.VehiclesEnrollment>")
                )
                else -> {
                    // Any set bit means a key was missing. For example, JSON holding only
                    // vehiclesEnrollments leaves the mask at 0xfffffffb, and its set bits 0 and 1
                    // make the synthetic constructor supply ProofOfOwnership() and
                    // UserIdentification().
                    val localConstructor: Constructor<VehicleTelvaTiaResponse> = constructorRef ?:
                        VehicleTelvaTiaResponse::class.java.getDeclaredConstructor(VehicleTelvaTiaResponse.ProofOfOwnership::class.java, VehicleTelvaTiaResponse.UserIdentification::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    // The null arguments for unread properties are ignored, because their mask
                    // bits select the defaults; the trailing null fills the
                    // DefaultConstructorMarker parameter.
                    localConstructor.newInstance(
                        mutable_proofOfOwnership,
                        mutable_userIdentification,
                        mutable_vehiclesEnrollments,
                        mask,
                        null
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleTelvaTiaResponse?) {
        // A null value throws instead of writing JSON null, so callers that need null output must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("proofOfOwnership")
            proofOfOwnershipAdapter.toJson(writer, value_.proofOfOwnership)
            name("userIdentification")
            userIdentificationAdapter.toJson(writer, value_.userIdentification)
            name("vehiclesEnrollments")
            vehiclesEnrollmentsAdapter.toJson(writer, value_.vehiclesEnrollments)
            endObject()
        }
    }
}
