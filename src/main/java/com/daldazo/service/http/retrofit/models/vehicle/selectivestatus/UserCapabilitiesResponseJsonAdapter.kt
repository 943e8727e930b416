/*
 * Converts UserCapabilitiesResponse to and from a JSON object with the single key
 * "capabilitiesStatus", and passes that key's value to a Moshi adapter for the nested generic
 * status type. Reading leaves the field null when the key is absent, and skips any other key.
 * Writing always emits the key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

class UserCapabilitiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserCapabilitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilitiesStatus")

    /**
     * The parameterized type is built by hand so that Moshi knows both type arguments, including
     * the element type of the inner List; a raw class would lose them.
     */
    private val nullableSelectiveStatusResponseOfListOfVehicleCapabilityResponseAndCapabilitiesStatusTargetBodyResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<List<VehicleCapabilityResponse>,
                    CapabilitiesStatusTargetBodyResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java, Types.newParameterizedType(List::class.java,
            VehicleCapabilityResponse::class.java), CapabilitiesStatusTargetBodyResponse::class.java), emptySet(),
            "capabilitiesStatus")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(UserCapabilitiesResponse)") }

    /**
     * Nothing is required, so an empty object {} yields capabilitiesStatus = null.
     */
    override fun fromJson(reader: JsonReader): UserCapabilitiesResponse {
        reader.beginObject()
        var capabilitiesStatus: SelectiveStatusResponse<List<VehicleCapabilityResponse>,
                CapabilitiesStatusTargetBodyResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> capabilitiesStatus =
                        nullableSelectiveStatusResponseOfListOfVehicleCapabilityResponseAndCapabilitiesStatusTargetBodyResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other keys are skipped, name and value, so extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCapabilitiesResponse(
            capabilitiesStatus = capabilitiesStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCapabilitiesResponse?) {
        // A null top-level value is rejected; nullSafe is needed to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilitiesStatus")
        nullableSelectiveStatusResponseOfListOfVehicleCapabilityResponseAndCapabilitiesStatusTargetBodyResponseAdapter.toJson(writer,
                value_.capabilitiesStatus)
        writer.endObject()
    }
}
