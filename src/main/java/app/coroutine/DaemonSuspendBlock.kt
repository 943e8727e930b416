package app.coroutine

import technology.veltenor.cat.navigation.domain.AsyncResult

object DaemonSuspendBlock {
    /**
     * Adapted reference to Pair's constructor: combines the result with the flag.
     */
    suspend operator fun invoke(
        result: AsyncResult<*>,
        useMapsIntents: Boolean
    ): Pair<AsyncResult<*>, Boolean> {
        // Keeps the order: result first, then the flag; nothing here suspends.
        return Pair(result, useMapsIntents)
    }
}
