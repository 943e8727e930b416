/*
 * Serves the remote ObriLio repository by calling ObriLioApi with the raw VIN value and the
 * locale, then mapping each returned DTO into a domain model. Each call is wrapped in runSafely,
 * so callers receive a ResultData instead of handling exceptions. Only vehicles with an available
 * VIN can be queried.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.data.extensions.runSafely
import technology.veltenor.cat.obrilio.domain.RemoteObriLioRepository
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration
import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.obrilio.model.UnavailableProductAction
import technology.veltenor.cat.inappshopapi.data.ObriLioApi
import technology.veltenor.cat.vehicle.model.Vin

internal class ApiObriLioRepository(private val obriLioApi: ObriLioApi) : RemoteObriLioRepository {

    /**
     * The locale is passed again to the mapper, which uses it when the response has no recommended
     * locale or no localization list.
     */
    override suspend fun getObriLioConfiguration(vin: Vin.Available, locale: String): ResultData<ObriLioConfiguration> = runSafely { obriLioApi.getObriLioConfiguration(vin.value, locale).toShopConfiguration(locale) }

    override suspend fun getObriLioOverview(vin: Vin.Available, locale: String, configurationToken: String): ResultData<ObriLioOverview> = runSafely { obriLioApi.getObriLioData(vin.value, locale, configurationToken).toShopOverview() }

    /**
     * The explicit Unit type argument makes the lambda's value Unit, so whatever addToCart returns
     * is discarded and only success or failure reaches the caller.
     */
    override suspend fun addToCart(salesPartNumber: String, vin: Vin.Available, locale: String): ResultData<Unit> = runSafely<Unit> { obriLioApi.addToCart(salesPartNumber, vin.value, locale) }

    override suspend fun getUnavailableProductAction(vin: Vin.Available, locale: String): ResultData<UnavailableProductAction> = runSafely { obriLioApi.getUnavailableProductAction(vin.value, locale).toUnavailableProductAction() }

}
