/*
 * Maps a tariff config to the overview shown for it. A static config becomes a Static holding the
 * flattened season items, and a dynamic config becomes a Dynamic naming the country whose regions
 * include the config's EIC. Both variants carry the tariff id passed in by the caller.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCountry
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaSeasonItem.Companion.toKolaSeasonItems

sealed class KolaTariffOverview {

    abstract val id: String

    companion object {

        const val EMPTY_COUNTRY: String = ""

        fun KolaConfig.KolaStaticConfig.toKolaTariffOverview(id: String): Static {
            return Static(
                seasons = toKolaSeasonItems(),
                id = id
            )
        }

        fun KolaConfig.KolaDynamicConfig.toKolaTariffOverview(
            countries: List<KolaCountry>,
            id: String
        ): Dynamic {
            // The first country with any region whose eic equals this one supplies its localized
            // name; if none matches, country becomes EMPTY_COUNTRY while region still holds the
            // eic.
            val regionEic = this.eic
            return Dynamic(
                country = countries.firstOrNull { country ->
                    country.regions.any { region ->
                        region.eic == regionEic
                    }
                }?.localizedName ?: EMPTY_COUNTRY,
                region = regionEic,
                id = id
            )
        }
    }

    data class Dynamic(
        val country: String,
        val region: String?,
        override val id: String
    ) : KolaTariffOverview()

    data class Static(
        val seasons: List<KolaSeasonItem>,
        override val id: String
    ) : KolaTariffOverview()
}
