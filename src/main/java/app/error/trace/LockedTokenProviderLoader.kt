/*
 * Serializes token-provider loading behind provider.mutex, so while one caller checks
 * provider.tokenProvider or fetches, other callers wait for the lock.
 */
package app.error.trace

import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class LockedTokenProviderLoader(
    val provider: PlayIntegrityTokenProvider
) {
    /**
     * Returns the cached token provider or fetches a new one while holding the provider's mutex.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<StandardIntegrityManager.StandardIntegrityTokenProvider> =
        provider.mutex.withLock {
            // A cached provider is returned at once; this return leaves invoke, and withLock still
            // releases the mutex.
            provider.tokenProvider?.let {
                return Success(it)
            }

            // Reached only when no provider is cached, and still under the lock.
            return provider.fetchTokenProvider()
        }
}
