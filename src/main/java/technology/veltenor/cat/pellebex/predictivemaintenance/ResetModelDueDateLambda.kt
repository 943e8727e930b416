/*
 * A deferred reset of one prediction's due date to its model type's resetDueDate, sent through the
 * PredictiveMaintenance repository with the connector and vin read when invoked.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

internal class ResetModelDueDateLambda(
    private val maintenance: PredictiveMaintenance,
    private val modelType: Prediction.ModelType,
    private val predictionId: Long,
) {
    suspend operator fun invoke() = maintenance.repository.resetPredictionDueDate(
        modelId = predictionId,
        dueDate = modelType.resetDueDate,
        connector = maintenance.connector,
        vin = maintenance.vin,
    )
}
