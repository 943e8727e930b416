/*
 * Builds routing service base URLs, either from a caller-supplied string or from a market and
 * deployment stage.
 */
package technology.veltenor.cat.navigation.routing

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.utils.ensureSuffix

@JvmInline
value class Endpoint(val baseUrl: String) {
    companion object {
        /**
         * Passes the URL through ensureSuffix with "/" so that path segments can be appended
         * directly to baseUrl.
         */
        fun custom(baseUrl: String): Endpoint = Endpoint(baseUrl.ensureSuffix(suffix = "/"))

        /**
         * Resolves the country code to a Market first, then picks the domain exactly as forMarket
         * does.
         */
        fun forCountryCode(countryCode: String, stage: Stage) =
            forMarket(market = Market.fromCountryCode(countryCode), stage)

        fun forMarket(market: Market, stage: Stage): Endpoint {
            // China and Korea are served from their own domains, all other markets share one
            val baseDomain = when (market) {
                Market.CHN -> "routing-cn.example"
                Market.KOR -> "routing-kr.example"
                else -> "routing.example"
            }
            return Endpoint(baseUrl = "https://nav-routing.${stage.value}.$baseDomain/1/")
        }
    }
}
