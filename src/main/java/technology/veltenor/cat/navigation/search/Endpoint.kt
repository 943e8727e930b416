/*
 * Builds the search gRPC host for a market and deployment stage. KOR, JPN and TWN use the asia
 * backend domain, and every other market uses the default domain. The prefix comes from the
 * market's search country coding and the stage value.
 */
package technology.veltenor.cat.navigation.search

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.search.utils.toSearchMarketCountryCoding

@JvmInline
value class Endpoint(
    val baseUrl: String,
) {
    companion object {
        fun forMarket(
            market: Market,
            stage: Stage,
        ): Endpoint {
            val domain =
                when (market) {
                    Market.KOR -> "backend-asia.example"
                    Market.JPN -> "backend-asia.example"
                    Market.TWN -> "backend-asia.example"
                    else -> "backend.example"
                }

            val coding = market.toSearchMarketCountryCoding()

            // If coding.market is "x" and stage.value is "y", KOR yields
            // onlinetruffles-grpc-v1-x.y.backend-asia.example.
            return Endpoint(
                "onlinetruffles-grpc-v1-${coding.market}.${stage.value}.$domain",
            )
        }

        /**
         * Skips the market mapping and uses the given host as it is.
         */
        fun custom(baseUrl: String) = Endpoint(baseUrl)
    }
}
