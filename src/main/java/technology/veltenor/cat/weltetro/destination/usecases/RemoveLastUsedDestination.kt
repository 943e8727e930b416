/*
 * Contract for removing a last-used destination identified by a Uid.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid

interface RemoveLastUsedDestination {
    suspend operator fun invoke(uid: Uid): Result<Unit>
}
