/*
 * Feeds one lifestyle fetch into a flow collector, so a flow builder can delegate its emissions
 * here.
 */
package lifestyle

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.toLoadableData
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.usecase.domain.invoke

class ObserveLifestyleFlow(
    private val observeLifestyleUseCase: ObserveLifestyleUseCase,
) {
    /**
     * Emits a loading state first, then the fetched lifestyle as loadable data.
     */
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        // Loading is emitted before the suspending fetch, so collectors see it while the fetch
        // runs.
        collector.emit(Data.Loading)
        // The fetch runs once per call. An exception from it is not caught here, so it reaches the
        // collector after Loading.
        val result = observeLifestyleUseCase.fetchLifestyleUseCase()
        collector.emit(result.toLoadableData())
    }
}
