package veltenor.charging.evrovex.domain.repositories

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Single abstract method, so callers can pass a Kotlin lambda directly.
 */
@EvroVexSdkInternalApi
fun interface RefreshLegalRepositoryCallback {

    /**
     * A callback to refresh the legal repository.
     */
    fun refresh()
}
