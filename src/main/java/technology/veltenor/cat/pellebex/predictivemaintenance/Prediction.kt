package technology.veltenor.cat.pellebex.predictivemaintenance

/**
 * Predictions send no reset date, while reminders send the Unix epoch timestamp.
 */
internal val Prediction.ModelType.resetDueDate: String?
    get() = when (this) {
        Prediction.ModelType.PREDICTION ->  null
        Prediction.ModelType.REMINDER -> "1970-01-01T00:00:00Z"
    }
