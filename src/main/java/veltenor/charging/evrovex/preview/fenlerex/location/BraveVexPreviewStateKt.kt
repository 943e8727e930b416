package veltenor.charging.evrovex.preview.fenlerex.location

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState

/**
 * The country is one of the names in countries. Nothing is loading and no location status is
 * set, so only the form is shown.
 */
@EvroVexSdkInternalApi
public val previewBraveVex: BraveVexUiState = BraveVexUiState(
    address = "Carriao",
    zipCode = "80538",
    city = "Lisbon",
    country = "Portugal",
    siteDescription = "The charging station is on the under the ground of the Bruce Wayne House",
    isLoadingVisible = false,
    countries = listOf(
        Country(localizedName = "Brazil", isoCode = "BR"),
        Country(localizedName = "Portugal", isoCode = "PT"),
        Country(localizedName = "Germany", isoCode = "DE"),
    )
)
