/*
 * Builds Endpoint values holding a backend base URL, either from a caller-supplied URL or chosen
 * by market and stage. The private constructor means every Endpoint comes from the companion
 * functions. forCountryCode resolves a Market and delegates to forMarket. newBackend assembles its
 * host from region and stage strings and then goes through custom.
 */
package technology.veltenor.cat.weltetro

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.Stage
import technology.veltenor.cat.navigation.domain.utils.ensureSuffix

@JvmInline
public value class Endpoint private constructor(public val baseUrl: String) {
    public companion object {
        /**
         * The given URL passes through ensureSuffix("/"); the hard-coded URLs in forMarket already
         * end in a slash and bypass it.
         */
        public fun custom(baseUrl: String): Endpoint = Endpoint(
            baseUrl = baseUrl.ensureSuffix("/"),
        )

        public fun forCountryCode(
            countryCode: String,
            stage: Stage,
        ): Endpoint {
            val market = Market.fromCountryCode(countryCode)
            return forMarket(market = market, stage = stage)
        }

        public fun forMarket(
            market: Market,
            stage: Stage,
        ): Endpoint {
            // CHN, NAR and KOR have their own hosts, and every other market falls to the emea
            // host; only CHN omits the navigation path segment. Stage.APPROVAL picks the "sb."
            // host, and any other stage picks the plain one.
            return when (market) {
                Market.CHN -> {
                    if (stage == Stage.APPROVAL) {
                        Endpoint("https://sb.bff.apps.china-cloud.example/v1/")
                    } else {
                        Endpoint("https://bff.apps.china-cloud.example/v1/")
                    }
                }
                Market.NAR -> {
                    if (stage == Stage.APPROVAL) {
                        Endpoint("https://sb.na.bff.navi-cloud.example/navigation/v1/")
                    } else {
                        Endpoint("https://na.bff.navi-cloud.example/navigation/v1/")
                    }
                }
                Market.KOR -> {
                    if (stage == Stage.APPROVAL) {
                        Endpoint("https://sb.ap.bff.navi-cloud.example/navigation/v1/")
                    } else {
                        Endpoint("https://ap.bff.navi-cloud.example/navigation/v1/")
                    }
                }
                else -> {
                    if (stage == Stage.APPROVAL) {
                        Endpoint("https://sb.emea.bff.navi-cloud.example/navigation/v1/")
                    } else {
                        Endpoint("https://emea.bff.navi-cloud.example/navigation/v1/")
                    }
                }
            }
        }

        public fun newBackend(
            stage: Stage,
            market: Market,
        ): Endpoint {
            val regionString = when (market) {
                Market.NAR -> "na"
                Market.KOR -> "kr"
                else -> "emea"
            }
            val stageString = when (stage) {
                Stage.APPROVAL -> "dev"
                Stage.LIVE -> "prod"
            }
            val stageAndRegionString = "https://$stageString.$regionString.naviback.navi-cloud.example/api/"

            return custom(stageAndRegionString)
        }

        /** Use function with [Market] parameter. */
        @Deprecated(
            "Use function with Market parameter",
            ReplaceWith("newBackend(stage, market)", "technology.veltenor.cat.weltetro"),
        )
        /**
         * Market.EU is not listed in the region mapping, so this resolves to the emea host.
         */
        public fun newBackend(stage: Stage): Endpoint = newBackend(stage, Market.EU)
    }
}
