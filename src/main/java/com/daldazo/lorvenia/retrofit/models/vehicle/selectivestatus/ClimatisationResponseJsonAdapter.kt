/*
 * Reads and writes a ClimatisationResponse as a JSON object whose six keys each map to a
 * SelectiveStatusResponse of a different parameterization. Moshi is asked once, at construction,
 * for a nested adapter per key, and the adapter keeps them as fields. fromJson fills six nullable
 * locals by dispatching each matched key to its nested adapter, skips keys it does not know, and
 * builds the data class at the end. toJson emits the six keys in the same order that the options
 * table lists them.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationStatus
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingStatus
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationSettingsTargetBodyResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationStatusResponse

/**
 * Construction fails if the supplied Moshi cannot produce an adapter for any of the six
 * parameterized types, because all of them are resolved eagerly in the field initializers.
 */
class ClimatisationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimatisationResponse>() {
    /**
     * Index order is the contract with fromJson: climatisationSettings is 0 and
     * hybridCarAuxiliaryHeatingStatus is 5. Changing the order without changing the branch numbers
     * would route values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("climatisationSettings",
        "climatisationStatus", "windowHeatingStatus", "auxiliaryHeatingStatus",
        "activeVentilationStatus", "hybridCarAuxiliaryHeatingStatus")

    /**
     * The second type argument, ClimatisationSettingsTargetBodyResponse, is part of the built
     * type, so this adapter is distinct from any other SelectiveStatusResponse adapter. The
     * trailing string names the property in Moshi's messages.
     */
    private val nullableSelectiveStatusResponseOfClimatisationSettingsResponseOfClimatisationSettingsTargetBodyResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<ClimatisationSettingsResponse, ClimatisationSettingsTargetBodyResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ClimatisationSettingsResponse::class.java,
            ClimatisationSettingsTargetBodyResponse::class.java), emptySet(),
            "climatisationSettings")

    /**
     * Here both type arguments are specific classes, as with climatisationSettings. The window,
     * auxiliary heating and ventilation entries below take EmptyBody as their second argument
     * instead.
     */
    private val nullableSelectiveStatusResponseOfClimatisationStatusResponseOfClimatisationStatusTargetBodyResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<ClimatisationStatusResponse, ClimatisationStatusTargetBodyResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ClimatisationStatusResponse::class.java, ClimatisationStatusTargetBodyResponse::class.java),
            emptySet(), "climatisationStatus")

    private val nullableSelectiveStatusResponseOfWindowHeatingStatusListResponseOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            WindowHeatingStatusListResponse::class.java, EmptyBody::class.java),
            emptySet(), "windowHeatingStatus")

    private val nullableSelectiveStatusResponseOfAuxiliaryHeatingStatusOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<AuxiliaryHeatingStatus, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            AuxiliaryHeatingStatus::class.java, EmptyBody::class.java),
            emptySet(), "auxiliaryHeatingStatus")

    private val nullableSelectiveStatusResponseOfActiveVentilationStatusOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<ActiveVentilationStatus, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ActiveVentilationStatus::class.java, EmptyBody::class.java),
            emptySet(), "activeVentilationStatus")

    /**
     * Both type arguments are EmptyBody, which is why this field's name carries no other type. The
     * lookup label is still hybridCarAuxiliaryHeatingStatus.
     */
    private val nullableSelectiveStatusResponseOfEmptyBodyOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<EmptyBody, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            EmptyBody::class.java, EmptyBody::class.java),
            emptySet(), "hybridCarAuxiliaryHeatingStatus")

    /**
     * Keys missing from the input leave their local at null, and a repeated key keeps only its
     * last value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): ClimatisationResponse {
        var climatisationSettings: SelectiveStatusResponse<ClimatisationSettingsResponse, ClimatisationSettingsTargetBodyResponse>? = null
        var climatisationStatus: SelectiveStatusResponse<ClimatisationStatusResponse, ClimatisationStatusTargetBodyResponse>? = null
        var windowHeatingStatus: SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>? = null
        var auxiliaryHeatingStatus: SelectiveStatusResponse<AuxiliaryHeatingStatus, EmptyBody>? = null
        var activeVentilationStatus: SelectiveStatusResponse<ActiveVentilationStatus, EmptyBody>? = null
        var hybridCarAuxiliaryHeatingStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>? = null
        // beginObject throws unless the next token opens an object, so arrays or scalars are
        // rejected up front.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the options table yields -1. Keys that do match are decoded by the
            // adapter at the same index.
            when (reader.selectName(options)) {
                0 -> climatisationSettings =
                    nullableSelectiveStatusResponseOfClimatisationSettingsResponseOfClimatisationSettingsTargetBodyResponseAdapter.fromJson(reader)
                1 -> climatisationStatus =
                    nullableSelectiveStatusResponseOfClimatisationStatusResponseOfClimatisationStatusTargetBodyResponseAdapter.fromJson(reader)
                2 -> windowHeatingStatus =
                    nullableSelectiveStatusResponseOfWindowHeatingStatusListResponseOfEmptyBodyAdapter.fromJson(reader)
                3 -> auxiliaryHeatingStatus =
                    nullableSelectiveStatusResponseOfAuxiliaryHeatingStatusOfEmptyBodyAdapter.fromJson(reader)
                4 -> activeVentilationStatus =
                    nullableSelectiveStatusResponseOfActiveVentilationStatusOfEmptyBodyAdapter.fromJson(reader)
                5 -> hybridCarAuxiliaryHeatingStatus =
                    nullableSelectiveStatusResponseOfEmptyBodyOfEmptyBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token and break the
                    // following selectName call, so the value is skipped too.
                    reader.skipValue()
                }
            }
        }
        // The loop ends when hasNext is false, so endObject closes the same object that
        // beginObject opened.
        reader.endObject()
        // The locals are passed by name, so the result matches the data class properties one to
        // one, with null for every section that was absent.
        return ClimatisationResponse(
            climatisationSettings = climatisationSettings,
            climatisationStatus = climatisationStatus,
            windowHeatingStatus = windowHeatingStatus,
            auxiliaryHeatingStatus = auxiliaryHeatingStatus,
            activeVentilationStatus = activeVentilationStatus,
            hybridCarAuxiliaryHeatingStatus = hybridCarAuxiliaryHeatingStatus
        )
    }

    /**
     * A null value causes a NullPointerException instead of JSON output. Writing a nullable
     * ClimatisationResponse needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClimatisationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The six names are emitted unconditionally and in the same order as options. Each value,
        // null or not, is passed to its nested adapter, which decides how it is written.
        writer.beginObject()
        writer.name("climatisationSettings")
        nullableSelectiveStatusResponseOfClimatisationSettingsResponseOfClimatisationSettingsTargetBodyResponseAdapter.toJson(writer,
            value_.climatisationSettings)
        writer.name("climatisationStatus")
        nullableSelectiveStatusResponseOfClimatisationStatusResponseOfClimatisationStatusTargetBodyResponseAdapter.toJson(writer,
            value_.climatisationStatus)
        writer.name("windowHeatingStatus")
        nullableSelectiveStatusResponseOfWindowHeatingStatusListResponseOfEmptyBodyAdapter.toJson(writer,
            value_.windowHeatingStatus)
        writer.name("auxiliaryHeatingStatus")
        nullableSelectiveStatusResponseOfAuxiliaryHeatingStatusOfEmptyBodyAdapter.toJson(writer,
            value_.auxiliaryHeatingStatus)
        writer.name("activeVentilationStatus")
        nullableSelectiveStatusResponseOfActiveVentilationStatusOfEmptyBodyAdapter.toJson(writer,
            value_.activeVentilationStatus)
        writer.name("hybridCarAuxiliaryHeatingStatus")
        nullableSelectiveStatusResponseOfEmptyBodyOfEmptyBodyAdapter.toJson(writer,
            value_.hybridCarAuxiliaryHeatingStatus)
        writer.endObject()
    }

    /**
     * The buffer size 43 fits the output exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "ClimatisationResponse" is 21 and ")" is 1.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ClimatisationResponse").append(')') }
}
