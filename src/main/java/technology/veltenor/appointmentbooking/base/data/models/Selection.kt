/*
 * Serializable model grouping three lists of leads: extras, predictions and warnings.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * None of the lists has a default, so decoding fails if any of the three fields is missing.
 */
@Serializable
data class Selection(
    val extras: List<DefaultServiceLead>,
    val predictions: List<PredictionLead>,
    val warnings: List<WarningLead>
)
