/*
 * A deferred reset of one prediction's due date through the PredictiveMaintenance repository. The
 * date passes through adjustedReminderTime for its dueDateType, and the connector and vin are read
 * when the call is invoked.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.LocalDate

internal class ResetDueDateLambda(
    private val maintenance: PredictiveMaintenance,
    private val date: LocalDate,
    private val dueDateType: Prediction.DueDateType,
    private val predictionId: Long,
) {
    suspend operator fun invoke() = maintenance.repository.resetPredictionDueDate(
        modelId = predictionId,
        dueDate = adjustedReminderTime(date, dueDateType),
        connector = maintenance.connector,
        vin = maintenance.vin,
    )
}
