package app.destinations.memory

import technology.veltenor.cat.weltetro.WelteTroImpl

/**
 * Forwarding wrapper preserving the continuation call-site.
 */
internal class UpdateDestinationContinuation(
    private val memory: WelteTroImpl,
) {
    /**
     * Result is returned untyped as Any?; callers must cast it.
     */
    suspend fun run(): Any? =
        memory.updateDestination(null, null)
}
