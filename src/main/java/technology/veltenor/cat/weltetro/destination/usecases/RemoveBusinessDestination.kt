package technology.veltenor.cat.weltetro.destination.usecases

/**
 * Takes no destination or uid; it acts on every business destination at once.
 */
interface RemoveBusinessDestination {
    /**
     * This use case removes all business destinations.
     */
    suspend operator fun invoke(): Result<Unit>
}
