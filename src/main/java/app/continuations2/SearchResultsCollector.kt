/*
 * Collects search results and gives each one to a SearchResultProducer launched as its own
 * coroutine in the producer scope, together with the use case, the coordinate and a results list
 * shared by every launched producer.
 */
package app.continuations2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.data.SearchResultProducer
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCaseImpl

@Suppress("DEPRECATION")
internal class SearchResultsCollector(
    private val producerScope: ProducerScope<SearchResultProducer>,
    private val searchUseCase: SearchUseCaseImpl,
    private val results: ArrayList<Any>,
    private val coordinate: Coordinate
) : FlowCollector<SearchResponse.Result> {
    /**
     * The same ArrayList instance goes to every producer, and emit returns without waiting for the
     * launched job.
     */
    override suspend fun emit(value: SearchResponse.Result) {
        producerScope.launch(block = SearchResultProducer(searchUseCase, value, results, producerScope, coordinate))
    }
}
