package technology.veltenor.cat.genx

import java.io.Closeable
import java.util.UUID

/**
 * Sealed, so every implementation must live in this module and package. Callers only get tokens
 * from startScanningForClients().
 */
sealed interface ScanningManager {

    /**
     * Starts scanning for clients.
     *
     * @return the [ScanningToken] for this scan, wrapped in a [Result].
     */
    suspend fun startScanningForClients(): Result<ScanningToken>

    /**
     * This represents a scanning token.
     */
    interface ScanningToken: Closeable {

        /**
         * Stops the scanning that belongs to this token.
         */
        override fun close()

        /**
         * Unique identifier of the token.
         */
        val identifier: UUID

        /**
         * Returns whether the token is still valid, i.e. it has not been closed
         * and its owner is still available.
         */
        fun isValid(): Boolean
    }
}
