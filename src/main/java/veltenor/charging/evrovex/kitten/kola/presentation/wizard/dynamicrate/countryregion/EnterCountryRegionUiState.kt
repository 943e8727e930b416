/*
 * Holds all the country/region screen renders: the loaded lists, the current picks, flags for
 * loading, region visibility and the next button, and one optional error per request.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaCountry
import veltenor.charging.evrovex.kitten.kola.models.KolaRegion

/**
 * Both selections default to null, so a state built without them means nothing is picked yet.
 */
public data class EnterCountryRegionUiState(
    val countries: List<KolaCountry>,
    val selectedCountry: KolaCountry? = null,
    val regions: List<KolaRegion>,
    val selectedRegion: KolaRegion? = null,
    val isLoading: Boolean,
    val isShowRegions: Boolean,
    val isNextButtonEnabled: Boolean,
    val fetchError: ErrorUiState?,
    val postError: ErrorUiState?,
) {
    public companion object {
        /**
         * This is the starting state: loading, empty lists, no picks or errors, regions hidden and
         * next disabled. Every property is a val, so changes go through copy and leave this shared
         * instance as it is.
         */
        public val INITIAL: EnterCountryRegionUiState = EnterCountryRegionUiState(
            countries = listOf(),
            regions = listOf(),
            isLoading = true,
            fetchError = null,
            postError = null,
            isShowRegions = false,
            isNextButtonEnabled = false,
        )
    }
}
