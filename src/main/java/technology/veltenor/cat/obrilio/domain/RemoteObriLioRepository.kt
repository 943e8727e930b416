/*
 * Declares the remote calls, each keyed by an available VIN and a locale string and returning
 * ResultData. They fetch the configuration, fetch the overview using a configuration token, fetch
 * the action for unavailable products, and add a sales part number to the cart.
 */
package technology.veltenor.cat.obrilio.domain

import technology.veltenor.cat.data.extensions.ResultData
import technology.veltenor.cat.obrilio.model.ObriLioConfiguration
import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.obrilio.model.UnavailableProductAction
import technology.veltenor.cat.vehicle.model.Vin

internal interface RemoteObriLioRepository {

    suspend fun getObriLioConfiguration(
        vin: Vin.Available,
        locale: String
    ): ResultData<ObriLioConfiguration>

    suspend fun getObriLioOverview(
        vin: Vin.Available,
        locale: String,
        configurationToken: String
    ): ResultData<ObriLioOverview>

    suspend fun getUnavailableProductAction(
        vin: Vin.Available,
        locale: String
    ): ResultData<UnavailableProductAction>

    /**
     * Carries no payload, so callers learn only whether adding to the cart succeeded.
     */
    suspend fun addToCart(
        salesPartNumber: String,
        vin: Vin.Available,
        locale: String
    ): ResultData<Unit>
}
