/*
 * Holds the parameters of one resource request as an immutable serializable value: target display,
 * size, output format, region codes and mode.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails on input that lacks any field instead of filling it
 * in.
 */
@Serializable
data class NRPResourceQuery(
    val targetDisplay: NRPTargetDisplayEnum,
    val scaled: Int,
    val width: Int,
    val height: Int,
    val outputFormat: NRPOutputFormatEnum,
    val countryCode: String,
    val stateCode: String,
    val mode: String,
    val displayResourceParameter: NRPDisplayResourceParameter
)
