/*
 * Suspending function over Destination that ignores its input and always yields a failed Result.
 */
package app.coroutines12

import technology.veltenor.cat.weltetro.model.Destination

class DestinationFailureLambda : suspend (Destination) -> Result<Nothing> {
    override suspend fun invoke(destination: Destination): Result<Nothing> =
        Result.failure(RuntimeException())
}
