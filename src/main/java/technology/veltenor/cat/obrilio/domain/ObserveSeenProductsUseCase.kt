/*
 * Emits the set of product ids seen for the vehicle whose VIN is currently available. It follows
 * the VIN stream and switches to that vehicle's repository stream each time a new available VIN
 * arrives.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

internal class ObserveSeenProductsUseCase(
    private val seenProductsRepository: LocalSeenProductsRepository,
    private val observeVin: ObserveVinUseCase
) : SuspendUseCase<Unit, Flow<Set<String>>> {

    override suspend fun invoke(input: Unit): Flow<Set<String>> {
        // Non-available VIN values are filtered out before transformLatest, so the last available
        // vehicle stays observed while the VIN is unavailable. transformLatest cancels the
        // previous vehicle's collection on each new VIN. A null repository flow emits nothing,
        // null sets become empty sets, and repeated equal sets are suppressed.
        return observeVin()
            .mapNotNull { it as? Vin.Available }
            .transformLatest { vin ->
                seenProductsRepository.observe(vin)?.let { emitAll(it) }
            }
            .map { it ?: emptySet() }
            .distinctUntilChanged()
    }
}
