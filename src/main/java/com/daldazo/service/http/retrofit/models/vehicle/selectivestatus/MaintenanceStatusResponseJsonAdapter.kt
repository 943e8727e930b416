/*
 * Converts MaintenanceStatusResponse to and from a JSON object with six known keys. fromJson reads
 * names in any order, matches each against options and stores its value in a local that starts as
 * null. Once the object ends, it builds the data class from those locals. toJson writes all six
 * keys in a fixed order through two adapters: one for the timestamp string and one shared by all
 * five integer fields.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.di.registration.CommonUtils2

class MaintenanceStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceStatusResponse>() {
    /**
     * Indices follow this order, so the key mileage_km yields 3 and lands in the branch that sets
     * mileageKm. Reordering these names means the when branches must be changed to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "carCapturedTimestamp",
            "inspectionDue_days",
            "inspectionDue_km",
            "mileage_km",
            "oilServiceDue_days",
            "oilServiceDue_km",
        )

    private val carCapturedTimestampAdapter: JsonAdapter<String?> =
        CommonUtils2.createAdapter(
            moshi,
            String::class.java,
            "carCapturedTimestamp",
            "adapter(...)",
        )

    /**
     * Int::class.javaObjectType is the boxed java.lang.Integer, which can carry null. This one
     * instance serves all five integer fields, despite its inspectionDueDays label.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        CommonUtils2.createAdapter(
            moshi,
            Int::class.javaObjectType,
            "inspectionDueDays",
            "adapter(...)",
        )

    /**
     * The 47 passed equals the label's length: 21 for the prefix with its parenthesis, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        CommonUtils2.builderWithCapacity(47, "GeneratedJsonAdapter(MaintenanceStatusResponse)")

    override fun fromJson(reader: JsonReader): MaintenanceStatusResponse {
        reader.beginObject()
        var carCapturedTimestamp: String? = null
        var inspectionDueDays: Int? = null
        var inspectionDueKm: Int? = null
        var mileageKm: Int? = null
        var oilServiceDueDays: Int? = null
        var oilServiceDueKm: Int? = null
        // Keys missing from the input leave their fields null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
                1 -> inspectionDueDays = integerAdapter.fromJson(reader)
                2 -> inspectionDueKm = integerAdapter.fromJson(reader)
                3 -> mileageKm = integerAdapter.fromJson(reader)
                4 -> oilServiceDueDays = integerAdapter.fromJson(reader)
                5 -> oilServiceDueKm = integerAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped along with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaintenanceStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            inspectionDueDays = inspectionDueDays,
            inspectionDueKm = inspectionDueKm,
            mileageKm = mileageKm,
            oilServiceDueDays = oilServiceDueDays,
            oilServiceDueKm = oilServiceDueKm,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MaintenanceStatusResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        carCapturedTimestampAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("inspectionDue_days")
        integerAdapter.toJson(writer, value_.inspectionDueDays)
        writer.name("inspectionDue_km")
        integerAdapter.toJson(writer, value_.inspectionDueKm)
        writer.name("mileage_km")
        integerAdapter.toJson(writer, value_.mileageKm)
        writer.name("oilServiceDue_days")
        integerAdapter.toJson(writer, value_.oilServiceDueDays)
        writer.name("oilServiceDue_km")
        integerAdapter.toJson(writer, value_.oilServiceDueKm)
        writer.endObject()
    }
}
