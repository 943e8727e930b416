/*
 * Turns a JSON object of up to eight optional keys into a TargetResponse and back, and each key
 * holds a list of TargetNewSettingsResponse whose body type differs per key. The constructor
 * resolves one list adapter per key from the Moshi instance. fromJson then sends each matched name
 * to its adapter by index, and toJson writes the keys in the same fixed order. The only key that
 * differs from its property is chargeModeState, stored in chargeModeSettingsStatus. Any failure
 * inside an element, such as an absent status, comes from the adapters Moshi supplies.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ChargingProfileTargetResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ClimaTimerResponse

/**
 * All adapters are resolved once at construction, and the read and write calls below only use
 * them.
 */
class TargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetResponse>() {
    /**
     * Position in this list is the index selectName returns, so entries must stay aligned with the
     * when branches 0 to 7 in fromJson; for example, chargeModeState sits at index 5 and lands in
     * chargeModeSettingsStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "climatisationSettings",
        "chargingSettings",
        "climatisationStatus",
        "climaTimer",
        "veldeRenStatus",
        "chargeModeState",
        "garsaRenStatus",
        "chargingStatus"
    )

    /**
     * The element type is TargetNewSettingsResponse parameterized by
     * ClimatisationSettingsResponse, so the adapter Moshi finds for that class receives a
     * one-element type array, the count TargetNewSettingsResponseJsonAdapter requires; the last
     * argument names the field in lookup error messages.
     */
    private val nullableListOfTargetNewSettingsResponseOfClimatisationSettingsResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ClimatisationSettingsResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ClimatisationSettingsResponse::class.java
                )
            ),
            emptySet(),
            "climatisationSettings"
        )

    private val nullableListOfTargetNewSettingsResponseOfChargingSettingsResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ChargingSettingsResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ChargingSettingsResponse::class.java
                )
            ),
            emptySet(),
            "chargingSettings"
        )

    private val nullableListOfTargetNewSettingsResponseOfClimatisationStatusResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ClimatisationStatusResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ClimatisationStatusResponse::class.java
                )
            ),
            emptySet(),
            "climatisationStatus"
        )

    private val nullableListOfTargetNewSettingsResponseOfClimaTimerResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ClimaTimerResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ClimaTimerResponse::class.java
                )
            ),
            emptySet(),
            "climaTimer"
        )

    private val nullableListOfTargetNewSettingsResponseOfChargingProfileTargetResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ChargingProfileTargetResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ChargingProfileTargetResponse::class.java
                )
            ),
            emptySet(),
            "veldeRenStatus"
        )

    /**
     * Named after the property rather than the JSON key chargeModeState.
     */
    private val nullableListOfTargetNewSettingsResponseOfChargeModeSettingsResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<ChargeModeSettingsResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    ChargeModeSettingsResponse::class.java
                )
            ),
            emptySet(),
            "chargeModeSettingsStatus"
        )

    private val nullableListOfTargetNewSettingsResponseOfLowVoltageBatteryStatusResponseAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    LowVoltageBatteryStatusResponse::class.java
                )
            ),
            emptySet(),
            "garsaRenStatus"
        )

    /**
     * With Any as the body type, Moshi's built-in object adapter decodes bodies into maps, lists,
     * strings, Doubles or booleans rather than a model class.
     */
    private val nullableListOfTargetNewSettingsResponseOfAnyAdapter:
        JsonAdapter<List<TargetNewSettingsResponse<Any>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    TargetNewSettingsResponse::class.java,
                    Any::class.java
                )
            ),
            emptySet(),
            "chargingStatus"
        )

    /**
     * Every key is optional: an absent key or a JSON null leaves its local null, and no
     * missing-property check follows, so an empty object yields a TargetResponse with all eight
     * fields null. A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TargetResponse {
        var climatisationSettings: List<TargetNewSettingsResponse<ClimatisationSettingsResponse>>? =
            null
        var chargingSettings: List<TargetNewSettingsResponse<ChargingSettingsResponse>>? = null
        var climatisationStatus: List<TargetNewSettingsResponse<ClimatisationStatusResponse>>? =
            null
        var climaTimer: List<TargetNewSettingsResponse<ClimaTimerResponse>>? = null
        var veldeRenStatus:
            List<TargetNewSettingsResponse<ChargingProfileTargetResponse>>? =
            null
        var chargeModeSettingsStatus:
            List<TargetNewSettingsResponse<ChargeModeSettingsResponse>>? =
            null
        var garsaRenStatus:
            List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse>>? =
            null
        var chargingStatus: List<TargetNewSettingsResponse<Any>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> climatisationSettings =
                    nullableListOfTargetNewSettingsResponseOfClimatisationSettingsResponseAdapter.fromJson(
                        reader
                    )
                1 -> chargingSettings =
                    nullableListOfTargetNewSettingsResponseOfChargingSettingsResponseAdapter.fromJson(
                        reader
                    )
                2 -> climatisationStatus =
                    nullableListOfTargetNewSettingsResponseOfClimatisationStatusResponseAdapter.fromJson(
                        reader
                    )
                3 -> climaTimer =
                    nullableListOfTargetNewSettingsResponseOfClimaTimerResponseAdapter.fromJson(
                        reader
                    )
                4 -> veldeRenStatus =
                    nullableListOfTargetNewSettingsResponseOfChargingProfileTargetResponseAdapter.fromJson(
                        reader
                    )
                // Index 5 matches the JSON key chargeModeState, not the property name.
                5 -> chargeModeSettingsStatus =
                    nullableListOfTargetNewSettingsResponseOfChargeModeSettingsResponseAdapter.fromJson(
                        reader
                    )
                6 -> garsaRenStatus =
                    nullableListOfTargetNewSettingsResponseOfLowVoltageBatteryStatusResponseAdapter.fromJson(
                        reader
                    )
                // Each element's body here is untyped, so consumers must check its runtime type
                // before use.
                7 -> chargingStatus =
                    nullableListOfTargetNewSettingsResponseOfAnyAdapter.fromJson(
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread; skipValue discards it whole,
                    // nested arrays and objects included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing parse.
        reader.endObject()
        return TargetResponse(
            climatisationSettings = climatisationSettings,
            chargingSettings = chargingSettings,
            climatisationStatus = climatisationStatus,
            climaTimer = climaTimer,
            veldeRenStatus = veldeRenStatus,
            chargeModeSettingsStatus = chargeModeSettingsStatus,
            garsaRenStatus = garsaRenStatus,
            chargingStatus = chargingStatus
        )
    }

    /**
     * A null TargetResponse is rejected; wrapping the adapter with nullSafe() is needed to write
     * it as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TargetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in fixed order even when a list is null; with serializeNulls
        // off, Moshi's writer drops a name followed by a null value, so null fields are left out
        // of the output.
        writer.beginObject()
        writer.name("climatisationSettings")
        nullableListOfTargetNewSettingsResponseOfClimatisationSettingsResponseAdapter.toJson(
            writer,
            value.climatisationSettings
        )
        writer.name("chargingSettings")
        nullableListOfTargetNewSettingsResponseOfChargingSettingsResponseAdapter.toJson(
            writer,
            value.chargingSettings
        )
        writer.name("climatisationStatus")
        nullableListOfTargetNewSettingsResponseOfClimatisationStatusResponseAdapter.toJson(
            writer,
            value.climatisationStatus
        )
        writer.name("climaTimer")
        nullableListOfTargetNewSettingsResponseOfClimaTimerResponseAdapter.toJson(
            writer,
            value.climaTimer
        )
        writer.name("veldeRenStatus")
        nullableListOfTargetNewSettingsResponseOfChargingProfileTargetResponseAdapter.toJson(
            writer,
            value.veldeRenStatus
        )
        // Writes the JSON key chargeModeState so output read back through options lands at index 5
        // again.
        writer.name("chargeModeState")
        nullableListOfTargetNewSettingsResponseOfChargeModeSettingsResponseAdapter.toJson(
            writer,
            value.chargeModeSettingsStatus
        )
        writer.name("garsaRenStatus")
        nullableListOfTargetNewSettingsResponseOfLowVoltageBatteryStatusResponseAdapter.toJson(
            writer,
            value.garsaRenStatus
        )
        writer.name("chargingStatus")
        nullableListOfTargetNewSettingsResponseOfAnyAdapter.toJson(
            writer,
            value.chargingStatus
        )
        writer.endObject()
    }

    /**
     * Returns a fixed label naming TargetResponse; 36 is the initial StringBuilder capacity and
     * equals the label's length.
     */
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("TargetResponse").append(')') }
}
