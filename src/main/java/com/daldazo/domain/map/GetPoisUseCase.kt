/*
 * Turns the latest FindPoisArgs into a stream of POIs. Each call pushes its args into one shared
 * state flow, and every returned flow follows the repository query for the newest args.
 */
package com.daldazo.domain.map

import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.models.pois.Poi
import com.daldazo.domain.repository.PoisRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

class GetPoisUseCase(
    private val poisRepository: PoisRepository
) {

    /**
     * The flow starts as null so that nothing is queried before the first call. Equal consecutive
     * args are conflated and do not restart the query.
     */
    private val argsFlow = MutableStateFlow<FindPoisArgs?>(null)
    private val poisFlow: Flow<List<Poi>> = argsFlow
        .filterNotNull()
        .transformLatest { args ->
            emitAll(poisRepository.findPois(args))
        }
    operator fun invoke(
        args: FindPoisArgs
    ): Flow<List<Poi>> = if (argsFlow.tryEmit(args)) {
        poisFlow
    } else {
        // not expected to happen; the exception is logged and an empty flow is returned
        Timber.e(IllegalStateException("GetPoisUseCase: filterDataFlow has been suspended"))
        emptyFlow()
    }
}
