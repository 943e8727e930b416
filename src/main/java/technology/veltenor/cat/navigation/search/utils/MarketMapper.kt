/*
 * Converts a domain Market into the SearchMarketCountryCoding used by search, with one fixed
 * target per market chosen through a single when expression.
 */
package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.search.model.SearchMarketCountryCoding

/**
 * Because the when is returned as a value it has to cover every Market, so a new market compiles
 * only once it is given a branch here.
 */
fun Market.toSearchMarketCountryCoding(): SearchMarketCountryCoding {
    return when(this) {
        Market.APAC -> SearchMarketCountryCoding.AsiaPacific
        Market.AUS -> SearchMarketCountryCoding.Australia
        Market.TWN -> SearchMarketCountryCoding.Taiwan
        Market.EU -> SearchMarketCountryCoding.EU
        Market.INDIA -> SearchMarketCountryCoding.India
        Market.ISRAEL -> SearchMarketCountryCoding.Israel
        Market.JPN -> SearchMarketCountryCoding.Japan
        Market.MEAST -> SearchMarketCountryCoding.MiddleEast
        Market.MSA -> SearchMarketCountryCoding.MiddleSouthAmerica
        Market.MSA2 -> SearchMarketCountryCoding.MiddleSouthAmerica2
        Market.NEAR_EAST -> SearchMarketCountryCoding.NearEast
        Market.NAR -> SearchMarketCountryCoding.NorthAmericaCanadaMexico
        Market.NA -> SearchMarketCountryCoding.NorthAfrica
        Market.KOR -> SearchMarketCountryCoding.Korea
        Market.SA -> SearchMarketCountryCoding.SouthAfrica
        // CHN and UNKNOWN both fall back to EU, so EU is reached from three markets and the
        // mapping cannot be reversed.
        Market.CHN -> SearchMarketCountryCoding.EU
        Market.UNKNOWN -> SearchMarketCountryCoding.EU
    }
}
