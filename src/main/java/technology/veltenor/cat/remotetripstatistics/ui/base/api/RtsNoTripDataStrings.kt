/*
 * Bundles a status and a description as AnnotatedString, so each text can carry its own styling
 * spans.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

import androidx.compose.ui.text.AnnotatedString

data class RtsNoTripDataStrings(
    val noTripDataStatus: AnnotatedString,
    val noTripDataDescription: AnnotatedString,
)
