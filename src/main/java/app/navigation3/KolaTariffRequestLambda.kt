/*
 * Sends one tariff call to the bridge with the stored tariff id: variant 0 posts a delete-tariff
 * request, and any other value posts a tariffs request.
 */
package app.navigation3

import veltenor.charging.evrovex.kitten.kola.models.KolaDeleteTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge

class KolaTariffRequestLambda(
    private val variant: Int,
    private val bridge: KolaBffBridge,
    private val tariffId: String
) {
    /**
     * Input is cast unchecked to the variant's request type, so a mismatched argument throws
     * ClassCastException.
     */
    suspend operator fun invoke(input: Any?) = when (variant) {
        0 -> bridge.postKolaDeleteTariff(tariffId, input as KolaDeleteTariffRequest)
        else -> bridge.postKolaTariffs(tariffId, input as KolaTariffRequest)
    }
}
