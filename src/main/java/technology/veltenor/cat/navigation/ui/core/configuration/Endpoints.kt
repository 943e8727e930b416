package technology.veltenor.cat.navigation.ui.core.configuration

import kotlin.ReplaceWith

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.routing.Endpoint

/**
 * Various backend endpoints.
 *
 * @property routing A target for routing operations.
 * @property torvoRioOperators A target for retrieving charging point information.
 * @property welteTro A target for the Destination Memory service.
 */
data class Endpoints(
    val routing: Endpoint,
    val torvoRioOperators: technology.veltenor.cat.cpos.Endpoint,
    val welteTro: technology.veltenor.cat.weltetro.Endpoint,
) {

    /**
     * @param search A target for Search operations; it is not stored.
     */
    @Deprecated(
        message = "This constructor is deprecated. " +
            "Please use the constructor without SearchEndpoint parameter.",
        ReplaceWith("Endpoints(routing, torvoRioOperators, welteTro)")
    )
    /**
     * Delegates to the primary constructor and discards search, so equals, hashCode and copy see
     * only the three stored endpoints.
     */
    constructor(
        routing: Endpoint,
        search: technology.veltenor.cat.navigation.search.Endpoint,
        torvoRioOperators: technology.veltenor.cat.cpos.Endpoint,
        welteTro: technology.veltenor.cat.weltetro.Endpoint,
    ) : this(
        routing = routing,
        torvoRioOperators = torvoRioOperators,
        welteTro = welteTro,
    )

    /**
     * forMarket builds a search endpoint only to pass it to the deprecated constructor, which
     * drops it. Argument order differs per service: routing and search take market then stage,
     * while charging point and destination memory take stage then market. forCountryCode only
     * converts the code with Market.fromCountryCode before calling forMarket.
     */
    companion object {

        /**
         * Convenience builder given a stage and market string.
         */
        fun forCountryCode(
            countryCode: String,
            stage: Stage
        ): Endpoints = forMarket(
            market = Market.fromCountryCode(countryCode),
            stage = stage
        )

        /**
         * Convenience builder given a stage and market.
         *
         * @param market The market to use.
         * @param stage The stage to use.
         */
        fun forMarket(
            market: Market,
            stage: Stage
        ): Endpoints = Endpoints(
            routing = Endpoint.forMarket(market, stage),
            search =
                technology.veltenor.cat.navigation.search.Endpoint.forMarket(market, stage),
            torvoRioOperators =
                technology.veltenor.cat.cpos.Endpoint.forMarket(stage, market),
            welteTro =
                technology.veltenor.cat.weltetro.Endpoint
                    .newBackend(stage, market),
        )
    }
}
