/*
 * Renames one destination after rejecting a blank uid. It loads all destinations and finds the
 * entry whose uid equals the given string. It then copies that entry with tokens.name replaced and
 * updates it using a mask that names only the tokens-name field.
 */
package technology.veltenor.cat.weltetro.destination.usecases

import technology.veltenor.cat.weltetro.Uid
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.FieldMaskEntry

class RenameDestinationImpl(
    private val destinationRepository: DestinationRepository
) : RenameDestination {
    override suspend operator fun invoke(
        uid: String,
        name: String
    ): Result<Unit> {
        if (uid.isBlank())
            return Result.failure(Exception("Uid must be set"))
        val allDestinations = destinationRepository.getAllDestinations().getOrElse {
            return Result.failure(it)
        }.destinations
        // A null list or no uid match both reach the elvis branch; a destination without tokens is
        // still updated, with tokens kept null.
        return allDestinations?.find { it.uid == uid }?.let { destination ->
            destination.copy(
                tokens = destination.tokens?.copy(name = name)
            )
        }?.let { newDestination ->
            destinationRepository.updateDestination(
                Uid(uid), newDestination, FieldMask(
                    listOf(
                        FieldMaskEntry.TOKENS_NAME
                    )
                )
            )
        } ?: run {
            Result.failure(Exception("No destination with such Uid"))
        }
    }
}
