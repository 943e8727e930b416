/*
 * Records the product ids of an overview as seen, keyed by the current VIN, through the
 * seen-products repository, and stores nothing when no VIN is available.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.model.Vin

class StoreSeenProductsUseCase internal constructor(
    private val getVin: GetVinUseCase,
    private val seenProductsRepository: LocalSeenProductsRepository,
) : SuspendUseCase<ObriLioOverview.Products, Unit> {

    override suspend fun invoke(input: ObriLioOverview.Products) {
        // Any VIN state other than Available ends the call quietly, with no error raised.
        val vin = getVin() as? Vin.Available ?: return
        seenProductsRepository.store(
            vin = vin,
            productIds = input.toProductIdSet(),
        )
    }
}
