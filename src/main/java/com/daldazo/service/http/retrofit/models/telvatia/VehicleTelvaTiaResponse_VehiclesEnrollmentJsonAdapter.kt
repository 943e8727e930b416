/*
 * Reads and writes a VehiclesEnrollment as a JSON object with a boolean isHg3CapabilitiesAvailable
 * and a string vin. fromJson records in a bit mask which names appeared. When both are present it
 * calls the primary constructor; otherwise it calls the reflective defaults constructor cached in
 * cachedConstructor. toJson always writes both names in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.telvatia

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponse_VehiclesEnrollmentJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<VehicleTelvaTiaResponse.VehiclesEnrollment>() {

    /**
     * The index order here fixes the selectName results 0 and 1 used in fromJson, so adding or
     * reordering names must keep the when branches in step.
     */
    private val options = JsonReader.Options.of("isHg3CapabilitiesAvailable", "vin")

    private val isHg3CapabilitiesAvailableAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        CommonUtils2.createAdapter(moshi, Boolean::class.java, "isHg3CapabilitiesAvailable", "adapter(...)")

    private val vinAdapter: com.squareup.moshi.JsonAdapter<String> =
        CommonUtils2.createAdapter(moshi, String::class.java, "vin", "adapter(...)")

    /**
     * This is filled on the first fromJson call that lacks a property and is volatile so other
     * threads see the stored reference. Concurrent first calls at most repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<VehicleTelvaTiaResponse.VehiclesEnrollment>? = null

    override fun toString(): String =
        CommonUtils2.builderWithCapacity(74, "GeneratedJsonAdapter(VehicleTelvaTiaResponse.VehiclesEnrollment)")

    override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse.VehiclesEnrollment {
        var isHg3CapabilitiesAvailable: Boolean? = false
        var vin: String? = null
        // All bits start set, and reading a property clears its bit: bit 0 for
        // isHg3CapabilitiesAvailable and bit 1 for vin.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either non-null field throws here instead of
                    // falling back to a default.
                    isHg3CapabilitiesAvailable = isHg3CapabilitiesAvailableAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("isHg3CapabilitiesAvailable",
                        "isHg3CapabilitiesAvailable", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    vin = vinAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // When both bits are cleared the mask is -4. With only vin present the mask is -3 and bit
        // 0 is still set, so the defaults constructor supplies isHg3CapabilitiesAvailable and the
        // false placeholder is ignored.
        if (mask == 0xfffffffc.toInt()) {
            return VehicleTelvaTiaResponse.VehiclesEnrollment(isHg3CapabilitiesAvailable!!, vin!!)
        } else {
            // Some properties were absent: use the defaults constructor with the presence mask.
            val localConstructor: Constructor<VehicleTelvaTiaResponse.VehiclesEnrollment> =
                this.cachedConstructor ?: VehicleTelvaTiaResponse.VehiclesEnrollment::class.java
                    .getDeclaredConstructor(Boolean::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(isHg3CapabilitiesAvailable, vin, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleTelvaTiaResponse.VehiclesEnrollment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isHg3CapabilitiesAvailable")
        isHg3CapabilitiesAvailableAdapter.toJson(writer, value_.isHg3CapabilitiesAvailable)
        writer.name("vin")
        vinAdapter.toJson(writer, value_.vin)
        writer.endObject()
    }
}
