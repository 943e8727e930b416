package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Predictions send no reset date, while reminders send the Unix epoch timestamp.
 */
internal val Prediction.ModelType.resetDueDate: String?
    get() = when (this) {
        Prediction.ModelType.PREDICTION ->  null
        Prediction.ModelType.REMINDER -> "1970-01-01T00:00:00Z"
    }

/**
 * A predicted or reminded maintenance item of the vehicle: its model, how critical it is, how
 * it is reset and in which unit its due date counts.
 */
@Serializable
data class Prediction(
    val modelId: Long,
    val criticality: Int,
    val modelType: ModelType? = null,
    val resetMode: ResetMode? = null,
    val dueDate: DueDate? = null,
) {
    @Serializable
    enum class ModelType { PREDICTION, REMINDER }

    @Serializable
    enum class ResetMode { NORESET, USER, WORKSHOP }

    @Serializable
    enum class DueDateType {
        DAYS,
        @SerialName("MONTH") MONTHS,
    }

    @Serializable
    data class DueDate(
        val dueDateType: DueDateType? = null,
    )
}
