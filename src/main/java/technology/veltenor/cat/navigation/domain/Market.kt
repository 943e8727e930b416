package technology.veltenor.cat.navigation.domain

import technology.veltenor.cat.navigation.domain.utils.MarketMapper

/**
 * The sales regions the navigation services are configured for.
 */
enum class Market {
    APAC,
    AUS,
    CHN,
    EU,
    INDIA,
    ISRAEL,
    JPN,
    KOR,
    MEAST,
    MSA,
    MSA2,
    NAR,
    NA,
    NEAR_EAST,
    SA,
    TWN,
    UNKNOWN;

    companion object {
        /**
         * The market of an ISO 3166 alpha-2 or alpha-3 country code, in either case.
         */
        fun fromCountryCode(countryCode: String): Market = MarketMapper.fromCountryCode(countryCode)
    }
}
