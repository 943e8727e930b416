package serialization

import technology.veltenor.cat.ktor.serialization.deserializeJsonBody

internal class JsonBodyContinuation {
    /**
     * All three arguments are null. The call's result is returned as Any.
     */
    suspend fun run(): Any = deserializeJsonBody(null, null, null)
}
