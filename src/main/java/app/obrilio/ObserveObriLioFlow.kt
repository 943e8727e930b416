/*
 * Builds a cold flow that emits Data.Loading, then one LoadableData from fetchObriLioUseCase, and
 * then completes.
 */
package app.obrilio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.data.extensions.toLoadableData
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * LoadableData-Flow bauen: erst Loading, dann ObriLio laden
 */
internal fun ObserveObriLioFlow(
    useCase: ObserveObriLioUseCase,
): Flow<LoadableData> = flow {
    emit(Data.Loading)

    // Runs only when a collector starts, and each new collection emits Loading again and repeats
    // the fetch.
    emit(
        useCase.fetchObriLioUseCase().toLoadableData()
    )
}
