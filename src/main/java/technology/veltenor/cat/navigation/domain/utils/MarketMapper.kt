/*
 * Resolves a country code string to a Market by upper-casing it and testing it against a fixed
 * sequence of MarketRegion objects, each holding an alpha-2 and an alpha-3 code list.
 * fromCountryCode asks each region's contains in the order of its when branches and returns the
 * market paired with the first region that accepts the code. Codes found in no list fall back to
 * Market.EU. The regions are immutable singleton objects, so the mapping is a pure lookup with no
 * shared mutable state and no required call order.
 */
package technology.veltenor.cat.navigation.domain.utils

import technology.veltenor.cat.navigation.domain.Market

object MarketMapper {
    /**
     * Maps country code to Market.
     */
    fun fromCountryCode(countryCode: String): Market {
        // Every stored code is upper-case and contains compares exactly, so upper-casing here is
        // what makes the lookup case-insensitive; for example "nz" becomes "NZ" and matches
        // AustraliaRegion. Whitespace is not trimmed, so " US" matches nothing and ends in the EU
        // fallback.
        val countryCodeInUppercase = countryCode.uppercase()
        // Branches are tried top to bottom and the first match wins. In the lists as written each
        // code belongs to one region only, so the order matters only if a code is added to two
        // regions. The market a region maps to does not follow the code's letters: "SA" sits in
        // MiddleEastRegion and yields MEAST, while "NA" sits in SouthernAfricaRegion and yields
        // Market.SA.
        return when {
            MarketRegion.AsiaPacificRegion.contains(countryCodeInUppercase) -> Market.APAC
            MarketRegion.AustraliaRegion.contains(countryCodeInUppercase) -> Market.AUS
            MarketRegion.ChinaRegion.contains(countryCodeInUppercase) -> Market.CHN
            MarketRegion.EuropeRegion.contains(countryCodeInUppercase) -> Market.EU
            MarketRegion.IndiaRegion.contains(countryCodeInUppercase) -> Market.INDIA
            MarketRegion.IsraelRegion.contains(countryCodeInUppercase) -> Market.ISRAEL
            MarketRegion.JapanRegion.contains(countryCodeInUppercase) -> Market.JPN
            MarketRegion.KoreanRegion.contains(countryCodeInUppercase) -> Market.KOR
            MarketRegion.MiddleEastRegion.contains(countryCodeInUppercase) -> Market.MEAST
            MarketRegion.MiddleSouthernAmericaRegion.contains(countryCodeInUppercase) -> Market.MSA
            MarketRegion.MiddleSouthernAmerica2Region.contains(countryCodeInUppercase) -> Market.MSA2
            MarketRegion.NorthAmericanRegion.contains(countryCodeInUppercase) -> Market.NAR
            MarketRegion.NorthernAfricaRegion.contains(countryCodeInUppercase) -> Market.NA
            MarketRegion.SouthernAfricaRegion.contains(countryCodeInUppercase) -> Market.SA
            MarketRegion.TaiwanRegion.contains(countryCodeInUppercase) -> Market.TWN
            // Codes listed in UnknownRegion map to Market.UNKNOWN, but a code in no list,
            // including an empty string or a full country name, falls to the else branch and
            // becomes EU. For example "CR" gives UNKNOWN and "XX" gives EU.
            MarketRegion.UnknownRegion.contains(countryCodeInUppercase) -> Market.UNKNOWN
            else -> Market.EU
        }
    }

    /**
     * Each subclass is a singleton object that only supplies its two code lists, and the base
     * class holds the single lookup shared by all of them. The lists are internal, so code in the
     * same module can read them directly.
     */
    sealed class MarketRegion(
        internal val alpha2CountryCodes: List<String>,
        internal val alpha3CountryCodes: List<String>
    ) {
        /**
         * Does a linear scan of both lists using exact, case-sensitive String equality, so callers
         * must upper-case first, as fromCountryCode does. Two-letter input can only match the
         * alpha-2 list and three-letter input only the alpha-3 list, because the entries in each
         * list all have that length.
         */
        fun contains(countryCode: String): Boolean {
            return alpha2CountryCodes.contains(countryCode) || alpha3CountryCodes.contains(countryCode)
        }

        object AsiaPacificRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "BN",
                "ID",
                "MY",
                "PH",
                "SG",
                "TH",
                "VN"
            ),
            alpha3CountryCodes = listOf(
                "BRN",
                "IDN",
                "MYS",
                "PHL",
                "SGP",
                "THA",
                "VNM"
            )
        )

        object AustraliaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "AU",
                "NZ"
            ),
            alpha3CountryCodes = listOf(
                "AUS",
                "NZL"
            )
        )

        object ChinaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "CN"
            ),
            alpha3CountryCodes = listOf(
                "CHN"
            )
        )

        /**
         * Holds the largest set, and only these codes map to EU explicitly; unlisted codes also
         * end up as EU through the fallback in fromCountryCode.
         */
        object EuropeRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "AL",
                "AD",
                "AT",
                "AZ",
                "BY",
                "BE",
                "BA",
                "BG",
                "HR",
                "CY",
                "CZ",
                "DK",
                "EE",
                "FI",
                "FR",
                "DE",
                "GI",
                "GR",
                "VA",
                "HU",
                "IS",
                "IE",
                "IT",
                "KZ",
                "XK",
                "LV",
                "LI",
                "LT",
                "LU",
                "MT",
                "MD",
                "MC",
                "ME",
                "NL",
                "MK",
                "NO",
                "PL",
                "PT",
                "RO",
                "RU",
                "SM",
                "RS",
                "SK",
                "SI",
                "ES",
                "SE",
                "CH",
                "TR",
                "UA",
                "GB"
            ),
            alpha3CountryCodes = listOf(
                "ALB",
                "AND",
                "AUT",
                "AZE",
                "BLR",
                "BEL",
                "BIH",
                "BGR",
                "HRV",
                "CYP",
                "CZE",
                "DNK",
                "EST",
                "FIN",
                "FRA",
                "DEU",
                "GIB",
                "GRC",
                "VAT",
                "HUN",
                "ISL",
                "IRL",
                "ITA",
                "KAZ",
                "XKX",
                "LVA",
                "LIE",
                "LTU",
                "LUX",
                "MLT",
                "MDA",
                "MCO",
                "MNE",
                "NLD",
                "MKD",
                "NOR",
                "POL",
                "PRT",
                "ROU",
                "RUS",
                "SMR",
                "SRB",
                "SVK",
                "SVN",
                "ESP",
                "SWE",
                "CHE",
                "TUR",
                "UKR",
                "GBR"
            )
        )

        object IndiaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "IN"
            ),
            alpha3CountryCodes = listOf(
                "IND"
            )
        )

        object IsraelRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "IL"
            ),
            alpha3CountryCodes = listOf(
                "ISR"
            )
        )

        object JapanRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "JP"
            ),
            alpha3CountryCodes = listOf(
                "JPN"
            )
        )

        object KoreanRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "KR"
            ),
            alpha3CountryCodes = listOf(
                "KOR"
            )
        )

        /**
         * The alpha-2 entry "SA" lives here, so the string "SA" resolves to MEAST and never to
         * Market.SA.
         */
        object MiddleEastRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "BH",
                "IR",
                "JO",
                "KW",
                "OM",
                "QA",
                "SA",
                "AE"
            ),
            alpha3CountryCodes = listOf(
                "BHR",
                "IRN",
                "JOR",
                "KWT",
                "OMN",
                "QAT",
                "SAU",
                "ARE"
            )
        )

        /**
         * Chile alone forms this region and maps to MSA2, kept apart from the three countries that
         * map to MSA.
         */
        object MiddleSouthernAmerica2Region : MarketRegion(
            alpha2CountryCodes = listOf(
                "CL"
            ),
            alpha3CountryCodes = listOf(
                "CHL"
            )
        )

        object MiddleSouthernAmericaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "AR",
                "BR",
                "CO"
            ),
            alpha3CountryCodes = listOf(
                "ARG",
                "BRA",
                "COL"
            )
        )

        object NorthAmericanRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "BS",
                "CA",
                "KY",
                "MX",
                "PR",
                "US",
                "VI"
            ),
            alpha3CountryCodes = listOf(
                "BHS",
                "CAN",
                "CYM",
                "MEX",
                "PRI",
                "USA",
                "VIR"
            )
        )

        /**
         * These codes map to Market.NA. The literal code "NA" is not in this region and does not
         * reach it.
         */
        object NorthernAfricaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "DZ",
                "MA"
            ),
            alpha3CountryCodes = listOf(
                "DZA",
                "MAR"
            )
        )

        /**
         * Input "NA" or "NAM" matches here and returns Market.SA.
         */
        object SouthernAfricaRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "BW",
                "SZ",
                "LS",
                "MZ",
                "NA",
                "RE",
                "ZA"
            ),
            alpha3CountryCodes = listOf(
                "BWA",
                "SWZ",
                "LSO",
                "MOZ",
                "NAM",
                "REU",
                "ZAF"
            )
        )

        object TaiwanRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "TW"
            ),
            alpha3CountryCodes = listOf(
                "TWN"
            )
        )

        /**
         * Listing codes here separates them from the EU default. Removing an entry from this
         * region would silently change its result from UNKNOWN to EU.
         */
        object UnknownRegion : MarketRegion(
            alpha2CountryCodes = listOf(
                "CR",
                "EG",
                "LB",
                "PA",
                "PY",
                "PE",
                "TN",
                "UY"
            ),
            alpha3CountryCodes = listOf(
                "CRI",
                "EGY",
                "LBN",
                "PAN",
                "PRY",
                "PER",
                "TUN",
                "URY"
            )
        )
    }
}
