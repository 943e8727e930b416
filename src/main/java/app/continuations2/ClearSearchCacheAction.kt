/*
 * Empties the cache held by the wrapped search use case each time invoke is called.
 */
package app.continuations2

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCaseImpl

@Suppress("DEPRECATION")
internal class ClearSearchCacheAction(
    private val searchUseCase: SearchUseCaseImpl
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        searchUseCase.cache.clear()
    }
}
