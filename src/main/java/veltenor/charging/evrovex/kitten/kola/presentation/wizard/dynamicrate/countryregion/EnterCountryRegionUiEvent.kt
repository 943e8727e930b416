/*
 * Lists the actions the country/region screen sends to its view model: retrying either request,
 * picking a country or region, and pressing next.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion

import veltenor.charging.evrovex.kitten.kola.models.KolaCountry
import veltenor.charging.evrovex.kitten.kola.models.KolaRegion

public sealed interface EnterCountryRegionUiEvent {
    /**
     * There are two retry events, one for each of the state's separate fetchError and postError
     * fields.
     */
    public data object OnFetchRetry : EnterCountryRegionUiEvent
    public data class OnCountryChange(val country: KolaCountry) : EnterCountryRegionUiEvent
    public data class OnRegionChange(val region: KolaRegion) : EnterCountryRegionUiEvent
    public data object OnNextPress : EnterCountryRegionUiEvent
    public data object OnPostRetry : EnterCountryRegionUiEvent
}
