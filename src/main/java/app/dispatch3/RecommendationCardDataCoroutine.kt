/*
 * Every branch acts only when the card holds data, so a card whose data is null leaves all three
 * use cases uncalled.
 */
package app.dispatch3

import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.service.storage.stores.LocalPayload
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlinx.coroutines.CoroutineScope

/** Passes the smart card behind [card] to one of the model's smart card use cases, chosen by [variant]. */
internal class RecommendationCardDataCoroutine(
    private val card: RecommendationCard<SmartCard>,
    private val model: VehicleCardsUIModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Variant 0 rebuilds the card as a LocalSmartCard, copying type, service and key, and
            // only the vin and nickname of its payload; both are null when the payload is null.
            0 -> {
                card.data?.let {
                    model.deleteLocalSmartCardUseCase.invoke(
                        LocalSmartCard(
                            it.type,
                            LocalPayload(it.payload?.vin, it.payload?.nickname),
                            it.service,
                            it.smartCardKey,
                        ),
                    )
                }
            }

            // Variant 1 deletes the card; any other value removes it through a separate use case.
            1 -> card.data?.let { model.deleteSmartCardUseCase(it) }

            else -> card.data?.let { model.removeSmartCardUseCase(it) }
        }
    }
}
