/*
 * Collects search results and, for each one, launches a MapSearchResultProducer as a new coroutine
 * in the producer scope, built from the use case, that result, the scope and the fixed coordinate.
 */
package app.continuations2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.data.MapSearchResultProducer
import technology.veltenor.cat.navigation.ui.core.data.MapSearchUseCase

internal class MapSearchCollector(
    private val producerScope: ProducerScope<MapSearchResultProducer>,
    private val mapSearchUseCase: MapSearchUseCase,
    private val coordinate: Coordinate
) : FlowCollector<SearchResponse.Result> {
    /**
     * emit returns as soon as the job is launched, so upstream collection is not held up; each job
     * is a child of producerScope.
     */
    override suspend fun emit(value: SearchResponse.Result) {
        producerScope.launch(block = MapSearchResultProducer(mapSearchUseCase, value, producerScope, coordinate))
    }
}
