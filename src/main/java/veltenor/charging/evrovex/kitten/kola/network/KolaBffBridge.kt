/*
 * Wraps KolaService so callers get Kotlin Result values: each suspend method passes its arguments
 * unchanged to the matching service call and converts the returned NetworkResponse with toResult.
 */
package veltenor.charging.evrovex.kitten.kola.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.kola.models.KolaCountriesResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrencyResponse
import veltenor.charging.evrovex.kitten.kola.models.KolaDeleteTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffsResponse

public class KolaBffBridge(
    private val bff: KolaService,
) {
    public suspend fun getKolaCountries(): Result<KolaCountriesResponse> = bff.getKolaCountries().toResult()

    public suspend fun getKolaCurrencies(): Result<KolaCurrencyResponse> = bff.getKolaCurrencies().toResult()

    /**
     * Both values go to the service as query parameters.
     */
    public suspend fun getKolaTariffs(vin: String, profileUuid: String): Result<KolaTariffsResponse> = bff.getKolaTariffs(vin, profileUuid).toResult()

    /**
     * Endpoints with no response body yield Result<Unit>, so a success carries no data.
     */
    public suspend fun postKolaDeleteTariff(vin: String, request: KolaDeleteTariffRequest): Result<Unit> = bff.postKolaDeleteTariff(vin, request).toResult()

    /**
     * Forwards to the singular-named postKolaTariff, which posts to the same kola/tariffs path the
     * read uses with GET.
     */
    public suspend fun postKolaTariffs(vin: String, request: KolaTariffRequest): Result<Unit> = bff.postKolaTariff(vin, request).toResult()
}
