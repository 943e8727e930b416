/*
 * Contract for removing the favorite mark from a destination, identified by uid.
 */
package technology.veltenor.cat.weltetro.destination.usecases

interface RemoveFavoriteDestination {
    suspend operator fun invoke(uid: String): Result<Unit>
}
