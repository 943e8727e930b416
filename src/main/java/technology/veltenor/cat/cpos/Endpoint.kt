/*
 * Wraps the operator service's base URL as an inline value, built either from a caller-supplied
 * string or from a stage and market. forStage and forMarket both go through buildBaseUrl, so they
 * give the same URL shape, and forStage always uses Market.EU.
 */
package technology.veltenor.cat.cpos

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.utils.ensureSuffix
import kotlin.jvm.JvmInline

@JvmInline
value class Endpoint(val baseUrl: String) {

    companion object {

        fun custom(baseUrl: String): Endpoint {
            // The string is passed through ensureSuffix("/") so that custom URLs end with the same
            // slash that built URLs carry.
            return Endpoint(baseUrl = baseUrl.ensureSuffix("/"))
        }

        @Deprecated(
            message = "Use new forMarket function",
            replaceWith = ReplaceWith("forMarket(stage, market)", "technology.veltenor.cat.cpos")
        )
        fun forStage(stage: Stage): Endpoint {
            return Endpoint(buildBaseUrl(stage, Market.EU))
        }

        fun forMarket(stage: Stage, market: Market): Endpoint {
            return Endpoint(buildBaseUrl(stage, market))
        }

        private fun buildBaseUrl(stage: Stage, market: Market): String {
            // Only NAR and KOR get their own region, and every other market, EU included, falls
            // back to emea.
            val region = when (market) {
                Market.NAR -> "na"
                Market.KOR -> "kr"
                else -> "emea"
            }
            // This when has no else branch, so adding a Stage value stops it compiling. For
            // example, LIVE with NAR gives the prod host in region na.
            return when (stage) {
                Stage.APPROVAL -> "https://dev.$region.routing-backend.example/api/"
                Stage.LIVE -> "https://prod.$region.routing-backend.example/api/"
            }
        }
    }
}
