/*
 * Contract for renaming a stored destination identified by its uid string.
 */
package technology.veltenor.cat.weltetro.destination.usecases

interface RenameDestination {
    suspend operator fun invoke(uid: String, name: String): Result<Unit>
}
