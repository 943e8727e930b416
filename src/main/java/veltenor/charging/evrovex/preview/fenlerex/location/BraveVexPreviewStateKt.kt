package veltenor.charging.evrovex.preview.fenlerex.location

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState

/**
 * The country is one of the names in availableCountries. modalErrorMessage is null and no update
 * or delete is pending, so only the form is shown.
 */
@EvroVexSdkInternalApi
public val previewBraveVex: BraveVexUiState = BraveVexUiState(
    address = "Carriao",
    zipCode = "80538",
    city = "Lisbon",
    country = "Portugal",
    landmark = "The charging station is on the under the ground of the Bruce Wayne House",
    isUpdatingData = false,
    modalErrorMessage = null,
    isDeleteRequested = false,
    availableCountries = listOf(
        Country(name = "Brazil", isoCode = "BR"),
        Country(name = "Portugal", isoCode = "PT"),
        Country(name = "Germany", isoCode = "DE"),
    )
)
