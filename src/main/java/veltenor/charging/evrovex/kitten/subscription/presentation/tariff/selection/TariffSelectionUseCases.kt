/*
 * Contract for loading tariffs, with failure returned as a Result, and opening a tariff's details.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import veltenor.charging.evrovex.kitten.subscription.models.Tariff

internal interface TariffSelectionUseCases {
    suspend fun getTariffs(): Result<List<Tariff>>
    fun goToTariffDetails(tariff: Tariff)
}
