/*
 * Contract for clearing whichever destination is marked as home.
 */
package technology.veltenor.cat.weltetro.destination.usecases

interface RemoveHomeDestination {
    suspend operator fun invoke(): Result<Unit>
}
